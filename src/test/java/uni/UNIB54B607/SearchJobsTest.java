/*
 * Exercises search, its history tags, opening hits, a food's details and the home tab's ticker and
 * promo against the test server, with each test starting as a guest. Most tests call signInMember,
 * which draws a new phone number from a static counter so every test gets its own account. search
 * builds a SearchActivity, types the keyword and presses the bar's right button; awaitHits waits
 * for the loading dialog to close before counting rows; openFood chains these with clickRow to
 * open the one hit's details from its started intent.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIB54B607.TestServer.text;
import static uni.UNIB54B607.TestServer.idle;
import static uni.UNIB54B607.TestServer.started;
import static uni.UNIB54B607.TestServer.awaitToast;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter4.BaseQuickAdapter;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import uni.UNIB54B607.activity.DialogSImageZoomActivity;
import uni.UNIB54B607.activity.FoodDetailsActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.activity.UnderstandActivity;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.mine.entity.FavEntity;
import uni.UNIB54B607.mine.entity.HistoryEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.search.acticity.SearchActivity;
import uni.UNIB54B607.ui.androidtagview.TagContainerLayout;
import uni.UNIB54B607.utils.PhotoCaptureUtil;

/** Search from the home tab, history, opening hits, a food's details and the home tab's ticker and promo image. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private final DataRepository repo = DataRepository.getInstance();
    /**
     * Static so numbers keep rising across tests in one run; the first call gives 1390000 plus
     * 0001, that is 13900000001.
     */
    private static int phones;

    @Before
    public void setUp() {
        TestServer.asGuest();
    }

    /** A fresh member: signs in, pays a member order that the server then marks paid, and reloads the profile. */
    private void signInMember() {
        String phone = "1390000" + String.format("%04d", ++phones);
        TestServer.signIn(phone);
        TestServer.becomeMember();
        // The member order leaves the profile marked VIP before the test goes on.
        assertTrue(Constants.userInfo.isVip());
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening MainActivity and clicking the home tab, then idling so the tab's views are in
        // place.
        main.findViewById(R.id.layout_tab_home).performClick();
        idle();
        return main;
    }

    private static SearchActivity search(String keyword) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search)).setText(keyword);
        // Nothing is idled here, so callers wait through awaitHits before reading the results.
        search.findViewById(R.id.txt_basic_bar_reserve).performClick();
        return search;
    }

    private static RecyclerView results(Activity search) {
        return search.findViewById(R.id.rv_list);
    }

    /** Waits for the search's loading dialog to close, then gives the rows shown (the empty state is no row). */
    private static void awaitHits(Activity search, int expected) {
        // Takes the most recent dialog as the loading dialog and waits until it has closed, so the
        // adapter holds the final results.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(expected, ((BaseQuickAdapter<?, ?>) results(search).getAdapter()).getItems().size());
    }

    private static void clickRow(RecyclerView list, int position) {
        // The height is AT_MOST, so the list measures to its content and is laid out at that
        // height; a position not laid out gives a null holder and the click fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private FoodDetailsActivity openFood(String keyword) {
        SearchActivity search = search(keyword);
        awaitHits(search, 1);
        clickRow(results(search), 0);
        // started hands back the intent of the details screen the click opened, which is then
        // built into that screen.
        return Robolectric.buildActivity(FoodDetailsActivity.class, started(FoodDetailsActivity.class)).setup().get();
    }

    @Test
    public void homeSearchLetsAMemberInAndSendsOthersToTheMemberPage() {
        TestServer.signIn("13900001001");
        MainActivity main = home();
        // A signed-in non-member is sent to the member page; after becoming a member the same
        // button opens search.
        main.findViewById(R.id.btn_search).performClick();
        assertNotNull(started(MemberNewActivity.class));

        signInMember();
        MainActivity again = home();
        again.findViewById(R.id.btn_search).performClick();
        assertNotNull(started(SearchActivity.class));
    }

    @Test
    public void searchFindsEveryKindAndNarrowsByClassAndGrade() {
        signInMember();
        SearchActivity search = search("燕麦");
        // The keyword gives two hits of different kinds; the food tab keeps one, the b tab none
        // with the no-data tip, the a tab one, tab_all still one and tab_all2 both again.
        awaitHits(search, 2);
        search.findViewById(R.id.tab_food).performClick();
        awaitHits(search, 1);
        search.findViewById(R.id.tab_b).performClick();
        awaitHits(search, 0);
        assertEquals("暂无数据", text(search, R.id.tv_tip_title));
        search.findViewById(R.id.tab_a).performClick();
        awaitHits(search, 1);
        search.findViewById(R.id.tab_all).performClick();
        awaitHits(search, 1);
        search.findViewById(R.id.tab_all2).performClick();
        awaitHits(search, 2);
    }

    @Test
    public void historyTagRerunsASearchAndClearEmptiesIt() {
        signInMember();
        SearchActivity search = search("卡拉胶");
        awaitHits(search, 2);
        // Back from results stays on the screen and shows the history, whose tags now hold the
        // keyword once.
        search.findViewById(R.id.img_basic_bar_back).performClick();
        TagContainerLayout tags = search.findViewById(R.id.tagcontainerLayout);
        TestServer.await(() -> tags.getChildCount() == 1);
        assertEquals("卡拉胶", ((TextView) tags.getChildAt(0)).getText().toString());

        ((EditText) search.findViewById(R.id.search)).setText("");
        tags.getChildAt(0).performClick();
        assertEquals("卡拉胶", text(search, R.id.search));
        awaitHits(search, 2);

        search.findViewById(R.id.img_basic_bar_back).performClick();
        TagContainerLayout shown = search.findViewById(R.id.tagcontainerLayout);
        TestServer.await(() -> shown.getChildCount() == 1);
        // Clearing history asks for confirmation; after it the tags are gone and the screen is
        // still open.
        search.findViewById(R.id.btn_history_del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        awaitToast("删除成功");
        assertEquals(0, shown.getChildCount());
        assertFalse(search.isFinishing());
    }

    @Test
    public void openingAHitOpensItsScreenAndRecordsTheView() {
        signInMember();
        SearchActivity search = search("果胶");
        awaitHits(search, 1);
        clickRow(results(search), 0);
        // An additive hit opens the encyclopedia screen with its type and the keyword as extras.
        Intent info = started(EncyclopediaInfoActivity.class);
        assertEquals("additive", info.getStringExtra("lore_key_type"));
        assertEquals("果胶", info.getStringExtra("lore_key_ID"));

        FoodDetailsActivity food = openFood("燕麦片");
        assertEquals("原味即食燕麦片", text(food, R.id.txt_title));
        // Both views land in one day of history, so the day holds two entries.
        TestServer.await(() -> {
            List<HistoryEntity> days = TestServer.<List<HistoryEntity>>call(cb -> repo.historyList(cb)).value;
            return days.size() == 1 && days.get(0).getData().size() == 2;
        });
    }

    @Test
    public void foodDetailsShowGradeIngredientsAdditivesAndSameKind() {
        signInMember();
        FoodDetailsActivity food = openFood("奶油夹心");
        idle();
        assertEquals("C", text(food, R.id.txt_goods_grade));
        assertEquals("含危险物", text(food, R.id.tv_content));
        assertTrue(text(food, R.id.txt_ingredients_content).contains("奶油"));
        assertEquals(View.VISIBLE, food.findViewById(R.id.layout_ingredients).getVisibility());
        RecyclerView additives = food.findViewById(R.id.rv_tjj);
        RecyclerView raw = food.findViewById(R.id.rv_yuanliao);
        RecyclerView same = food.findViewById(R.id.rv_recommend);
        assertTrue(additives.getAdapter().getItemCount() > 0);
        assertTrue(raw.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, food.findViewById(R.id.layout_tonglei).getVisibility());
        assertTrue(same.getAdapter().getItemCount() > 0);

        // A same-kind row opens another food's details, with a different title from this one.
        clickRow(same, 0);
        FoodDetailsActivity other = Robolectric.buildActivity(FoodDetailsActivity.class, started(FoodDetailsActivity.class)).setup().get();
        assertFalse(text(other, R.id.txt_title).equals("奶油夹心蛋糕"));

        // Back on the first page, the favourite goes to its own item, not to the one opened since.
        food.findViewById(R.id.btn_isfav).performClick();
        // Favouriting from the first screen stores that screen's own food.
        awaitToast("收藏成功！");
        assertEquals("奶油夹心蛋糕", TestServer.<List<FavEntity>>call(cb -> repo.userCollectList(cb)).value.get(0).getTitle());
    }

    @Test
    public void favouriteIsAddedAndRemoved() {
        signInMember();
        FoodDetailsActivity food = openFood("吐司");
        // The same button adds the favourite and, pressed again, removes it, leaving the server
        // list empty.
        food.findViewById(R.id.btn_isfav).performClick();
        awaitToast("收藏成功！");
        List<FavEntity> favs = TestServer.<List<FavEntity>>call(cb -> repo.userCollectList(cb)).value;
        assertEquals("全麦吐司面包", favs.get(0).getTitle());

        food.findViewById(R.id.btn_isfav).performClick();
        awaitToast("取消收藏成功！");
        assertTrue(TestServer.<List<FavEntity>>call(cb -> repo.userCollectList(cb)).value.isEmpty());
    }

    @Test
    public void shareCardIsSavedToTheGallery() {
        signInMember();
        FoodDetailsActivity food = openFood("纯牛奶");
        idle();
        food.findViewById(R.id.img_basic_bar_reserve).performClick();
        // The share button shows a panel with a rendered background image.
        assertEquals(View.VISIBLE, food.findViewById(R.id.layout_share).getVisibility());
        assertNotNull(((ImageView) food.findViewById(R.id.img_share_bg)).getDrawable());
        // Lets main-thread tasks due in the next 100 ms run before the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        food.findViewById(R.id.btn_share_save).performClick();
        // The first save only requests permissions, including READ_MEDIA_IMAGES; once they are
        // granted, a second save writes one share_ file with content to the camera dir, shows its
        // path and hides the panel.
        String[] asked = shadowOf(food).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_MEDIA_IMAGES));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        food.findViewById(R.id.btn_share_save).performClick();
        assertEquals("分享图片保存至：\n" + PhotoCaptureUtil.getCameraDir(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, food.findViewById(R.id.layout_share).getVisibility());
        File[] saved = new File(PhotoCaptureUtil.getCameraDir()).listFiles((d, n) -> n.startsWith("share_"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void pictureZoomsAndGradeStandardExplains() {
        signInMember();
        FoodDetailsActivity food = openFood("调味面");
        // The food image opens a zoom screen whose picture extra ends in .png; after idling the
        // photo view has a height, and tapping it closes the screen.
        food.findViewById(R.id.img_food).performClick();
        Intent zoom = started(DialogSImageZoomActivity.class);
        assertTrue(zoom.getStringExtra("img").endsWith(".png"));
        DialogSImageZoomActivity zoomed = Robolectric.buildActivity(DialogSImageZoomActivity.class, zoom).setup().get();
        idle();
        assertTrue(zoomed.findViewById(R.id.photo_view).getHeight() > 0);
        zoomed.findViewById(R.id.photo_view).performClick();
        assertTrue(zoomed.isFinishing());

        // The button is brought on screen before it is clicked; it opens the explainer with type
        // "1", whose image is the first understand icon, and btn1 closes it.
        TestServer.bringOnScreen(food.findViewById(R.id.btn_understand));
        food.findViewById(R.id.btn_understand).performClick();
        Intent understand = started(UnderstandActivity.class);
        assertEquals("1", understand.getStringExtra("type"));
        UnderstandActivity explainer = Robolectric.buildActivity(UnderstandActivity.class, understand).setup().get();
        assertEquals(R.mipmap.icon_big_understand1, shadowOf(((ImageView) explainer.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
        explainer.findViewById(R.id.btn1).performClick();
        assertTrue(explainer.isFinishing());
    }

    @Test
    public void homeTabShowsTheViewerTickerAndOpensThePromoLink() {
        signInMember();
        // A food is opened first so the home tab has a view to list in its ticker.
        openFood("燕麦片");
        MainActivity main = home();
        TextView ticker = main.findViewById(R.id.tv_list);
        TestServer.await(() -> ticker.getText().toString().startsWith("用户 "));
        assertTrue(ticker.getText().toString().contains(" 查看  "));
        View promo = main.findViewById(R.id.btn_jump_web);
        TestServer.await(() -> promo.getVisibility() == View.VISIBLE);
        // The promo opens the server's base URL with ACTION_VIEW, outside the app's own screens.
        promo.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(TestServer.get().baseUrl(), web.getData().toString());
    }

    @Test
    public void emptyTextAsksForAKeyword() {
        signInMember();
        // An empty keyword is refused by toast and leaves the list empty.
        SearchActivity search = search("");
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(0, results(search).getAdapter().getItemCount());
    }

    @Test
    public void loggedOutUserMeetsTheMemberGate() {
        // A guest meets the member page from the home search button too.
        MainActivity main = home();
        main.findViewById(R.id.btn_search).performClick();
        assertNotNull(started(MemberNewActivity.class));
    }
}
