/*
 * Executor task that defers to owner.queryResult(), so the query runs on whichever thread executes
 * the task.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class LoaderCallCallable implements Callable {
    public final AdObserver owner;

    public LoaderCallCallable(AdObserver instance) {
        owner = instance;
    }

    @Override public final Object call() {
        return owner.queryResult();
    }
}
