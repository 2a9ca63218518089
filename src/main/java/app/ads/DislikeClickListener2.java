/*
 * Click listener that opens the ad's dislike dialog and attaches a DislikeCallback tied to this
 * listener, so a chosen reason empties the holder's container.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener2 implements View.OnClickListener {
    public final DrawAdHolder slotOwner;
    public final TTAdDislike dislikeMenu;

    public DislikeClickListener2(DrawAdHolder slotOwner, TTAdDislike dislikeMenu) {
        this.slotOwner = slotOwner;
        this.dislikeMenu = dislikeMenu;
    }

    @Override
    public final void onClick(View v) {
        this.dislikeMenu.showDislikeDialog();
        // Each click registers a fresh callback.
        this.dislikeMenu.setDislikeInteractionCallback(new DislikeCallback(this));
    }
}
