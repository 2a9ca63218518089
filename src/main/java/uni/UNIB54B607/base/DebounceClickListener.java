package uni.UNIB54B607.base;

import android.os.SystemClock;
import android.view.View;

import androidx.core.util.Consumer;

/** Passes a click on only when the previous one is at least 800 ms old, so repeated taps send one request. */
public class DebounceClickListener implements View.OnClickListener {
    private static final long INTERVAL = 800;
    private final Consumer<View> consumer;
    private long lastClick;

    public DebounceClickListener(Consumer<View> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // lastClick 0 means no earlier click. With taps at 1000, 1500 and 1800 ms, only the first
        // and third pass. elapsedRealtime is unaffected by wall-clock changes.
        if (lastClick == 0 || now - lastClick >= INTERVAL) {
            lastClick = now;
            consumer.accept(v);
        }
    }
}
