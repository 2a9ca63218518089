/*
 * Robolectric keeps the main looper paused, so the delayed work of each screen runs only when a
 * test advances its clock with idle or idleFor. One test follows the launch screen's hand-off into
 * MainActivity and then clicks every tab. The other tears the launch screen down before that clock
 * moves.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import uni.UNIB54B607.activity.WelcomeActivity;
import uni.UNIB54B607.fragment.HomeFragment;
import uni.UNIB54B607.fragment.LoreFragment;
import uni.UNIB54B607.fragment.MyFragment;
import uni.UNIB54B607.fragment.WelfareFragment;
import uni.UNIB54B607.ui.UnSlideViewPager;

/** The launcher moves a guest on to MainActivity, whose four tabs open their pages, unless the guest has left it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainActivityWithItsFourTabs() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Four seconds of looper time run the launcher's delayed posts, so the assertions below
        // pass only if its hand-off falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // The intent the launcher started is passed on, so MainActivity sees whatever extras the
        // launcher put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        UnSlideViewPager pager = main.findViewById(R.id.main_view_pager);
        int[] tabs = {R.id.layout_tab_home, R.id.layout_tab_lore, R.id.layout_tab_welfare, R.id.layout_tab_mine};
        Class<?>[] pages = {HomeFragment.class, LoreFragment.class, WelfareFragment.class, MyFragment.class};
        // The tabs are walked from the last back to the first, so every click is checked against
        // the pager index it should select.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            // Runs what the click posted, such as fragment transactions, before the pager and
            // fragments are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The first resumed fragment is taken as the page on show, so the check below holds
            // only if that fragment belongs to tab i.
            Fragment shown = main.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isResumed).findFirst().orElse(null);
            assertNotNull(shown);
            assertEquals(pages[i], shown.getClass());
        }
    }

    @Test
    public void leavingTheWelcomeScreenAtOnceOpensNothingLater() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The launcher is destroyed before any looper time passes, so the idle below shows whether
        // its pending hand-off still runs.
        welcome.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
    }
}
