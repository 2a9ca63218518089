package garvivia.tasks;

/**
 * Reports a lost auction to the reward ad adapter with the given reason code.
 */
public final class LossNotifyRunnable implements Runnable {
    public final int reason;
    public final RewardAdLoader ad;

    public LossNotifyRunnable(RewardAdLoader loader, int reason) {
        this.ad = loader;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // The first argument is always 0 and no extra data is passed.
        RewardAdLoader.adapterOf(ad).sendLossNotification(0, reason, null);
    }
}
