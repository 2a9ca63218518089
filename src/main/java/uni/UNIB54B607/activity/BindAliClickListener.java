/*
 * Turns a click into one of three static actions on BindAliActivity, picked by the integer given
 * at construction, so one listener class can serve several views of the same screen.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class BindAliClickListener implements View.OnClickListener {
    public final int switching_field;
    public final BindAliActivity activity;

    public BindAliClickListener(BindAliActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 have their own branches; any other value, including negatives, runs
        // submitBindAli.
        switch (this.switching_field) {
            case 0:
                BindAliActivity.clearName(this.activity, view);
                return;
            case 1:
                BindAliActivity.clearAccount(this.activity, view);
                return;
            default:
                BindAliActivity.submitBindAli(this.activity, view);
                return;
        }
    }
}
