/*
 * Both auto-scrolling screens under the test package are checked by advancing the paused main
 * looper's clock in fixed steps. A ViewPager2 banner is checked for ticks, a held touch and a
 * release. A RecyclerView is checked for one scroll step.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import uni.UNIB54B607.test.InfiniteScrollActivity;
import uni.UNIB54B607.test.TestActivity;

/** The two banner screens under test/: each advances one page per tick on its own; a finger held on the text banner pauses it. */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void textBannerAdvancesEveryThreeSecondsFromTheMiddle() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        // Integer.MAX_VALUE / 2 is 1073741823, so the banner starts far from both ends of its
        // position range.
        int start = Integer.MAX_VALUE / 2;
        assertEquals(start, pager.getCurrentItem());
        // 6100 ms covers two three-second ticks plus 100 ms of slack, which gives start + 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6100));
        assertEquals(start + 2, pager.getCurrentItem());
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        // The item view is looked up by adapter position, so it is the page the pager actually
        // settled on after two ticks.
        TextView shown = list.findViewHolderForAdapterPosition(start + 2).itemView.findViewById(R.id.tvContent);
        assertEquals("癌症风险", shown.getText().toString());
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. The finger
        // goes down at (100, 50) and stays down.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // 7000 ms spans more than two ticks, so any advance while the finger is down would change
        // the index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertEquals("held", start + 2, pager.getCurrentItem());
        now = SystemClock.uptimeMillis();
        // Lifting the finger lets the ticking resume; 3100 ms then covers exactly one tick, so the
        // index moves to start + 3.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(start + 3, pager.getCurrentItem());
    }

    @Test
    public void infiniteListScrollsOnFromTheMiddleOfItsLoops() {
        InfiniteScrollActivity activity = Robolectric.buildActivity(InfiniteScrollActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The list must open scrolled so that position 150 is the first visible item.
        assertEquals(150, layout.findFirstVisibleItemPosition());
        // 2500 ms must allow exactly one scroll step, which moves the first visible position from
        // 150 to 151.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(151, layout.findFirstVisibleItemPosition());
        TextView shown = layout.findViewByPosition(151).findViewById(R.id.item_text);
        assertEquals("项目 2", shown.getText().toString());
    }
}
