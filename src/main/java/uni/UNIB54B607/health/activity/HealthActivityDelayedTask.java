/*
 * Runnable that, when run, passes its stored host to a static callback of
 * HealthActivity.UnlockListener: action 0 calls runAfterError, and any other action value calls
 * runAfterUnlocking.
 */
package uni.UNIB54B607.health.activity;

public final class HealthActivityDelayedTask implements Runnable {
  public final int action;
  public final HealthActivity.UnlockListener host;

  public HealthActivityDelayedTask(HealthActivity.UnlockListener host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        HealthActivity.UnlockListener.runAfterError(this.host);
        return;
      default:
        HealthActivity.UnlockListener.runAfterUnlocking(this.host);
        return;
    }
  }
}
