/*
 * Defers one of three member-page openers on a LoreFragment behind a Runnable so a caller can hand
 * off the action; the caseIndex fixed at construction picks which static opener run() calls.
 */
package uni.UNIB54B607.fragment;

public final class LoreFragmentRunnable implements Runnable {
    public final int caseIndex;
    public final LoreFragment loreFragment;

    public LoreFragmentRunnable(LoreFragment loreFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.loreFragment = loreFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseIndex = this.caseIndex;
        LoreFragment loreFragment = this.loreFragment;
        switch (caseIndex) {
            case 0:
                LoreFragment.openMemberPageFromEssence(loreFragment);
                return;
            case 1:
                LoreFragment.openMemberPageFromFood(loreFragment);
                return;
            // Any index other than 0 or 1, for example 2 or -1, lands here and takes the additive
            // path.
            default:
                LoreFragment.openMemberPageFromAdditive(loreFragment);
                return;
        }
    }
}
