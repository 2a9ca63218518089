/*
 * Drives the mine tab and the screens reached from it as Robolectric activities, checking both the
 * views shown and what the server reports afterwards through DataRepository. setUp puts every test
 * back to a guest and keeps the StubServer so tests can mark orders paid or reply to feedback.
 * Tests that need an account sign in with a number no other test here uses, which keeps
 * favourites, history and feedback from leaking between them. The helpers click and then idle the
 * main looper, follow the last started intent into a built activity, lay lists out at 1080 by 1920
 * so rows exist as child views, and answer a gallery pick with a file written to the cache dir.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIB54B607.TestServer.await;
import static uni.UNIB54B607.TestServer.call;
import static uni.UNIB54B607.TestServer.text;
import static uni.UNIB54B607.TestServer.idle;
import static uni.UNIB54B607.TestServer.started;
import static uni.UNIB54B607.TestServer.wechatAnswers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import uni.UNIB54B607.activity.FeedbackActivity;
import uni.UNIB54B607.activity.FoodDetailsActivity;
import uni.UNIB54B607.activity.UnderstandActivity;
import uni.UNIB54B607.activity.WebViewActivity;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.fragment.MyFragment;
import uni.UNIB54B607.login.activity.ForgetPasswordInputPhoneActivity;
import uni.UNIB54B607.login.activity.LoginActivity;
import uni.UNIB54B607.mine.aciivity.AccountActivity;
import uni.UNIB54B607.mine.aciivity.EditAccountActivity;
import uni.UNIB54B607.mine.aciivity.FavActivity;
import uni.UNIB54B607.mine.aciivity.FeedbookListActivity;
import uni.UNIB54B607.mine.aciivity.HistoryActivity;
import uni.UNIB54B607.mine.entity.FavEntity;
import uni.UNIB54B607.mine.entity.FbListEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.setting.SettingActivity;
import uni.UNIB54B607.setting.VersionActivity;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.app.utils.PermissionUtils;

/**
 * The mine tab, account, settings, favourites, history and feedback screens against the server.
 * The WeChat SDK's classes carry no stack map frames, so Robolectric instruments (rewrites) them.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * The shared repository singleton; tests call it through TestServer.call to seed server state
     * before a screen opens, or to read back what a screen changed.
     */
    private final DataRepository repo = DataRepository.getInstance();
    private StubServer server;

    @Before
    public void setUp() {
        // Runs before each test so it begins signed out; the returned StubServer is kept for the
        // order and feedback hooks used further down.
        server = TestServer.asGuest();
    }

    /**
     * Idling after the click lets work the click posted to the main looper (toasts, started
     * intents, dialogs) run before the next assertion.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Opens the screen the given one started last, checking its class. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so a second follow on the same
        // activity sees the next start, or null if there is none.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building with the started intent carries its extras into the new screen; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static MainActivity main() {
        // A fresh MainActivity for each call; tests that need two snapshots of the home state
        // build it twice.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the mine tab and returns its page. */
    private static View mineTab(MainActivity main) {
        // The tab is clicked first, then the first MyFragment among the manager's fragments is
        // taken; get() throws NoSuchElementException if none is attached, and requireView throws
        // if it has no view yet.
        click(main, R.id.layout_tab_mine);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().get().requireView();
    }

    /** The words on a row button (its first child). */
    private static String caption(View page, int id) {
        // The casts assume the row is a ViewGroup whose first child is a TextView; any other
        // layout fails here with ClassCastException.
        return ((TextView) ((ViewGroup) page.findViewById(id)).getChildAt(0)).getText().toString();
    }

    private static void tap(View page, int id) {
        // Same as click, but for a view inside a fragment's page rather than an activity.
        page.findViewById(id).performClick();
        idle();
    }

    /** Lays a list out at phone size, so its rows exist as child views. */
    private static <V extends View> V laidOut(V list) {
        // Both specs are EXACTLY, so the list fills a phone-sized area; only rows fitting in 1920
        // pixels become children, and getChildAt(i) matches adapter position i only while the list
        // is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void grantCameraAndStorage() {
        // Both permission sets PermissionUtils lists are granted up front, for screens that go on
        // to the photo sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.CAMERA_PERMISSION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
    }

    /** Answers the gallery pick the screen started last with a picture file. */
    private static void pickPhoto(Activity a, String name) throws Exception {
        // Taking the intent removes it, so each call answers the newest pick, and the action must
        // be ACTION_PICK.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(a.getCacheDir(), name);
        // Real bytes are written so the file exists and has content when the screen reads the
        // returned Uri.
        Files.write(photo.toPath(), ("photo " + name).getBytes());
        // receiveResult hands the result to the activity with the request code of that pick, and
        // idle then lets the screen act on it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    @Test
    public void mineTabShowsProfileMemberStateAndCoins() {
        // Signed in, the page shows the default nickname, the same not-a-member line as the
        // resource text, the unlock button and zero coins.
        TestServer.signIn("13912000001");
        MainActivity main = main();
        View page = mineTab(main);
        assertEquals("用户0001", ((TextView) page.findViewById(R.id.txt_login_name)).getText().toString());
        assertEquals(page.getContext().getText(R.string.mine_unlogin_txt).toString(), ((TextView) page.findViewById(R.id.txt_vip_num)).getText().toString());
        assertEquals("解锁会员", ((TextView) page.findViewById(R.id.btn_member)).getText().toString());
        assertEquals("剩余健康币数量:0", ((TextView) page.findViewById(R.id.txt_gold)).getText().toString());

        // Two orders are placed and each is marked paid straight after, since lastOrderId names
        // only the newest order; the second order's argument, 30, shows up later as the coin
        // count.
        assertNull(TestServer.<String>call(cb -> repo.payMemberOrder("28", "1", cb)).error);
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        assertNull(TestServer.<String>call(cb -> repo.getHealthALiPAyOrder("30", cb)).error);
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        // The refreshed profile replaces Constants.userInfo with its login flag set, and switching
        // to home and back makes the same page view redraw from it.
        UserInfoModel member = TestServer.<UserInfoModel>call(cb -> repo.getUserInfo(Constants.getUserID(), cb)).value;
        member.setLogin(true);
        Constants.userInfo = member;
        click(main, R.id.layout_tab_home);
        click(main, R.id.layout_tab_mine);
        assertEquals(View.GONE, page.findViewById(R.id.btn_member).getVisibility());
        // The expiry line uses the first ten characters of vip_end_time after the fixed prefix,
        // and the unlock button is gone.
        assertEquals("会员有效期至 " + member.getVip_end_time().substring(0, 10), ((TextView) page.findViewById(R.id.txt_vip_num)).getText().toString());
        assertEquals("剩余健康币数量:30", ((TextView) page.findViewById(R.id.txt_gold)).getText().toString());
    }

    @Test
    public void editAccountSavesTheProfileAndAvatarOncePerInterval() throws Exception {
        TestServer.signIn("13912000002");
        grantCameraAndStorage();
        MainActivity main = main();
        // Tapping the name row opens the profile editor, prefilled with the current nickname.
        tap(mineTab(main), R.id.txt_login_name);
        EditAccountActivity edit = follow(main, EditAccountActivity.class);
        assertEquals("用户0002", text(edit, R.id.ed_name));
        ((EditText) edit.findViewById(R.id.ed_name)).setText("小林");
        ((EditText) edit.findViewById(R.id.ed_age)).setText("36");
        ((EditText) edit.findViewById(R.id.ed_introduce)).setText("少吃海鲜");
        click(edit, R.id.txt_sex);
        // The sex field opens a bottom sheet; its second option sets the value the assertion reads
        // back.
        click(edit, R.id.txt_bottom_txt2);
        assertEquals("女", text(edit, R.id.txt_sex));
        click(edit, R.id.img_avatar);
        // The avatar sheet's title states the 30-day limit before any choice; its second option
        // starts the gallery pick answered next.
        assertEquals("30 天内仅可修改一次头像", text(edit, R.id.txt_bottom_title));
        click(edit, R.id.txt_bottom_txt2);
        pickPhoto(edit, "avatar.jpg");
        click(edit, R.id.btn_save);
        // Saving goes to the server, so the test waits for the editor to finish before reading the
        // toast and the updated profile.
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        UserInfoModel user = Constants.userInfo;
        assertEquals("小林|36|女|少吃海鲜", user.getNickname() + "|" + user.getAge() + "|" + user.getSex() + "|" + user.getSign());
        // The new avatar is stored as a URL under the stub server's base, so the picked file was
        // uploaded rather than kept as a local path.
        assertTrue(user.getHeadimg().startsWith(server.baseUrl()));

        // A second editor opened after the save gets a hint naming the next allowed change, keeps
        // the new name, and a further save is refused by toast with the screen left open.
        EditAccountActivity again = Robolectric.buildActivity(EditAccountActivity.class).setup().get();
        await(() -> text(again, R.id.txt_hint).startsWith("个人资料30天内仅可修改一次,下次修改时间:"));
        assertEquals("小林", text(again, R.id.ed_name));
        click(again, R.id.btn_save);
        await(() -> "资料30天内只能修改一次".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void accountShowsTheBindingsAndOpensThePasswordChange() {
        TestServer.signIn("13912000003");
        MainActivity main = main();
        tap(mineTab(main), R.id.btn_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.btn_account);
        AccountActivity account = follow(setting, AccountActivity.class);
        // The phone shows its first three and last four digits with four stars between, so
        // 13912000003 appears as 139****0003.
        await(() -> text(account, R.id.txt_phone).equals("139****0003"));
        assertEquals("未绑定", text(account, R.id.txt_wechat_name));
        click(account, R.id.btn_bind_phone);
        // Bind phone starts no screen for this signed-in user.
        assertNull(shadowOf(account).getNextStartedActivity());
        click(account, R.id.btn_bind_wechat);
        // Here bind WeChat ends at the toast shown when no WeChat client is found, without
        // starting any screen.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        click(account, R.id.btn_update_pwd);
        // Changing the password goes through the forgot-password phone entry screen.
        assertEquals(ForgetPasswordInputPhoneActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatBoundOnTheAccountPageSignsInThatUser() {
        TestServer.signIn("13912000020");
        String id = Constants.getUserID();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.btn_bind_wechat);
        // The first answer carries a non-zero code and a null second value; the failure toast
        // appears and the account stays unbound.
        wechatAnswers(-4, null);
        TestServer.awaitToast("授权失败！");
        assertEquals("未绑定", text(account, R.id.txt_wechat_name));
        // An answer of 0 with a value binds the account, which then holds a non-empty openid.
        wechatAnswers(0, "wx-bind-0010");
        await(() -> text(account, R.id.txt_wechat_name).equals("已绑定"));
        assertFalse(Constants.userInfo.getOpenid().isEmpty());

        // After logout, a WeChat sign-in from the login screen with the same answer ends in
        // MainActivity as the same user id, so the binding links that WeChat answer to this
        // account.
        click(account, R.id.btn_logout);
        started(MainActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        wechatAnswers(0, "wx-bind-0010");
        await(login::isFinishing);
        started(MainActivity.class);
        assertEquals(id, Constants.getUserID());
    }

    @Test
    public void logOutLeavesAGuestOnTheMineTab() {
        TestServer.signIn("13912000004");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.btn_logout);
        // Logout clears the in-memory profile and stores the token as an empty string, then closes
        // the screen and starts MainActivity.
        assertNull(Constants.userInfo);
        assertEquals("", SharedPrefUtils.getToken());
        assertTrue(account.isFinishing());
        View page = mineTab(follow(account, MainActivity.class));
        // The mine page of that new MainActivity shows the guest caption and guest coin line.
        assertEquals("立即注册/登录", ((TextView) page.findViewById(R.id.txt_login_name)).getText().toString());
        assertEquals("可兑换更多知识～", ((TextView) page.findViewById(R.id.txt_gold)).getText().toString());
    }

    @Test
    public void deletingTheAccountEndsItOnTheServer() {
        TestServer.signIn("13912000005");
        String oldId = Constants.getUserID();
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        click(account, R.id.btn_die);
        // The first button only shows the confirmation bar; the second one sends the deletion.
        assertEquals(View.VISIBLE, account.findViewById(R.id.layout_bottom_del).getVisibility());
        click(account, R.id.btn_del);
        // Deletion is asynchronous, so the test waits for the profile to be cleared before
        // checking the toast and the started MainActivity.
        await(() -> Constants.userInfo == null);
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        // Signing in again with the same number yields a different user id, so the server ended
        // the old account instead of resuming it.
        TestServer.signIn("13912000005");
        assertNotEquals(oldId, Constants.getUserID());
    }

    @Test
    public void theTwoLocalPreferencesToggle() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Both preferences start on; one click turns the first off and swaps its icon to the
        // closed one.
        assertTrue(SharedPrefUtils.getDatabase());
        click(account, R.id.btn_database);
        assertFalse(SharedPrefUtils.getDatabase());
        assertEquals(R.mipmap.icon_close, shadowOf(((ImageView) account.findViewById(R.id.btn_database)).getDrawable()).getCreatedFromResId());
        click(account, R.id.btn_content);
        assertFalse(SharedPrefUtils.getContent());
        // A second click turns the content preference back on and shows the open icon, so each
        // click flips the stored value.
        click(account, R.id.btn_content);
        assertTrue(SharedPrefUtils.getContent());
        assertEquals(R.mipmap.icon_open, shadowOf(((ImageView) account.findViewById(R.id.btn_content)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsOpenVersionAgreementPrivacyAndHelp() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.btn_version);
        VersionActivity version = follow(setting, VersionActivity.class);
        // The version screen shows 2.2.2 as its version text.
        assertEquals("2.2.2", text(version, R.id.txt_version));
        int[] buttons = {R.id.btn_agreement, R.id.btn_privacy};
        String[] pages = {"agreement", "privacy"};
        String[] titles = {"用户服务协议", "隐私政策"};
        // Each pass opens a web screen from the same version activity; follow removes the intent
        // it used, so the next pass sees only its own start. Pass 0 loads the agreement page, pass
        // 1 the privacy page.
        for (int i = 0; i < 2; i++) {
            click(version, buttons[i]);
            WebViewActivity web = follow(version, WebViewActivity.class);
            assertTrue(text(web, R.id.txt_basic_bar_title).endsWith(titles[i]));
            assertEquals("https://www.app-docs.example/new_privacy/" + pages[i] + ".html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
        click(setting, R.id.btn_help);
        Intent help = shadowOf(setting).getNextStartedActivity();
        assertEquals(UnderstandActivity.class.getName(), help.getComponent().getClassName());
        // Help opens UnderstandActivity with type "5" and no other check.
        assertEquals("5", help.getStringExtra("type"));
    }

    @Test
    public void rateTheAppWithNoStoreSaysSo() {
        MainActivity main = main();
        tap(mineTab(main), R.id.btn_assess);
        // With nothing to handle the store request, the tap ends in a toast and no screen is
        // started.
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void customerDialogCopiesTheSupportEmail() {
        MainActivity main = main();
        tap(mineTab(main), R.id.btn_feedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping that view in the customer dialog copies the support address to the clipboard,
        // shows the copied toast and dismisses the dialog.
        dialog.findViewById(R.id.kfsrc).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favouritesListOpenAndMultiDelete() {
        TestServer.signIn("13912000010");
        // Three goods are favourited through the repository before the screen opens.
        for (String id : new String[]{"g1", "g2", "g3"}) {
            assertNull(TestServer.<Object>call(cb -> repo.userCollectGood(id, cb)).error);
        }
        MainActivity main = main();
        tap(mineTab(main), R.id.btn_collect);
        // The controller is kept so the same screen can be paused and resumed later in the test.
        ActivityController<FavActivity> screen = Robolectric.buildActivity(FavActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        FavActivity fav = screen.get();
        RecyclerView list = fav.findViewById(R.id.recyclview);
        await(() -> list.getAdapter().getItemCount() == 3);
        // The row click starts the details screen asynchronously, so the test waits until an
        // intent is queued before taking it.
        laidOut(list).getChildAt(0).performClick();
        await(() -> shadowOf(fav).peekNextStartedActivity() != null);
        assertEquals(FoodDetailsActivity.class.getName(), shadowOf(fav).getNextStartedActivity().getComponent().getClassName());

        // The bar's right button switches the list into edit mode and shows the delete bar.
        click(fav, R.id.txt_basic_bar_reserve);
        assertEquals(View.VISIBLE, fav.findViewById(R.id.layout_bottom_del).getVisibility());
        laidOut(list).getChildAt(0).findViewById(R.id.btn_img_check).performClick();
        laidOut(list).getChildAt(1).findViewById(R.id.btn_img_check).performClick();
        click(fav, R.id.btn_del);
        // Deleting two of three ticked rows must both show the toast and shrink the list to one
        // row.
        await(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertEquals("原味即食燕麦片", ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The server agrees that one favourite is left.
        assertEquals(1, TestServer.<List<FavEntity>>call(cb -> repo.userCollectList(cb)).value.size());

        // A tick made before leaving the screen is dropped with the list it was made on: after coming
        // back, delete takes only the row ticked since.
        assertNull(TestServer.<Object>call(cb -> repo.userCollectGood("g2", cb)).error);
        // Edit mode is entered, row 0 ticked, and edit mode left again before the pause and
        // resume.
        click(fav, R.id.txt_basic_bar_reserve);
        laidOut(list).getChildAt(0).findViewById(R.id.btn_img_check).performClick();
        click(fav, R.id.txt_basic_bar_reserve);
        // Pausing and resuming reloads the list, which now shows two rows again because g2 was
        // favourited anew.
        screen.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 2);
        click(fav, R.id.txt_basic_bar_reserve);
        laidOut(list).getChildAt(0).findViewById(R.id.btn_img_check).performClick();
        // Advances the main looper clock by one second so delayed tasks posted before the delete
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(fav, R.id.btn_del);
        // Waits for the server list to drop below two, then checks exactly one remains and it is
        // the same title as before, so only the newly ticked row went.
        await(() -> TestServer.<List<FavEntity>>call(cb -> repo.userCollectList(cb)).value.size() < 2);
        List<FavEntity> left = TestServer.<List<FavEntity>>call(cb -> repo.userCollectList(cb)).value;
        assertEquals(1, left.size());
        assertEquals("原味即食燕麦片", left.get(0).getTitle());
    }

    @Test
    public void historyByDateOpensAndMultiDeletes() {
        TestServer.signIn("13912000011");
        // Three goods are scanned through the repository, giving three history entries on one day.
        for (String id : new String[]{"g1", "g3", "g5"}) {
            assertNull(TestServer.<FoodDetailsEntity>call(cb -> repo.scanSearchGood("2", "device", id, cb)).error);
        }
        MainActivity main = main();
        View page = mineTab(main);
        // The row with id btn_record carries the browse-record caption and is the one that opens
        // history; btn_browse carries the audit-record caption.
        assertEquals("浏览记录", caption(page, R.id.btn_record));
        assertEquals("审核记录", caption(page, R.id.btn_browse));
        tap(page, R.id.btn_record);
        HistoryActivity history = follow(main, HistoryActivity.class);
        RecyclerView days = history.findViewById(R.id.recyclview);
        await(() -> days.getAdapter().getItemCount() == 1);
        // Each day row holds its own RecyclerView of foods, which is found inside the first
        // laid-out day.
        RecyclerView foods = laidOut(days).getChildAt(0).findViewById(R.id.recyclview);
        assertEquals(3, foods.getAdapter().getItemCount());
        laidOut(foods).getChildAt(0).performClick();
        await(() -> shadowOf(history).peekNextStartedActivity() != null);
        assertEquals(FoodDetailsActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        click(history, R.id.txt_basic_bar_reserve);
        View bar = history.findViewById(R.id.layout_bottom_del);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The inner list is looked up again after relayout, since the day row may have been
        // rebound in edit mode.
        RecyclerView shown = laidOut(days).getChildAt(0).findViewById(R.id.recyclview);
        laidOut(shown).getChildAt(0).findViewById(R.id.btn_img_check).performClick();
        laidOut(shown).getChildAt(1).findViewById(R.id.btn_img_check).performClick();
        click(history, R.id.btn_del);
        // After deleting two ticked foods the single day stays with one food in it, and the delete
        // bar hides.
        await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()) && days.getAdapter().getItemCount() == 1
                && ((RecyclerView) laidOut(days).getChildAt(0).findViewById(R.id.recyclview)).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, bar.getVisibility());

        click(history, R.id.txt_basic_bar_reserve);
        // The delete bar's own check button is ticked, and deleting then leaves the empty layout
        // showing.
        bar.findViewById(R.id.btn_img_check).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(history, R.id.btn_del);
        await(() -> history.findViewById(R.id.layout_empty_content).getVisibility() == View.VISIBLE);
    }

    @Test
    public void feedbackSendsTypeTextAndAtMostThreePhotos() throws Exception {
        TestServer.signIn("13912000012");
        grantCameraAndStorage();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Picks the function-suggestion type and fills the text before adding photos.
        click(feedback, R.id.checkbox_function_suggestion);
        ((EditText) feedback.findViewById(R.id.edit_content)).setText("希望增加食谱");
        GridView grid = feedback.findViewById(R.id.gridview_pic);
        // The grid holds the photos plus one add cell until it is full: 1 cell before the first
        // pick, 2 after it, 3 after the second; after the third pick it stays at 3 and item 2 is a
        // photo path, so no add cell remains.
        for (int i = 0; i < 3; i++) {
            assertEquals(i + 1, grid.getAdapter().getCount());
            ((ViewGroup) laidOut(grid).getChildAt(i)).findViewById(R.id.img_pic).performClick();
            click(feedback, R.id.txt_bottom_txt2);
            pickPhoto(feedback, "fb" + i + ".jpg");
        }
        assertEquals(3, grid.getAdapter().getCount());
        assertFalse(((String) grid.getAdapter().getItem(2)).isEmpty());
        // Commit uploads and closes the screen; the server's first feedback entry carries the text
        // and all three images.
        click(feedback, R.id.btn_commit);
        await(feedback::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        FbListEntity sent = TestServer.<List<FbListEntity>>call(cb -> repo.feedbackList(cb)).value.get(0);
        assertEquals("希望增加食谱", sent.getContent());
        assertEquals(3, sent.getImg().size());
    }

    @Test
    public void pastFeedbackShowsTheReplies() {
        TestServer.signIn("13912000013");
        // Two feedbacks are sent through the repository with no images, and the server replies to
        // the first one only.
        assertNull(TestServer.<Object>call(cb -> repo.submitFeedback("1", "缺少一种添加剂", List.of(), cb)).error);
        assertTrue(server.replyFeedback(server.lastFeedbackId("13912000013"), "已补充，谢谢"));
        assertNull(TestServer.<Object>call(cb -> repo.submitFeedback("4", "页面有时加载慢", List.of(), cb)).error);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback, R.id.btn_record);
        FeedbookListActivity past = follow(feedback, FeedbookListActivity.class);
        RecyclerView list = past.findViewById(R.id.recyclview);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The newest entry is listed first and waits for a reply; the older one shows the replied
        // status and the reply text.
        ViewGroup newest = (ViewGroup) laidOut(list).getChildAt(0), older = (ViewGroup) list.getChildAt(1);
        assertEquals("待答复", ((TextView) newest.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("已回复", ((TextView) older.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("已补充，谢谢", ((TextView) older.findViewById(R.id.txt_reply_content)).getText().toString());
    }

    @Test
    public void feedbackNeedsRealText() {
        TestServer.signIn("13912000014");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.edit_content);
        content.setText("太慢");
        // Two characters leave the commit button disabled.
        assertFalse(feedback.findViewById(R.id.btn_commit).isEnabled());
        // Spaces alone are refused on commit with a toast asking for content, and the screen stays
        // open.
        content.setText("      ");
        click(feedback, R.id.btn_commit);
        await(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void noFavouritesShowTheEmptyView() {
        // The empty layout shows both for a guest and for a signed-in user with no favourites,
        // with the no-data title.
        FavActivity guest = Robolectric.buildActivity(FavActivity.class).setup().get();
        await(() -> guest.findViewById(R.id.layouu_empty).getVisibility() == View.VISIBLE);
        TestServer.signIn("13912000021");
        FavActivity none = Robolectric.buildActivity(FavActivity.class).setup().get();
        await(() -> none.findViewById(R.id.layouu_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) none.findViewById(R.id.title1)).getText().toString());
    }
}
