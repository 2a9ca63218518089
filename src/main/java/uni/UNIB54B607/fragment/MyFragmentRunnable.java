/*
 * Wraps one of two MyFragment actions in a Runnable; index 0 runs the member click, and every
 * other index, such as 1 or 5, runs the VIP check.
 */
package uni.UNIB54B607.fragment;

public final class MyFragmentRunnable implements Runnable {
    public final int caseIndex;
    public final MyFragment myFragment;

    public MyFragmentRunnable(MyFragment myFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.myFragment = myFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseIndex = this.caseIndex;
        MyFragment myFragment = this.myFragment;
        switch (caseIndex) {
            case 0:
                MyFragment.onMemberClick(myFragment);
                return;
            default:
                MyFragment.onVipCheckClick(myFragment);
                return;
        }
    }
}
