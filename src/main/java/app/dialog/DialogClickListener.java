/*
 * Forwards a view click, with the stored dialog, to one of two static CustomerDialog handlers,
 * picked by the action code given at construction.
 */
package app.dialog;

import android.view.View;

import uni.UNIB54B607.setting.widget.CustomerDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerDialog dialog;

    public DialogClickListener(CustomerDialog customerDialog, int action) {
        this.action = action;
        this.dialog = customerDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 goes to onCancelClicked; any other value, such as 1, goes to
        // onCopyEmailClicked.
        switch (this.action) {
            case 0:
                CustomerDialog.onCancelClicked(this.dialog, view);
                break;
            default:
                CustomerDialog.onCopyEmailClicked(this.dialog, view);
                break;
        }
    }
}
