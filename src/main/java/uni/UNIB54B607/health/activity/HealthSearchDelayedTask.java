/*
 * Runnable that hands its stored host to a static callback of HealthSearchActivity.UnlockListener
 * when run; action 0 selects runAfterError, while any other action value, negative ones included,
 * selects runAfterUnlocking.
 */
package uni.UNIB54B607.health.activity;

public final class HealthSearchDelayedTask implements Runnable {

    public final int action;
    public final HealthSearchActivity.UnlockListener host;

    public HealthSearchDelayedTask(HealthSearchActivity.UnlockListener host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                HealthSearchActivity.UnlockListener.runAfterError(host);
                return;
            default:
                HealthSearchActivity.UnlockListener.runAfterUnlocking(host);
                return;
        }
    }
}
