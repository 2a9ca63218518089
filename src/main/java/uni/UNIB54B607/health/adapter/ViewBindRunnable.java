package uni.UNIB54B607.health.adapter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.entity.HealthEntity;
import uni.UNIB54B607.entity.HealthSearchEntity;

/**
 * Deferred bind posted to a row view. mode decides which casts are applied to holder and data.
 */
public final class ViewBindRunnable implements Runnable {
    public final int mode;

    public final QuickViewHolder holder;

    public final Object data;

    public ViewBindRunnable(QuickViewHolder holder, Object data,int mode) {
        this.mode = mode;
        this.holder=holder;
        this.data = data;
    }

    // Dispatches to the bind routine selected by mode
    @Override
    public final void run() {
        // Mode 0 does nothing. Any other mode is treated as a search row, and wrong types throw
        // ClassCastException.
        switch (mode) {
            case 0:
                // HealthListAdapter binds its rows in its own posted lambdas; nothing posts mode 0.
                return;
            default:
                HealthSearchListAdapter.PurineRowListener.applyBinding((HealthSearchListAdapter.VH) holder, (HealthSearchEntity) data);
                return;
        }
    }
}
