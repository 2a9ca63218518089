/*
 * Serves as the click listener for WelfareFragment views; the caseIndex chosen when the listener
 * is built sends each click, with the clicked view, to the skill handler for 0, the motion handler
 * for 1, or the purine-food handler for any other value.
 */
package uni.UNIB54B607.fragment;

import android.view.View;

public final class WelfareFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final WelfareFragment welfareFragment;

    public WelfareFragmentClickListener(WelfareFragment welfareFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.welfareFragment = welfareFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        WelfareFragment welfareFragment = this.welfareFragment;
        switch (caseIndex) {
            case 0:
                WelfareFragment.onSkillClick(welfareFragment, view);
                return;
            case 1:
                WelfareFragment.onMotionClick(welfareFragment, view);
                return;
            default:
                WelfareFragment.onPurineFoodClick(welfareFragment, view);
                return;
        }
    }
}
