/*
 * Routes clicks on CameraFoodDetailsActivity's views to one of five static actions, chosen by the
 * integer fixed when the listener is created. The activity reference is held so that each static
 * handler receives the screen it should act on.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class CameraFoodDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final CameraFoodDetailsActivity activity;

    public CameraFoodDetailsClickListener(CameraFoodDetailsActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 each map to their own action; any other integer, such as 4 or -1, opens
        // the image zoom, so the default is a live action and not an error path.
        switch (this.switching_field) {
            case 0:
                CameraFoodDetailsActivity.goBack(this.activity, view);
                return;
            case 1:
                CameraFoodDetailsActivity.openSearch(this.activity, view);
                return;
            case 2:
                CameraFoodDetailsActivity.openFeedback(this.activity, view);
                return;
            case 3:
                CameraFoodDetailsActivity.openUnderstand(this.activity, view);
                return;
            default:
                CameraFoodDetailsActivity.openImageZoom(this.activity, view);
                return;
        }
    }
}
