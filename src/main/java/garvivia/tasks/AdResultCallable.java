/*
 * Wraps an ad loader so its result is fetched when the Callable is called.
 */
package garvivia.tasks;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {
    public final AdLoader owner;

    public AdResultCallable(final AdLoader loader) {
        this.owner = loader;
    }

    @Override
    public final Object call() {
        return owner.fetchResult();
    }
}
