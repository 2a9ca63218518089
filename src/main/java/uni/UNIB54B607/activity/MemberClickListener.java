/*
 * Sends clicks on MemberActivity's views to one of seven static handlers chosen by an integer,
 * covering closing, the agreement toggle, buying, showing the agreement and picking one of three
 * plans.
 */
package uni.UNIB54B607.activity;

import android.view.View;

public final class MemberClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MemberActivity activity;

    public MemberClickListener(MemberActivity memberActivity, int i) {
        this.switching_field = i;
        this.activity = memberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 4 and 5 select the monthly and quarterly plans, while any value other than 0 to 5
        // selects the annual plan, so an out-of-range selector is not ignored.
        switch (this.switching_field) {
            case 0:
                MemberActivity.finishClick(this.activity, view);
                return;
            case 1:
                MemberActivity.toggleAgreementClick(this.activity, view);
                return;
            case 2:
                MemberActivity.buyNowClick(this.activity, view);
                return;
            case 3:
                MemberActivity.showPlanAgreementClick(this.activity, view);
                return;
            case 4:
                MemberActivity.selectMonthlyPlanClick(this.activity, view);
                return;
            case 5:
                MemberActivity.selectQuarterlyPlanClick(this.activity, view);
                return;
            default:
                MemberActivity.selectAnnualPlanClick(this.activity, view);
                return;
        }
    }
}
