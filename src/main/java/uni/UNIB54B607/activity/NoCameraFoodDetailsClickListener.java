/*
 * Sends clicks on NoCameraFoodDetailsActivity's views to one of three static handlers, picked by
 * the integer supplied at construction along with the activity they act on.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class NoCameraFoodDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final NoCameraFoodDetailsActivity activity;

    public NoCameraFoodDetailsClickListener(NoCameraFoodDetailsActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 are named branches; every other value, such as 2 or -1, opens the image.
        switch (this.switching_field) {
            case 0:
                NoCameraFoodDetailsActivity.onAgainClick(this.activity, view);
                return;
            case 1:
                NoCameraFoodDetailsActivity.onSearchClick(this.activity, view);
                return;
            default:
                NoCameraFoodDetailsActivity.onImageClick(this.activity, view);
                return;
        }
    }
}
