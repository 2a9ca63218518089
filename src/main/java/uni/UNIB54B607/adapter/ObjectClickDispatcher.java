package uni.UNIB54B607.adapter;

import android.view.View;

import uni.UNIB54B607.cash.adapter.TopUpGoldAdapter;
import uni.UNIB54B607.test.adapter.InfiniteAdapter;

/**
 * One click listener shared by two adapters, chosen by index: 1 is a TopUpGoldAdapter item, any
 * other index an InfiniteAdapter row. The target must match the index or the cast fails.
 */
public final class ObjectClickDispatcher implements View.OnClickListener {
    public final int index;
    /**
     * Fixed when the listener is built and passed on unchanged at click time.
     */
    public final int position;
    public final Object target;

    public ObjectClickDispatcher(Object target, int position, int index) {
        this.target = target;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Only 1 routes to TopUpGoldAdapter. Any other index casts the target to InfiniteAdapter,
        // so a mismatched pair throws ClassCastException on click.
        switch (this.index) {
            case 1:
                TopUpGoldAdapter.performItemClick((TopUpGoldAdapter) this.target, this.position, v);
                return;
            default:
                InfiniteAdapter.onItemViewClick((InfiniteAdapter) this.target, this.position, v);
                return;
        }
    }
}
