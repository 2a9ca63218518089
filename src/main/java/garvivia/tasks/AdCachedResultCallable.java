/*
 * Wraps an ad loader so its cached result can be fetched through a Callable.
 */
package garvivia.tasks;

import java.util.concurrent.Callable;

public final class AdCachedResultCallable implements Callable {
    public final AdLoader ad;

    public AdCachedResultCallable(final AdLoader loader) {
        this.ad = loader;
    }

    @Override
    public final Object call() {
        return ad.fetchCachedResult();
    }
}
