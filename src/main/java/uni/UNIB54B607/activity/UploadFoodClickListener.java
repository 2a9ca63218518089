/*
 * Routes clicks on UploadFoodActivity's views to one of four instance methods, selected by the
 * integer given at construction.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class UploadFoodClickListener implements View.OnClickListener {
    public final UploadFoodActivity activity;
    public final int switching_field;

    public UploadFoodClickListener(UploadFoodActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Handlers are called on the stored activity directly; 0 to 2 pick zoom, add and submit,
        // and any other value opens the camera.
        switch (this.switching_field) {
            case 0:
                this.activity.handleImageZoomClick(view);
                return;
            case 1:
                this.activity.handleAddIngredientClick(view);
                return;
            case 2:
                this.activity.handleSubmitClick(view);
                return;
            default:
                this.activity.handleCameraClick(view);
                return;
        }
    }
}
