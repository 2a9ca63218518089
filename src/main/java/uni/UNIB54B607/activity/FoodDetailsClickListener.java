/*
 * Routes clicks on FoodDetailsActivity's views to one of nine static actions, selected by the
 * integer fixed at construction. Each view gets its own instance, and every instance points at the
 * same activity, which owns whatever state the actions change, such as the collect toggle and the
 * share layer.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class FoodDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final FoodDetailsActivity activity;

    public FoodDetailsClickListener(FoodDetailsActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Showing, saving and hiding the share layer are separate values 5, 6 and 7, so each share
        // button needs its own instance; any value other than 0 to 7 opens the understand screen.
        switch (this.switching_field) {
            case 0:
                FoodDetailsActivity.closeActivity(this.activity, view);
                return;
            case 1:
                FoodDetailsActivity.zoomFoodImage(this.activity, view);
                return;
            case 2:
                FoodDetailsActivity.openSearch(this.activity, view);
                return;
            case 3:
                FoodDetailsActivity.openFeedback(this.activity, view);
                return;
            case 4:
                FoodDetailsActivity.toggleCollect(this.activity, view);
                return;
            case 5:
                FoodDetailsActivity.showShareLayer(this.activity, view);
                return;
            case 6:
                FoodDetailsActivity.saveShareImage(this.activity, view);
                return;
            case 7:
                FoodDetailsActivity.hideShareLayer(this.activity, view);
                return;
            default:
                FoodDetailsActivity.openUnderstand(this.activity, view);
                return;
        }
    }
}
