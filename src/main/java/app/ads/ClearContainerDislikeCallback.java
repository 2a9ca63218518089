/*
 * Dislike callback that, once the user picks a dislike option, empties the container of the feed
 * ad reached through the click listener's owner; show and cancel do nothing.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class ClearContainerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final DislikeClickListener owner;

    public ClearContainerDislikeCallback(DislikeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        if (owner.owner.container != null) {
            owner.owner.container.removeAllViews();
        }
    }

    @Override
    public void onCancel() {
    }
}
