/*
 * Defers one of two static ResultCallback methods as a Runnable, chosen by the constructor's index
 * and given the stored callback. Index 0 takes the first branch and any other value takes the
 * second.
 */
package uni.UNIB54B607.fragment;

public final class HomeFragmentNestedRunnable implements Runnable {
    public final int index;
    public final HomeFragment.VipCallback.ResultCallback callback;

    public HomeFragmentNestedRunnable(HomeFragment.VipCallback.ResultCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        HomeFragment.VipCallback.ResultCallback callback = this.callback;
        switch (i) {
            case 0:
                HomeFragment.VipCallback.ResultCallback.launchMemberPageOnSuccess(callback);
                return;
            default:
                HomeFragment.VipCallback.ResultCallback.launchMemberPageOnError(callback);
                return;
        }
    }
}
