/*
 * Single-line text view that cycles through a list of strings every three seconds, sliding each
 * new one up from below. A runnable on the view's message queue does the cycling and reposts
 * itself. Lifecycle events start and stop it, and setTextList restarts the timer only while
 * started. Until the view is added as an observer to a Lifecycle and receives ON_START, it shows
 * the first string and never scrolls.
 */
package uni.UNIB54B607.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的单行文字轮播，随宿主生命周期开始（ON_START）和停止（ON_STOP）
 */
public class VerticalScrollTextView extends AppCompatTextView implements LifecycleEventObserver {
    private static final int SCROLL_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final List<String> textList = new ArrayList<>();
    private int index = 0;
    private boolean started = false;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one string the text stays, but the runnable still reposts itself, so a
            // later longer list scrolls on the next tick.
            if (textList.size() > 1) {
                index = (index + 1) % textList.size();
                setText(textList.get(index));
                // Starts one view height below (fromY = getHeight()) and ends in place (toY = 0).
                TranslateAnimation in = new TranslateAnimation(0, 0, getHeight(), 0);
                in.setDuration(ANIM_DURATION);
                startAnimation(in);
            }
            postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setTextList(List<String> list) {
        textList.clear();
        textList.addAll(list);
        index = 0;
        setText(textList.isEmpty() ? "" : textList.get(0));
        if (started) {
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, SCROLL_INTERVAL);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            started = true;
            // Removing first stops a repeated ON_START from queuing a second runnable, which would
            // double the rate.
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, SCROLL_INTERVAL);
        } else if (event == Lifecycle.Event.ON_STOP) {
            started = false;
            removeCallbacks(scrollRunnable);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistering on destroy drops the lifecycle's reference to this view.
            source.getLifecycle().removeObserver(this);
        }
    }
}
