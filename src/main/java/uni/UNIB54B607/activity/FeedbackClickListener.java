/*
 * Relays clicks on FeedbackActivity's views to one of three static handlers, selected by the
 * integer passed to the constructor.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;
    public final int switching_field;

    public FeedbackClickListener(FeedbackActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 captures and 1 handles location; any other value cancels, so an unexpected selector
        // quietly acts as cancel.
        switch (this.switching_field) {
            case 0:
                FeedbackActivity.onCaptureClick(this.activity, view);
                return;
            case 1:
                FeedbackActivity.onLocationClick(this.activity, view);
                return;
            default:
                FeedbackActivity.onCancelClick(this.activity, view);
                return;
        }
    }
}
