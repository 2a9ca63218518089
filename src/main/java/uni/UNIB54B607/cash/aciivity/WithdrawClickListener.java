/*
 * Routes clicks on the withdraw screen to one of the static handlers on WithdrawCashActivity,
 * chosen by an integer action code fixed at construction, so one listener class can serve many
 * views.
 */
package uni.UNIB54B607.cash.aciivity;

import android.view.View;

public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawCashActivity activity;

    public WithdrawClickListener(WithdrawCashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final int action;

    @Override
    public final void onClick(View view) {
        // Codes 0 through 9 each map to one handler, and the same activity and clicked view are
        // passed through unchanged.
        switch (action) {
            case 0: WithdrawCashActivity.openBindAli(activity, view); break;
            case 1: WithdrawCashActivity.toggleConfirmViewOnTap(activity, view); break;
            case 2: WithdrawCashActivity.toggleConfirmViewOnPress(activity, view); break;
            case 3: WithdrawCashActivity.submitCashRequest(activity, view); break;
            case 4: WithdrawCashActivity.toggleConfirmViewOnClick(activity, view); break;
            case 5: WithdrawCashActivity.openRule(activity, view); break;
            case 6: WithdrawCashActivity.toggleRuleViewOnClick(activity, view); break;
            case 7: WithdrawCashActivity.copyContactEmail(activity, view); break;
            case 8: WithdrawCashActivity.toggleRuleViewOnTap(activity, view); break;
            case 9: WithdrawCashActivity.toggleRuleViewOnPress(activity, view); break;
            // Any code outside 0 to 9, negatives included, falls through to opening the withdraw
            // details.
            default:
                WithdrawCashActivity.openWithdrawDetails(activity, view);
                break;
        }
    }
}
