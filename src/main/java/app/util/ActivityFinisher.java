/*
 * Runnable that finishes the stored activity when run. Both switch branches call finish(), so the
 * kind value never changes the outcome.
 */
package app.util;

import android.app.Activity;

public final class ActivityFinisher implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityFinisher(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
