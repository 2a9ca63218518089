package garvivia.tasks;

/**
 * Reports a won auction to the reward ad adapter using the loader's CPM.
 */
public final class WinNotifyRunnable implements Runnable {
    public final RewardAdLoader ad;
    public WinNotifyRunnable(RewardAdLoader rewardAdLoader) {
        this.ad = rewardAdLoader;
    }

    @Override
    public final void run() {
        RewardAdLoader loader = ad;
        // The CPM is truncated to an int, so any fractional part is dropped.
        RewardAdLoader.adapterOf(loader).sendWinNotification((int) loader.getCpm());
    }
}
