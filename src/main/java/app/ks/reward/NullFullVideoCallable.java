/*
 * Executor task that always returns null; owner is used only by getClass(), which throws if owner
 * is null.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class NullFullVideoCallable implements Callable {

    public final FullVideoAdLoader owner;

    public NullFullVideoCallable(FullVideoAdLoader instance) {
        owner = instance;
    }

    @Override
    public final Object call() {
        owner.getClass();
        return null;
    }
}
