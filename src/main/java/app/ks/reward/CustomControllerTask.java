/*
 * Returns the result of KsSdkManager.queryControllerValue() each time call() runs; the stored
 * owner is not read.
 */
package app.ks.reward;

import java.util.concurrent.Callable;

public final class CustomControllerTask implements Callable {
    public final KsSdkManager owner;

    public CustomControllerTask(KsSdkManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return KsSdkManager.queryControllerValue();
    }
}
