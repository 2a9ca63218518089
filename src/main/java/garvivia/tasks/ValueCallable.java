/*
 * Wraps the static MediationInitializer.initialize() as a Callable so an executor can run it and
 * return its result.
 */
package garvivia.tasks;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {

    public final MediationInitializer source;

    public ValueCallable(MediationInitializer initializer) {
        this.source = initializer;
    }

    @Override
    public Object call() {
        this.source.getClass();
        return MediationInitializer.initialize();
    }
}
