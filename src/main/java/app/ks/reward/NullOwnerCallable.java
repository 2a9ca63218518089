/*
 * Null-returning task like NullFullVideoCallable, but holding an AdObserver; call fails only when
 * owner is null.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class NullOwnerCallable implements Callable {

    public final AdObserver owner;

    public NullOwnerCallable(AdObserver instance) {
        owner = instance;
    }

    @Override
    public final Object call() {
        owner.getClass();
        return null;
    }
}
