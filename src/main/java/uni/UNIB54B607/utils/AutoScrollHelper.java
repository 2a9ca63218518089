/*
 * Turns a horizontal RecyclerView into a carousel by posting a Runnable on the main-thread Handler
 * every 3 seconds to smooth-scroll one item forward. Nothing moves until startScroll sets
 * isScrolling. The scroll listener then cancels the timer while a finger drags and re-arms it when
 * scrolling settles. The attach listener cancels it when the view leaves the window and restarts
 * it when the view returns.
 */
package uni.UNIB54B607.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向 RecyclerView 自动轮播：每隔一段时间滚到下一项，手指拖动时暂停，离开窗口时停止
 */
public class AutoScrollHelper {
    /**
     * The delay is in milliseconds.
     */
    private static final int SCROLL_INTERVAL = 3000;

    private final RecyclerView recyclerView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set once by startScroll and never cleared, so once started the carousel resumes after every
     * re-attach and every idle state.
     */
    private boolean isScrolling = false;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The cast assumes a LinearLayoutManager, or a subclass such as GridLayoutManager;
            // another manager type throws ClassCastException.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (layoutManager != null && adapter != null) {
                // findFirstVisibleItemPosition returns -1 when nothing is shown, making next 0,
                // which the check below skips.
                int next = layoutManager.findFirstVisibleItemPosition() + 1;
                // At the end no scroll happens: with 5 items and item 4 first visible, next is 5,
                // which is not below 5. The timer still re-posts.
                if (next > 0 && next < adapter.getItemCount()) {
                    recyclerView.smoothScrollToPosition(next);
                }
            }
            // Re-posts itself so the loop continues. When the smooth scroll reaches IDLE, the
            // listener replaces this post with a fresh 3-second one, so the interval counts from
            // the end of each scroll.
            handler.postDelayed(this, SCROLL_INTERVAL);
        }
    };

    public AutoScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Holding a finger on the list pauses the carousel. The IDLE branch restarts
                    // it after the fling settles.
                    handler.removeCallbacks(scrollRunnable);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolling) {
                    // Removing before posting keeps at most one pending run, so each IDLE does not
                    // add another timer.
                    handler.removeCallbacks(scrollRunnable);
                    handler.postDelayed(scrollRunnable, SCROLL_INTERVAL);
                }
            }
        });
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (isScrolling) {
                    handler.removeCallbacks(scrollRunnable);
                    handler.postDelayed(scrollRunnable, SCROLL_INTERVAL);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the loop while detached, so the Handler does not keep the RecyclerView
                // busy off screen.
                handler.removeCallbacks(scrollRunnable);
            }
        });
    }

    public void startScroll() {
        isScrolling = true;
        // Removing first makes repeated startScroll calls restart one timer rather than stack
        // several.
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, SCROLL_INTERVAL);
    }
}
