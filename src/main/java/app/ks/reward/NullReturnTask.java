/*
 * A Callable tied to a RewardVideoBridge; call() returns null and never reads the owner.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class NullReturnTask implements Callable {
    public final RewardVideoBridge owner;

    public NullReturnTask(RewardVideoBridge owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
