/*
 * Relays clicks on NoScanFoodDetailsActivity's views to one of three static dispatch methods,
 * picked by the integer fixed in the constructor.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class NoScanFoodDetailsClickListener implements View.OnClickListener {
    public final NoScanFoodDetailsActivity activity;
    public final int switching_field;

    public NoScanFoodDetailsClickListener(NoScanFoodDetailsActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 finishes and 1 opens the camera; any other value opens the image zoom.
        switch (this.switching_field) {
            case 0:
                NoScanFoodDetailsActivity.dispatchFinish(this.activity, view);
                return;
            case 1:
                NoScanFoodDetailsActivity.dispatchOpenCamera(this.activity, view);
                return;
            default:
                NoScanFoodDetailsActivity.dispatchImageZoom(this.activity, view);
                return;
        }
    }
}
