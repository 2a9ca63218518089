/*
 * Drives the app's health and encyclopedia screens in Robolectric against the stub server that
 * TestServer supplies before each test. Each test reaches a screen the way a user does: it builds
 * MainActivity, clicks a tab and then a tile, takes the Intent that was started with next, and
 * builds the target activity from it with open. Lists are checked by polling with row, which idles
 * the main looper, searches the RecyclerView's attached rows for a TextView whose text matches
 * exactly, and scrolls when there is no match. signIn gives each call a new phone number from a
 * static counter, so users stay distinct within one JVM.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIB54B607.TestServer.call;
import static uni.UNIB54B607.TestServer.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.health.activity.HealthActivity;
import uni.UNIB54B607.health.activity.HealthSearchActivity;
import uni.UNIB54B607.health.activity.HealthVideoPlayActivity;
import uni.UNIB54B607.health.activity.PurineInfoActivity;
import uni.UNIB54B607.health.activity.PurineWarmTipActivity;
import uni.UNIB54B607.health.widget.HealthyDialog;
import uni.UNIB54B607.lore.acticity.EncyclopediaActivity;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.repository.DataRepository;
import xyz.doikki.videoplayer.player.VideoView;

/** Encyclopedias from the lore tab, purine foods, kegel and skill videos, health unlock and payment. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {
    /**
     * The app's singleton repository; the unlock test uses it directly to place a top-up order
     * outside the UI.
     */
    private final DataRepository repo = DataRepository.getInstance();
    /**
     * Stub returned by TestServer.asGuest; the unlock test marks its latest order paid through it.
     */
    private StubServer server;
    /**
     * Static so it keeps counting across test instances, because JUnit builds a new instance for
     * each test.
     */
    private static int phones;

    @Before
    public void setUp() {
        // Every test starts from this stub; tests that need an account call signIn afterwards, and
        // the others run as a guest.
        server = TestServer.asGuest();
        // the device's media player: every stream the server names plays five minutes
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300_000, 0));
    }

    /** Signs a new user in by SMS; a member has paid a yearly membership order that the server marked paid. */
    private void signIn(boolean member) {
        // The counter is incremented before formatting, so the first call gives 13711000001 and
        // the third gives 13711000003; past 9999 the suffix grows to five digits.
        String phone = "1371100" + String.format("%04d", ++phones);
        TestServer.signIn(phone);
        // With member false the user stays signed in but has no membership, which the
        // locked-content test relies on.
        if (member) {
            TestServer.becomeMember();
        }
    }

    /**
     * Runs two seconds of main-looper time so that posted and delayed main-thread work up to that
     * point is processed; clicks and polling loops call it.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Asserts that the Intent exists and targets cls before building it, so a click that opened
     * some other screen fails here; setup() takes the activity through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the activity started, waiting for it while a request is out. */
    private static Intent next(Activity a) {
        // The await polls with peek, which leaves the Intent queued; getNextStartedActivity then
        // consumes it, so a later call waits for a later start.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Waits until a row holding the text shows, scrolling the list down (and over again) while it waits; returns that row. */
    private static View row(RecyclerView rv, String text) {
        // A one-element array lets the lambda advance the scroll position. Each failed poll
        // scrolls to the next index modulo the item count, so with 3 items the positions run 0, 1,
        // 2, 0 and so on. Math.max(1, ...) avoids a modulo by zero while the adapter is empty, and
        // the list is then scrolled to 0.
        int[] next = {0};
        TestServer.await(() -> {
            settle();
            if (rowWith(rv, text) != null) {
                return true;
            }
            rv.scrollToPosition(next[0]++ % Math.max(1, rv.getAdapter().getItemCount()));
            return false;
        });
        // The row is looked up again because the lambda only reports that it exists.
        return rowWith(rv, text);
    }

    /**
     * Settles after the click so that its effects, such as a refiltered list or a started screen,
     * are in place for the caller.
     */
    private static void clickRow(RecyclerView rv, String text) {
        row(rv, text).performClick();
        settle();
    }

    /**
     * Checks only the children currently attached to the RecyclerView, that is the bound rows, not
     * adapter items that are off screen; returns the first match or null.
     */
    private static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (holds(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search; a TextView matches only when its whole text equals the target, so "鸡"
     * would not match "鸡胸肉".
     */
    private static boolean holds(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new MainActivity on every call, clicks the tab view with the given id and lets the
     * switch finish.
     */
    private static MainActivity mainOnTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        settle();
        return main;
    }

    private HealthActivity health(String type) {
        MainActivity main = mainOnTab(R.id.layout_tab_home);
        // Picks the home-page tile: "motion" and "skill" have their own icons, and any other type,
        // such as "purine_food", falls through to the food icon.
        main.findViewById("motion".equals(type) ? R.id.iv_health_motion : "skill".equals(type) ? R.id.ic_health_skill : R.id.iv_health_food).performClick();
        HealthActivity activity = open(HealthActivity.class, next(main));
        settle();
        return activity;
    }

    @Test
    public void membersBrowseTheThreeEncyclopediasByTypeAndGrade() {
        signIn(true);
        MainActivity main = mainOnTab(R.id.layout_tab_lore);
        main.findViewById(R.id.ll_additive).performClick();
        EncyclopediaActivity additives = open(EncyclopediaActivity.class, next(main));
        assertEquals("添加剂百科", text(additives, R.id.txt_basic_bar_title));
        RecyclerView content = additives.findViewById(R.id.rv_content);
        row(content, "山梨酸钾");
        // Choosing a grade label refilters the list; the stub's data for that grade gives exactly
        // two items, and one of them must then show.
        clickRow(additives.findViewById(R.id.rv_grade_label), "C 含危险物");
        TestServer.await(() -> content.getAdapter().getItemCount() == 2);
        row(content, "日落黄");

        // The same MainActivity opens the next tile; next already consumed the earlier Intent, so
        // it waits for this new one.
        settle();
        main.findViewById(R.id.ll_food).performClick();
        EncyclopediaActivity ingredients = open(EncyclopediaActivity.class, next(main));
        assertEquals("食品原料百科", text(ingredients, R.id.txt_basic_bar_title));
        // This encyclopedia hides the grade list, so only type labels filter it.
        assertEquals(View.GONE, ingredients.findViewById(R.id.rv_grade_label).getVisibility());
        clickRow(ingredients.findViewById(R.id.rv_type_label), "普通食物原料");
        row(ingredients.findViewById(R.id.rv_content), "燕麦");

        settle();
        main.findViewById(R.id.ll_essence).performClick();
        EncyclopediaActivity flavors = open(EncyclopediaActivity.class, next(main));
        assertEquals("香精香料百科", text(flavors, R.id.txt_basic_bar_title));
        clickRow(flavors.findViewById(R.id.rv_type_label), "天然香料");
        row(flavors.findViewById(R.id.rv_content), "辣椒油树脂");
    }

    @Test
    public void anEncyclopediaEntryShowsItsDetails() {
        signIn(true);
        MainActivity main = mainOnTab(R.id.layout_tab_lore);
        main.findViewById(R.id.ll_additive).performClick();
        EncyclopediaActivity list = open(EncyclopediaActivity.class, next(main));
        clickRow(list.findViewById(R.id.rv_content), "苯甲酸钠");
        EncyclopediaInfoActivity info = open(EncyclopediaInfoActivity.class, next(list));
        // The detail fields fill in when the reply arrives, so the test waits for the name before
        // it reads the other fields.
        TestServer.await(() -> "苯甲酸钠".equals(text(info, R.id.tv_additive_chinese_name)));
        assertEquals("添加剂详情", text(info, R.id.txt_basic_bar_title));
        assertEquals("211", text(info, R.id.tv_additive_ins));
        // For this entry the grade C block shows while the grade A block is hidden.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_grade_c).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_grade_a).getVisibility());
    }

    @Test
    public void purineFoodsByCategorySortUpAndDown() {
        // No signIn: as a guest, the purine list can still be opened, filtered and sorted.
        HealthActivity activity = health("purine_food");
        assertEquals("嘌呤食物", text(activity, R.id.txt_basic_bar_title));
        RecyclerView content = activity.findViewById(R.id.rv_content);
        clickRow(activity.findViewById(R.id.rv_type_label), "肉类");
        TestServer.await(() -> content.getAdapter().getItemCount() == 2);
        // The top title is recorded first; the bar's second reserve icon changes the order, and
        // the await passes once row 0 shows a different title.
        String first = firstTitle(content);
        activity.findViewById(R.id.img_basic_bar_reserve2).performClick();
        TestServer.await(() -> {
            settle();
            return !first.equals(firstTitle(content));
        });
    }

    /**
     * Reads the first attached row, which is the top item while the list sits at its start; it
     * needs at least one row to be bound.
     */
    private static String firstTitle(RecyclerView rv) {
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_purine_title)).getText().toString();
    }

    @Test
    public void aMemberReadsAPurineFoodAndTheWarmTip() {
        signIn(true);
        HealthActivity activity = health("purine_food");
        clickRow(activity.findViewById(R.id.rv_content), "猪肝");
        PurineInfoActivity info = open(PurineInfoActivity.class, next(activity));
        assertEquals("猪肝", text(info, R.id.tv_purine_info_name));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_purine_info_high).getVisibility());
        assertEquals("高嘌呤", text(info, R.id.tv_purine_info_high_level));
        assertEquals("275", text(info, R.id.tv_purine_info_high_value));
        // The fat field holds its label and value separated by a newline.
        assertEquals("脂肪\n3.5克", text(info, R.id.tv_purine_info_fat));
        assertEquals("痛风急性期避免食用。", text(info, R.id.tv_purine_info_evaluation_content));
        info.findViewById(R.id.iv_purine_info_warm_tip).performClick();
        PurineWarmTipActivity tip = open(PurineWarmTipActivity.class, next(info));
        assertEquals("温馨提示", text(tip, R.id.txt_basic_bar_title));
    }

    @Test
    public void purineSearchFindsFoodsAndOpensOne() {
        signIn(true);
        HealthActivity activity = health("purine_food");
        activity.findViewById(R.id.img_basic_bar_reserve).performClick();
        HealthSearchActivity search = open(HealthSearchActivity.class, next(activity));
        ((EditText) search.findViewById(R.id.search)).setText("鸡");
        // The bar's reserve text submits the search; setting the text alone sends no query.
        search.findViewById(R.id.txt_basic_bar_reserve).performClick();
        clickRow(search.findViewById(R.id.recyclview), "鸡胸肉");
        PurineInfoActivity info = open(PurineInfoActivity.class, next(search));
        assertEquals("鸡胸肉", text(info, R.id.tv_purine_info_name));
    }

    @Test
    public void membersWatchKegelVideos() {
        signIn(true);
        HealthActivity activity = health("motion");
        assertEquals("凯格尔运动", text(activity, R.id.txt_basic_bar_title));
        clickRow(activity.findViewById(R.id.rv_type_label), "男生版");
        clickRow(activity.findViewById(R.id.rv_content), "基础提肛训练");
        HealthVideoPlayActivity play = open(HealthVideoPlayActivity.class, next(activity));
        assertEquals("基础提肛训练", text(play, R.id.tv_title));
        // A single kegel video hides the episode list.
        assertEquals(View.GONE, play.findViewById(R.id.rv_video).getVisibility());
        // Settling lets the player prepare; the shadow media player reports every stream as five
        // minutes long (set in setUp), so playback has started.
        settle();
        assertTrue(((VideoView) play.findViewById(R.id.player_view)).isPlaying());
    }

    @Test
    public void membersFollowSkillCoursesEpisodeByEpisode() {
        signIn(true);
        HealthActivity activity = health("skill");
        assertEquals("养生功法", text(activity, R.id.txt_basic_bar_title));
        clickRow(activity.findViewById(R.id.rv_content), "八段锦入门");
        HealthVideoPlayActivity play = open(HealthVideoPlayActivity.class, next(activity));
        // The tip line joins the episode count with the course description.
        assertEquals("共2节丨舒筋活络，适合中老年人。", text(play, R.id.tv_tip));
        clickRow(play.findViewById(R.id.rv_video), "左右开弓似射雕");
        RecyclerView episodes = play.findViewById(R.id.rv_video);
        // Only the episode that was clicked is highlighted through its ll_div; the other episode
        // row is not selected.
        assertTrue(rowWith(episodes, "左右开弓似射雕").findViewById(R.id.ll_div).isSelected());
        assertFalse(rowWith(episodes, "两手托天理三焦").findViewById(R.id.ll_div).isSelected());
        assertTrue(((VideoView) play.findViewById(R.id.player_view)).isPlaying());
    }

    @Test
    public void unlockingTheHealthSectionSpendsHealthCoins() {
        signIn(false);
        MainActivity main = mainOnTab(R.id.layout_tab_lore);
        main.findViewById(R.id.ll_piaolin).performClick();
        // For a user without the health unlock, this tile shows HealthyDialog instead of opening a
        // screen.
        HealthyDialog unlock = (HealthyDialog) ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.btn_pay).performClick();
        // The first payment fails with a toast and the dialog stays open, so the user can top up
        // and try again.
        TestServer.await(() -> "健康币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unlock.isShowing());

        // call blocks until the repository callback returns; a null error means the order for "10"
        // was created, and lastOrderId then names it so the stub can mark it paid.
        assertNull(TestServer.<String>call(cb -> repo.getHealthALiPAyOrder("10", cb)).error);
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        unlock.findViewById(R.id.btn_pay).performClick();
        TestServer.await(() -> "成功解锁！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unlock.isShowing());
        // After the paid unlock, health_vip in the in-memory user info reads "2", and the same
        // tile then opens HealthActivity.
        assertEquals("2", Constants.userInfo.getHealth_vip());
        settle();
        main.findViewById(R.id.ll_piaolin).performClick();
        assertEquals(HealthActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void guestsNonMembersAndLockedContentLeadToTheMemberPage() {
        MainActivity main = mainOnTab(R.id.layout_tab_lore);
        main.findViewById(R.id.ll_additive).performClick();
        // Polls with peek for a start that targets MemberNewActivity specifically, because a guest
        // is sent to the member page.
        TestServer.await(() -> {
            Intent i = shadowOf(main).peekNextStartedActivity();
            return i != null && MemberNewActivity.class.getName().equals(i.getComponent().getClassName());
        });
        main.findViewById(R.id.ll_piaolin).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HealthyDialog);

        // From here on the user is signed in without a membership, so locked rows must still lead
        // to the member page.
        signIn(false);

        HealthActivity motion = health("motion");
        clickRow(motion.findViewById(R.id.rv_content), "基础提肛训练");
        TestServer.await(() -> {
            Intent i = shadowOf(motion).peekNextStartedActivity();
            return i != null && MemberNewActivity.class.getName().equals(i.getComponent().getClassName());
        });

        HealthActivity food = health("purine_food");
        food.findViewById(R.id.img_basic_bar_reserve).performClick();
        HealthSearchActivity search = open(HealthSearchActivity.class, next(food));
        ((EditText) search.findViewById(R.id.search)).setText("猪");
        search.findViewById(R.id.txt_basic_bar_reserve).performClick();
        clickRow(search.findViewById(R.id.recyclview), "猪肝");
        TestServer.await(() -> {
            Intent i = shadowOf(search).peekNextStartedActivity();
            return i != null && MemberNewActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void emptySearchAndEmptyEncyclopediaListShowNothing() {
        signIn(true);
        HealthActivity food = health("purine_food");
        food.findViewById(R.id.img_basic_bar_reserve).performClick();
        HealthSearchActivity search = open(HealthSearchActivity.class, next(food));
        RecyclerView hits = search.findViewById(R.id.recyclview);
        ((EditText) search.findViewById(R.id.search)).setText("鸡");
        search.findViewById(R.id.txt_basic_bar_reserve).performClick();
        // First runs a query that has hits, so the later count of zero shows that the list was
        // cleared rather than never filled.
        TestServer.await(() -> hits.getAdapter().getItemCount() > 0);
        ((EditText) search.findViewById(R.id.search)).setText("不存在的食物");
        search.findViewById(R.id.txt_basic_bar_reserve).performClick();
        TestServer.await(() -> hits.getAdapter().getItemCount() == 0);

        MainActivity main = mainOnTab(R.id.layout_tab_lore);
        main.findViewById(R.id.ll_additive).performClick();
        EncyclopediaActivity list = open(EncyclopediaActivity.class, next(main));
        RecyclerView content = list.findViewById(R.id.rv_content);
        row(content, "山梨酸钾");
        // A type with no entries makes the app show a toast and replace the old rows with a single
        // placeholder row carrying the same text.
        clickRow(list.findViewById(R.id.rv_type_label), "消泡剂");
        TestServer.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(rowWith(content, "山梨酸钾"));
        assertNotNull(rowWith(content, "暂无数据"));
    }
}
