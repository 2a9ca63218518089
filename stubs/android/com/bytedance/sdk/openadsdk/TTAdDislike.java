// Stand-in for the Pangle ad SDK's TTAdDislike (not served by Maven Central): the callback type
// the app implements.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
