/*
 * Sends clicks from several views to SearchActivity's clear-history, back or search handler,
 * chosen by the fixed code passed in at construction.
 */
package uni.UNIB54B607.search.acticity;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    // 0: 清除历史, 1: 返回, 其他: 搜索
    public final int position;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 clears history and 1 goes back. Any other value, such as the 2 used for the
        // search text, runs a search.
        switch (position) {
            case 0:
                activity.onClearHistoryClick(view);
                return;
            case 1:
                activity.onBackButtonClick(view);
                return;
            default:
                activity.onSearchButtonClick(view);
                return;
        }
    }
}
