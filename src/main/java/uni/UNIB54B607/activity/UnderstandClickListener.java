/*
 * Splits clicks on UnderstandActivity's views between two static handlers, using the integer given
 * when the listener is created.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class UnderstandClickListener implements View.OnClickListener {
    public final int switching_field;
    public final UnderstandActivity activity;

    public UnderstandClickListener(UnderstandActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 reaches the first button's handler; every other value, negative or not, runs the
        // second.
        switch (this.switching_field) {
            case 0:
                UnderstandActivity.dispatchFirstButtonClick(this.activity, view);
                return;
            default:
                UnderstandActivity.dispatchSecondButtonClick(this.activity, view);
                return;
        }
    }
}
