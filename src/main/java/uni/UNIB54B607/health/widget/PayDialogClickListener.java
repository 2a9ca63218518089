/*
 * Dispatches a click to one of the four PayDialog handlers, using the index fixed when the
 * listener is created; PayDialog.initViews assigns the indexes.
 */
package uni.UNIB54B607.health.widget;

import android.view.View;

public final class PayDialogClickListener implements View.OnClickListener {
    public final int position;
    public final PayDialog dialog;

    public PayDialogClickListener(PayDialog payDialog, int i) {
        this.position = i;
        this.dialog = payDialog;
    }


    @Override
    public final void onClick(View view) {
        int i = this.position;
        PayDialog payDialog = this.dialog;
        // 0 closes, 1 starts payment and 2 resets to the payment state; any other value, not only
        // 3, goes to onPlayClicked.
        switch (i) {
            case 0 -> {
                payDialog.onCloseClicked(view);
                return;
            }
            case 1 -> {
                payDialog.onPayClicked(view);
                return;
            }
            case 2 -> {
                payDialog.onAgainPayClicked(view);
                return;
            }
            default -> {
                payDialog.onPlayClicked(view);
            }
        }
    }
}
