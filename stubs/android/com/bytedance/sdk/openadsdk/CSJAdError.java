// Stand-in for the Pangle ad SDK's CSJAdError (not served by Maven Central); the app only passes
// it along.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
}
