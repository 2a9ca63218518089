/*
 * Adapts a Consumer to a fragment click handler chosen by the constructor's index, casting the
 * accepted object to View and downcasting the stored fragment to that handler's class.
 */
package uni.UNIB54B607.fragment;

import android.view.View;

import androidx.core.util.Consumer;

import uni.UNIB54B607.base.BaseFragment;

public final class BaseFragmentConsumer implements Consumer {
    public final int index;
    public final BaseFragment fragment;

    public BaseFragmentConsumer(BaseFragment baseFragment, int index) {
        this.index = index;
        this.fragment = baseFragment;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                KnowledgeFragment.onScanButtonClick((KnowledgeFragment) this.fragment, (View) obj);
                return;
            // Any index but 0 lands here, so the fragment must be a WelfareFragment or the cast
            // throws.
            default:
                WelfareFragment.onRuleClick((WelfareFragment) this.fragment, (View) obj);
                return;
        }
    }
}
