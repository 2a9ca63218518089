/*
 * Executor task that touches its owner only with getClass(), which throws if owner is null, and
 * returns FullVideoAdLoader.defaultResult().
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class FullVideoStaticCallable implements Callable {
    public final FullVideoAdLoader owner;

    public FullVideoStaticCallable(FullVideoAdLoader instance) {
        owner = instance;
    }

    @Override
    public final Object call() {
        owner.getClass();
        return FullVideoAdLoader.defaultResult();
    }
}
