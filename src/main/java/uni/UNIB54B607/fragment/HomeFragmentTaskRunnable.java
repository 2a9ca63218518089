/*
 * Wraps one of two static MemberCallback methods in a Runnable so it can run later; index 0 picks
 * the first method and every other index the second, each receiving the stored callback.
 */
package uni.UNIB54B607.fragment;

public final class HomeFragmentTaskRunnable implements Runnable {
    public final int index;
    public final HomeFragment.MemberCallback callback;

    public HomeFragmentTaskRunnable(HomeFragment.MemberCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        HomeFragment.MemberCallback callback = this.callback;
        switch (i) {
            case 0:
                HomeFragment.MemberCallback.launchMemberPageOnSuccess(callback);
                return;
            default:
                HomeFragment.MemberCallback.launchMemberPageOnDefault(callback);
                return;
        }
    }
}
