// Stand-in for the Pangle mediation SDK's IMediationNativeAdInfo (not served by Maven Central).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
}
