/*
 * Packages one of three static callbacks as a Runnable: the constructor's index selects the
 * callback, and the untyped target is cast to the type that callback takes, so index and target
 * must match.
 */
package uni.UNIB54B607.fragment;

public final class FragmentDispatchRunnable implements Runnable {
    public final int index;
    public final Object target;

    public FragmentDispatchRunnable(int index, Object obj) {
        this.index = index;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                HomeFragment.VipCallback.launchMemberPage((HomeFragment.VipCallback) obj);
                return;
            case 1:
                MyFragment.VipCheckCallback.checkVipAndJump((MyFragment.VipCheckCallback) obj);
                return;
            // Indexes other than 0 and 1 fall here and need a KnowledgeFragment target.
            default:
                KnowledgeFragment.openMemberPage((KnowledgeFragment) obj);
                return;
        }
    }
}
