/*
 * Serves views whose handlers need no owning object: the listener keeps only a selector and calls
 * a static method that receives just the clicked view.
 */
package uni.UNIB54B607.activity;

import android.view.View;

import uni.UNIB54B607.mine.adapter.HistoryAdapter;

public final class StaticDispatchClickListener implements View.OnClickListener {
    public final int switching_field;

    public StaticDispatchClickListener(int i) {
        this.switching_field = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 reach the two member screens; every other value goes to the history adapter.
        switch (this.switching_field) {
            case 0:
                MemberActivity.noOpClick(view);
                return;
            case 1:
                MemberNewActivity.invokeEmptyClick(view);
                return;
            default:
                HistoryAdapter.relayEmptyClick(view);
                return;
        }
    }
}
