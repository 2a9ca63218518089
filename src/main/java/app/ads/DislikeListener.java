/*
 * Reacts to a dislike choice on a draw ad by emptying the owning DrawAdHolder's container, while
 * cancel and show events have no effect.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final DrawAdHolder owner;

    public DislikeListener(DrawAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int index, String label, boolean enforce) {
        ViewGroup container = this.owner.container;
        // A null container is skipped instead of being cleared.
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
    }
}
