/*
 * Routes clicks on MemberNewActivity's views to one of nine static invoke methods chosen by the
 * integer fixed in the constructor. Plan selection (0, 1) and purchase (4, 5) are separate values,
 * so selecting a plan and buying one are wired to different views.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class MemberNewClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MemberNewActivity activity;

    public MemberNewClickListener(MemberNewActivity memberNewActivity, int i) {
        this.switching_field = i;
        this.activity = memberNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than 0 to 7, negative values included, opens customer service.
        switch (this.switching_field) {
            case 0:
                MemberNewActivity.invokeMonthlyPlanClick(this.activity, view);
                return;
            case 1:
                MemberNewActivity.invokeAnnualPlanClick(this.activity, view);
                return;
            case 2:
                MemberNewActivity.invokeFinishClick(this.activity, view);
                return;
            case 3:
                MemberNewActivity.invokeAgreementToggleClick(this.activity, view);
                return;
            case 4:
                MemberNewActivity.invokeBuyMonthlyClick(this.activity, view);
                return;
            case 5:
                MemberNewActivity.invokeBuyAnnualClick(this.activity, view);
                return;
            case 6:
                MemberNewActivity.invokeAgreementClick(this.activity, view);
                return;
            case 7:
                MemberNewActivity.invokeVipCancelClick(this.activity, view);
                return;
            default:
                MemberNewActivity.invokeCustomerServiceClick(this.activity, view);
                return;
        }
    }
}
