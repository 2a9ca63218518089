/*
 * Dislike callback bound directly to a feed ad: choosing any dislike option removes every child
 * view from that ad's container, if one is set, while show and cancel are ignored.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class ClearViewDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final NativeFeedAd adSlot;

    public ClearViewDislikeCallback(NativeFeedAd adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        if (adSlot.container != null) {
            adSlot.container.removeAllViews();
        }
    }

    @Override
    public void onCancel() {
    }
}
