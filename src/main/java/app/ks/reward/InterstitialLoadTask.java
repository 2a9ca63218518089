/*
 * A Callable tied to a CleanerHolder; call() returns null without reading the owner.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class InterstitialLoadTask implements Callable {
    public final CleanerHolder owner;

    public InterstitialLoadTask(CleanerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return null;
    }
}
