/*
 * Turns a View click into one of three HomeFragment static handlers, picked by the index set at
 * construction and given the stored fragment plus the clicked view.
 */
package uni.UNIB54B607.fragment;

import android.view.View;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                HomeFragment.invokeLoginClick(this.fragment, view);
                return;
            case 1:
                HomeFragment.invokeJumpWebClick(this.fragment, view);
                return;
            // Every index besides 0 and 1 reaches this branch.
            default:
                HomeFragment.invokeMiningClick(this.fragment, view);
                return;
        }
    }
}
