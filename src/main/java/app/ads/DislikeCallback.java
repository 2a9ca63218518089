/*
 * Dislike-dialog callback that clears the draw-ad holder's container once the user picks any
 * dislike reason, removing the shown ad; cancel and show events are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final DislikeClickListener2 menuOwner;

    public DislikeCallback(DislikeClickListener2 menuOwner) {
        this.menuOwner = menuOwner;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int index, String label, boolean isSelected) {
        ViewGroup container = this.menuOwner.slotOwner.container;
        // A holder without a container leaves nothing to clear.
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public final void onShow() {
    }
}
