/*
 * Routes clicks for HealthyDialog to one of two static handlers, chosen by the position fixed when
 * the listener is built.
 */
package uni.UNIB54B607.health.widget;

import android.view.View;

public final class HealthyDialogClickListener implements View.OnClickListener {
    public final int position;
    public final HealthyDialog dialog;

    /**
     * The position is stored once, and each later click reuses it, so one instance serves one
     * button.
     */
    public HealthyDialogClickListener(HealthyDialog healthyDialog, int i) {
        this.position = i;
        this.dialog = healthyDialog;
    }


    @Override
    public final void onClick(View view) {
        int i = this.position;
        HealthyDialog healthyDialog = this.dialog;
        // Only 0 is matched exactly; any other value, including negative ones, falls to the pay
        // handler.
        switch (i) {
            case 0 -> {
                HealthyDialog.handleCloseClick(healthyDialog, view);
                return;
            }
            default -> {
                HealthyDialog.handlePayClick(healthyDialog, view);
            }
        }
    }
}
