package garvivia.tasks;

import java.util.concurrent.Callable;

/**
 * Callable that returns the reward loader's fetched result when invoked.
 */
public final class RewardResultCallable implements Callable {
    public final RewardAdLoader ad;

    public RewardResultCallable(RewardAdLoader loader) {
        this.ad = loader;
    }

    @Override
    public final Object call() {
        return ad.fetchResult();
    }
}
