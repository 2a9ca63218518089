/*
 * Routes clicks on MyFragment's views through one androidx Consumer class: an instance keeps the
 * fragment and a caseIndex fixed at construction, and accept casts the consumed object to a View
 * and passes both to one of twelve static handlers.
 */
package uni.UNIB54B607.fragment;

import android.view.View;

import androidx.core.util.Consumer;

public final class MyFragmentViewConsumer implements Consumer {
    public final int caseIndex;
    public final MyFragment myFragment;

    public MyFragmentViewConsumer(MyFragment myFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.myFragment = myFragment;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int caseIndex = this.caseIndex;
        MyFragment myFragment = this.myFragment;
        // A non-View argument throws ClassCastException here, so no handler is reached.
        View view = (View) obj;
        switch (caseIndex) {
            case 0:
                MyFragment.onHistoryClick(myFragment, view);
                return;
            case 1:
                MyFragment.onAvatarClick(myFragment, view);
                return;
            case 2:
                MyFragment.onMiningClick(myFragment, view);
                return;
            case 3:
                MyFragment.onReviewClick(myFragment, view);
                return;
            case 4:
                MyFragment.onSettingClick(myFragment, view);
                return;
            case 5:
                MyFragment.onMarketClick(myFragment, view);
                return;
            case 6:
                MyFragment.onCustomerClick(myFragment, view);
                return;
            case 7:
                MyFragment.onFavClick(myFragment, view);
                return;
            case 8:
                MyFragment.onEditAccountClick(myFragment, view);
                return;
            case 9:
                MyFragment.onMemberJumpClick(myFragment, view);
                return;
            case 10:
                MyFragment.onTopUpClick(myFragment, view);
                return;
            // Indexes 0 to 10 map one-to-one to the cases above; 11 and every value outside that
            // range, including negatives, go to onOpenVipClick.
            default:
                MyFragment.onOpenVipClick(myFragment, view);
                return;
        }
    }
}
