/*
 * A Callable whose call() returns RewardVideoBridge.defaultReadyStatus for the bridge given at
 * construction.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class ReturnValueTask implements Callable {
    public final RewardVideoBridge owner;

    public ReturnValueTask(RewardVideoBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return RewardVideoBridge.defaultReadyStatus(owner);
    }
}
