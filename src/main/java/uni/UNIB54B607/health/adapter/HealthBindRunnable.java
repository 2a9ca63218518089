/*
 * Carries a row's listener, view holder and entity so that a row bind can run later as a Runnable,
 * for example when posted to a view. run picks one of two bind routines by mode.
 */
package uni.UNIB54B607.health.adapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import uni.UNIB54B607.entity.HealthEntity;

public final class HealthBindRunnable implements Runnable {

    public final int mode;

    public final BaseMultiItemAdapter.OnMultiItemAdapterListener target;

    public final HealthListAdapter.VH holder;

    public final HealthEntity entity;

    /**
     * Stores the arguments unchanged and checks nothing. If target is not an instance of the class
     * that mode selects, the cast in run throws ClassCastException.
     */
    public HealthBindRunnable(BaseMultiItemAdapter.OnMultiItemAdapterListener target,HealthListAdapter.VH holder,HealthEntity entity, int mode) {
        this.mode = mode;
        this.target=target;
        this.holder=holder;
        this.entity = entity;
    }

    // Dispatches to the bind routine of the item listener selected by mode
    @Override
    public final void run() {
        int mode = this.mode;
        HealthEntity entity = this.entity;
        HealthListAdapter.VH holder = this.holder;
        BaseMultiItemAdapter.OnMultiItemAdapterListener target = this.target;
        switch (mode) {
            case 0:
                HealthListAdapter$1.runOnBind((HealthListAdapter$1) target, holder, entity);
                return;
            default:
                HealthListAdapter$3.runOnBind((HealthListAdapter$3) target, holder, entity);
                return;
        }
    }
}
