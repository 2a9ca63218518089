/*
 * Drives the app's membership, trial, refund, health-coin top-up, upload review, withdrawal,
 * welfare and gold-mining screens under Robolectric, and checks both what the screens show and
 * what the server then reports. Each test opens activities with `open`, taps views, and waits with
 * `until`, which idles the main looper until a condition holds or ten seconds of wall time pass.
 * Purchases go through `payNextOrder`, which waits for a new server order, marks it paid and
 * primes PayTask's next result with its id. Time-dependent cases move the server clock with
 * `passTime`, and `tearDown` moves it back by the same total. The mining test queues main-thread
 * deliveries with `holdReplies` and releases them with `arrive` only after a screen has been
 * destroyed.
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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alipay.sdk.app.PayTask;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import uni.UNIB54B607.activity.BindAliActivity;
import uni.UNIB54B607.activity.CustomerServiceActivity;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.cash.aciivity.GoldDetailsActivity;
import uni.UNIB54B607.cash.aciivity.TopUpActivity;
import uni.UNIB54B607.cash.aciivity.TopUpRecordActivity;
import uni.UNIB54B607.cash.aciivity.WithdrawCashActivity;
import uni.UNIB54B607.cash.aciivity.WithdrawCashDetailsActivity;
import uni.UNIB54B607.entity.ReviewEntity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.health.activity.HealthActivity;
import uni.UNIB54B607.mining.MineralActivity;
import uni.UNIB54B607.mining.MiningActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.review.activity.ReviewActivity;
import uni.UNIB54B607.review.activity.ReviewDetailsActivity;
import uni.UNIB54B607.welfare.activity.WelfareRuleActivity;

/** Membership pages, trial, refund, coins, reviews, withdrawals, welfare rules, gold mining. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    /**
     * Milliseconds in a day (24 × 60 × 60 × 1000), the unit for the trial and mining clock shifts
     * passed to `passTime`.
     */
    private static final long DAY = 86400000L;
    /**
     * Used to call server paths directly through `TestServer.call`, skipping the screens; the
     * tests treat a null `error` on the result as success.
     */
    private final DataRepository repo = DataRepository.getInstance();
    /**
     * Replaced in every `setUp`, so each test starts signed out as a guest.
     */
    private StubServer server;
    /**
     * Total milliseconds this test has moved the server clock forward, so `tearDown` can undo
     * exactly that amount.
     */
    private long passed;

    @Before
    public void setUp() {
        server = TestServer.asGuest();
        // Clears any payment result primed by `payNextOrder` in an earlier test; the unpaid-order
        // case in the last test relies on no result being primed.
        PayTask.setNextResult(null);
    }

    /** The server's clock goes back to the real time for the other test classes. */
    @After
    public void tearDown() {
        server.passTime(-passed);
    }

    /**
     * Records the shift before applying it; moving the server clock any other way would leave it
     * shifted for later test classes, because `tearDown` only reverses `passed`.
     */
    private void passTime(long ms) {
        passed += ms;
        server.passTime(ms);
    }

    /**
     * Re-reads the signed-in user from the server and installs it as `Constants.userInfo`, with
     * `uid` copied from `id` and the login flag set. Tests call it after changing membership
     * directly on the server (payment, refund), so the app's held user matches the server before a
     * screen is used.
     */
    private UserInfoModel refreshUser() {
        UserInfoModel user = TestServer.<UserInfoModel>call(cb -> repo.getUserInfo(Constants.getUserID(), cb)).value;
        user.setUid(user.getId());
        user.setLogin(true);
        Constants.userInfo = user;
        return user;
    }

    /** A monthly membership bought through the server's own order and payment paths. */
    private void becomeMember() {
        // Orders the 8-yuan plan through the repository, then marks the server's newest order paid
        // directly, so no payment screen is involved; the final assert checks that the server now
        // reports VIP.
        assertNull(TestServer.<String>call(cb -> repo.payMemberOrder("8", "1", cb)).error);
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        assertTrue(refreshUser().isVip());
    }

    /** Idles the main looper (its clock included) until the condition holds. */
    private static void until(BooleanSupplier condition) {
        // Ten seconds of wall time, not looper time: each pass advances the looper clock by 100
        // ms, so a long wait also moves the screens' own timers forward.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            // Runs main-looper tasks that fall due within the next 100 ms of looper time; this
            // moves neither System time nor the server clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives background request threads time to post their replies to
                // the main looper before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits, without running the app, for the order the last tap created; then the user pays it. */
    private String payNextOrder(String before) {
        // The loop only sleeps and never idles the looper, so the app's main-thread payment code
        // cannot run until the order is marked paid and PayTask is primed. `before` must be read
        // before the tap, or an older order id would be taken for the new one.
        long end = System.nanoTime() + 10_000_000_000L;
        while (Objects.equals(server.lastOrderId(), before)) {
            assertTrue("no order", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        String id = server.lastOrderId();
        assertTrue(server.markOrderPaid(id));
        // Primes the app's next PayTask call with this order id as `out_trade_no`, so the payment
        // result the app receives names the order it just created.
        PayTask.setNextResult(Map.of("resultStatus", "9000", "result",
                "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + id + "\",\"trade_no\":\"T" + id + "\"}}"));
        return id;
    }

    /**
     * Builds with an empty Intent and runs create, start and resume, then idles once so work
     * posted during setup runs; screens that need extras are built directly instead, as in the
     * review-details step.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Consumes the next started Intent and checks only its target class; the activity itself is
     * not launched, so tests open it separately. Waits use `peekNextStartedActivity`, which leaves
     * the Intent in place for this call.
     */
    private static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Only the latest toast is returned, and it can be left over from an earlier step, so tests
     * wait for one specific message rather than for any toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Idling after the click lets the work the click posted run before the test reads the dialog
     * again.
     */
    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 51, 52: the member button opens the page the server's switch picks
    @Test
    public void memberButtonOpensTheNewPageBeforeAndDuringATrialAndTheClassicPageAfterIt() {
        TestServer.signIn("13900000051");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.layout_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permanent-member badge is hidden before any purchase; the second part of this test
        // waits for it to appear.
        assertEquals(View.GONE, main.findViewById(R.id.iv_j).getVisibility());
        main.findViewById(R.id.btn_member).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, MemberNewActivity.class);

        // the trial of the permanent plan, as MemberNewActivity sells it; the mine tab shows the permanent-member badge
        assertNull(TestServer.<String>call(cb -> repo.payMemberOrder("38", "1", cb)).error);
        // Pays the order on the server directly; `refreshUser` then gives the app the new
        // membership before the tab is reloaded.
        assertTrue(server.markOrderPaid(server.lastOrderId()));
        refreshUser();
        // Leaving for the home tab and coming back to the mine tab is the step after which the
        // badge is expected; the `until` covers the reload's delay.
        main.findViewById(R.id.layout_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layout_tab_mine).performClick();
        until(() -> main.findViewById(R.id.iv_j).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_member).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, MemberNewActivity.class);

        // Refunding ends the membership, so after `refreshUser` the same button is expected to
        // open the classic `MemberActivity` instead.
        assertNull(TestServer.<Object>call(cb -> repo.tradeRefund(cb)).error);
        refreshUser();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btn_member).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, MemberActivity.class);
    }

    // 51: the classic page sells the chosen plan
    @Test
    public void classicMemberPageSellsTheMonthlyPlan() {
        TestServer.signIn("13900000052");
        MemberActivity page = open(MemberActivity.class);
        // After this tile is selected, the buy button is expected to read "confirm the agreement
        // and activate for 8 yuan".
        page.findViewById(R.id.ll_quarterly_plan).performClick();
        assertEquals("确认协议并以8元开通", text(page, R.id.btn_buy_now));
        String before = server.lastOrderId();
        page.findViewById(R.id.btn_buy_now).performClick();
        payNextOrder(before);
        // The page closes once payment succeeds; `Constants.userInfo` is checked without
        // `refreshUser`, so the app must have updated it itself.
        until(page::isFinishing);
        assertTrue(Constants.userInfo.isVip());
    }

    // 52, 53: the new page pays through UnlockDialog and then shows the free-trial state
    @Test
    public void newMemberPageUnlocksAndShowsTheTrial() {
        TestServer.signIn("13900000053");
        MemberNewActivity page = open(MemberNewActivity.class);
        page.findViewById(R.id.btn_buy_now).performClick();
        // The unlock dialog the buy button opened; its plan label must read "permanent member"
        // (永久会员).
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("永久会员", ((TextView) unlock.findViewById(R.id.tv_vip_type)).getText().toString());
        String before = server.lastOrderId();
        unlock.findViewById(R.id.btn_pay).performClick();
        payNextOrder(before);
        until(page::isFinishing);
        assertTrue(Constants.userInfo.isVip());

        MemberNewActivity again = open(MemberNewActivity.class);
        // Right after purchase a 30-day trial shows 29 whole days left, and the buy button is
        // disabled with the trial-in-progress label.
        until(() -> text(again, R.id.tv_tips).startsWith("剩余试用时间"));
        assertEquals("剩余试用时间29天", text(again, R.id.tv_tips));
        assertEquals("免费试用永久会员体验中", text(again, R.id.btn_buy_now));
        assertFalse(again.findViewById(R.id.btn_buy_now).isEnabled());
    }

    // 54: during the trial cancelling only explains when; on its last day it cancels the trial
    @Test
    public void trialIsCancelledOnItsLastDay() {
        TestServer.signIn("13900000054");
        becomeMember();
        MemberNewActivity page = open(MemberNewActivity.class);
        until(() -> text(page, R.id.tv_tips).startsWith("剩余试用时间"));
        page.findViewById(R.id.btn_cancel).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Exactly one of the three confirm buttons shows; with 29 days left it is
        // `btn_confirm_tips`, which only explains when cancelling is possible, so membership
        // stays.
        assertEquals(1, Stream.of(R.id.btn_confirm, R.id.btn_confirm2, R.id.btn_confirm_tips).filter(id -> tip.findViewById(id).isShown()).count());
        assertTrue(((TextView) tip.findViewById(R.id.tv_time)).getText().toString().contains("剩余：29天"));
        click(tip, R.id.btn_confirm_tips);
        assertTrue(Constants.userInfo.isVip());

        // Worked example: 30 days − (29 days + 1 hour) = 23 hours, which shows as 0 whole days;
        // the extra hour keeps the clock clearly past the 29-day mark.
        passTime(29 * DAY + 3600000L);
        MemberNewActivity last = open(MemberNewActivity.class);
        until(() -> "剩余试用时间0天".equals(text(last, R.id.tv_tips)));
        last.findViewById(R.id.btn_cancel).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The confirm button stays disabled until a reason is picked.
        assertFalse(reasons.findViewById(R.id.btn_pay).isEnabled());
        ((View) reasons.findViewById(R.id.iv_radio_2).getParent()).performClick();
        assertEquals(R.mipmap.icon_login_sel, shadowOf(((ImageView) reasons.findViewById(R.id.iv_radio_2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_login_default, shadowOf(((ImageView) reasons.findViewById(R.id.iv_radio_5)).getDrawable()).getCreatedFromResId());
        click(reasons, R.id.btn_pay);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, R.id.btn_confirm);
        // Cancelling runs through the reasons dialog and then a confirm dialog; the wait ends when
        // the reasons dialog has closed and buying is enabled again.
        until(() -> !reasons.isShowing() && last.findViewById(R.id.btn_buy_now).isEnabled());
        assertFalse(refreshUser().isVip());
    }

    /** Customer service from the options (续费) through the queue of option 5 to its end, where 提交 shows. */
    private static void waitOutTheQueue(CustomerServiceActivity service) throws Exception {
        service.findViewById(R.id.btn_renew).performClick();
        ((View) service.findViewById(R.id.iv_radio_5).getParent()).performClick();
        // 300 ms of looper time lets option 5's answer appear; the queue state then shows
        // `btn_received` and hides the member status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(service.findViewById(R.id.btn_received).isShown());
        assertFalse(service.findViewById(R.id.tv_member_status).isShown());
        // the queue's thirty minutes end (the screen reads the wall clock, which the looper's clock doesn't move)
        Field end = CustomerServiceActivity.class.getDeclaredField("queueEndTimeMs");
        end.setAccessible(true);
        // Setting the end time to the current wall time makes the thirty-minute queue due at once;
        // the minute of looper idling that follows lets the screen's timer notice it. Renaming
        // `queueEndTimeMs` breaks this reflection with NoSuchFieldException.
        end.setLong(service, System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        TestServer.bringOnScreen(service.findViewById(R.id.btn_submit));
    }

    // 55: customer service takes the unsubscribe request and refunds
    @Test
    public void customerServiceRefundsTheMembership() throws Exception {
        TestServer.signIn("13900000055");
        // Before any purchase the options show `btn_renew` and no queue.
        CustomerServiceActivity none = open(CustomerServiceActivity.class);
        assertTrue(none.findViewById(R.id.btn_renew).isShown());
        assertFalse(none.findViewById(R.id.btn_received).isShown());
        none.findViewById(R.id.btn_renew).performClick();
        assertTrue(none.findViewById(R.id.iv_radio_1).isShown());
        ((View) none.findViewById(R.id.iv_radio_1).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(none.findViewById(R.id.tv_content2).isShown());
        assertTrue(text(none, R.id.tv_content2).startsWith("现金需先审核后发放"));
        waitOutTheQueue(none);
        // With no paid order the request ends in the "no refundable order" toast and the screen
        // stays open.
        none.findViewById(R.id.btn_submit).performClick();
        until(() -> "暂无可退款的订单".equals(toast()));
        assertFalse(none.isFinishing());

        becomeMember();
        // Twenty-five days into the 30-day trial leaves fewer than five whole days, which is
        // expected to replace the cancel button with the customer-service button.
        passTime(25 * DAY);
        MemberNewActivity page = open(MemberNewActivity.class);
        until(() -> page.findViewById(R.id.btn_customer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.btn_cancel).getVisibility());
        page.findViewById(R.id.btn_customer).performClick();
        started(page, CustomerServiceActivity.class);
        // `started` only checked the Intent, so the screen is opened here with an empty Intent.
        CustomerServiceActivity service = open(CustomerServiceActivity.class);
        waitOutTheQueue(service);
        service.findViewById(R.id.btn_submit).performClick();
        until(service::isFinishing);
        // After submission `Constants.userInfo` already shows no membership without `refreshUser`,
        // and the server agrees.
        assertFalse(Constants.userInfo.isVip());
        assertFalse(refreshUser().isVip());
    }

    // 56: top up health coins and read the record
    @Test
    public void topUpAddsCoinsAndARecord() {
        TestServer.signIn("13900000056");
        TopUpActivity page = open(TopUpActivity.class);
        // The four recharge options must be loaded before the pay button is tapped.
        until(() -> ((GridView) page.findViewById(R.id.gridview)).getCount() == 4);
        assertEquals("0", text(page, R.id.txt_gold));
        String before = server.lastOrderId();
        page.findViewById(R.id.btn_pay).performClick();
        payNextOrder(before);
        until(() -> "充值成功".equals(toast()));
        // The balance goes from 0 to 6 coins, the value of the option selected when the page
        // opens.
        assertEquals("6", text(page, R.id.txt_gold));

        page.findViewById(R.id.btn_jilu).performClick();
        started(page, TopUpRecordActivity.class);
        TopUpRecordActivity records = open(TopUpRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclview);
        // One record for the one top-up; the list footer is then expected to be visible.
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, records.findViewById(R.id.txt_foot).getVisibility());
    }

    // 57: an approved upload shows as passed with its coins
    @Test
    public void approvedUploadShowsInTheReviewCentreWithItsCoins() {
        TestServer.signIn("13900000057");
        String id = upload();
        // Approval on the server is what credits the 1000 coins the page shows next.
        assertTrue(server.reviewUpload(id, true, ""));
        ReviewActivity page = open(ReviewActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclview);
        until(() -> "1000".equals(text(page, R.id.txt_gold)) && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates its view holders; without this
        // `findViewHolderForAdapterPosition(0)` would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("燕麦片", ((TextView) row.findViewById(R.id.txt_title)).getText().toString());
        row.performClick();
        Intent details = started(page, ReviewDetailsActivity.class);
        // The row passes the upload id as the "id" extra, which the details screen needs.
        assertEquals(id, details.getStringExtra("id"));
        // Built directly with that Intent, because `open` would pass an empty one.
        ReviewDetailsActivity shown = Robolectric.buildActivity(ReviewDetailsActivity.class, details).setup().get();
        until(() -> "审核通过".equals(text(shown, R.id.txt_title)));
        // The approved state shows the "review passed, you received 1000 coins" message.
        assertEquals("恭喜！任务审核通过，您已获得 1000金币！", text(shown, R.id.txt_reason));
    }

    private String upload() {
        // Uploads a food record through the repository, then reads back the user's list.
        assertNull(TestServer.<Object>call(cb -> repo.uploadFood("https://img.example/p.jpg", "1", "燕麦片", "燕麦", cb)).error);
        List<ReviewEntity> mine = TestServer.<List<ReviewEntity>>call(cb -> repo.userReviewList("1", cb)).value;
        // Relies on the first entry being the upload just made; the withdrawal test's loop
        // approves ten different uploads only if each call returns a new, still pending id.
        return mine.get(0).getId();
    }

    // 58: withdraw coins to the bound Alipay account; history of coins and withdrawals
    @Test
    public void coinsAreWithdrawnToTheBoundAlipayAccount() {
        TestServer.signIn("13900000058");
        for (int i = 0; i < 10; i++) {
            // Ten approvals at 1000 coins each give the 10000 shown next.
            assertTrue(server.reviewUpload(upload(), true, ""));
        }
        WithdrawCashActivity page = open(WithdrawCashActivity.class);
        until(() -> "10000".equals(text(page, R.id.txt_gold)));
        assertEquals("未绑定支付宝", text(page, R.id.txt_account));
        page.findViewById(R.id.btn_withdraw_cash).performClick();
        page.findViewById(R.id.btn_confirm_confirm).performClick();
        // Without a bound Alipay account, withdraw plus confirm ends in the "bind an Alipay
        // account first" toast.
        until(() -> "请先绑定支付宝账户".equals(toast()));

        page.findViewById(R.id.btn_isbind).performClick();
        started(page, BindAliActivity.class);
        BindAliActivity bind = open(BindAliActivity.class);
        ((EditText) bind.findViewById(R.id.et_account)).setText("13900000058");
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        bind.findViewById(R.id.btn_bind).performClick();
        until(bind::isFinishing);

        WithdrawCashActivity again = open(WithdrawCashActivity.class);
        // A fresh screen shows the account just bound.
        until(() -> "13900000058".equals(text(again, R.id.txt_account)));
        again.findViewById(R.id.btn_withdraw_cash).performClick();
        again.findViewById(R.id.btn_confirm_confirm).performClick();
        // The withdrawal takes the whole 10000-coin balance to 0.
        until(() -> "0".equals(text(again, R.id.txt_gold)));
        assertEquals("提现成功", toast());

        again.findViewById(R.id.btn_record).performClick();
        started(again, WithdrawCashDetailsActivity.class);
        WithdrawCashDetailsActivity withdrawals = open(WithdrawCashDetailsActivity.class);
        until(() -> ((RecyclerView) withdrawals.findViewById(R.id.recyclview)).getAdapter().getItemCount() == 1);
        GoldDetailsActivity coins = open(GoldDetailsActivity.class);
        // Coin history holds 11 entries: ten approvals plus the one withdrawal.
        until(() -> ((RecyclerView) coins.findViewById(R.id.recyclview)).getAdapter().getItemCount() == 11);
    }

    // 58 error path: too few coins for the smallest amount
    @Test
    public void withdrawingMoreCoinsThanHeldIsRefused() {
        TestServer.signIn("13900000059");
        assertTrue(server.reviewUpload(upload(), true, ""));
        // Binding through the repository first means the bind-first check is not what refuses this
        // withdrawal.
        assertNull(TestServer.<Object>call(cb -> repo.userBindAli("13900000059", "李四", cb)).error);
        WithdrawCashActivity page = open(WithdrawCashActivity.class);
        until(() -> "1000".equals(text(page, R.id.txt_gold)));
        page.findViewById(R.id.btn_withdraw_cash).performClick();
        page.findViewById(R.id.btn_confirm_confirm).performClick();
        // With only 1000 coins the amount asked for is more than is held: the "not enough coins"
        // toast shows and the balance is unchanged.
        until(() -> "金币不足".equals(toast()));
        assertEquals("1000", text(page, R.id.txt_gold));
    }

    // 59: the welfare tab opens its rules page
    @Test
    public void welfareTabOpensItsRules() {
        // No sign-in here; the tab is used as the guest from `setUp`.
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.layout_tab_welfare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_rule).performClick();
        started(main, WelfareRuleActivity.class);
        WelfareRuleActivity rules = open(WelfareRuleActivity.class);
        assertEquals("福利规则", text(rules, R.id.txt_basic_bar_title));

        TestServer.bringOnScreen(main.findViewById(R.id.btn_3));
        main.findViewById(R.id.btn_3).performClick();
        // The third button is brought on screen and tapped, and must start `HealthActivity` for
        // the purine-food type.
        assertEquals("purine_food", started(main, HealthActivity.class).getStringExtra("health_key_type"));
    }

    // 60, 61: a member mines gold for eight hours, then withdraws it
    @Test
    public void memberMinesGoldAndWithdrawsIt() {
        TestServer.signIn("13900000060");
        becomeMember();
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.layout_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_mining).performClick();
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, MiningActivity.class);

        MiningActivity mining = open(MiningActivity.class);
        // The price must be loaded (it starts with "¥") before starting, or the start tap is not
        // expected to reach the server.
        until(() -> text(mining, R.id.tv_price).startsWith("¥"));
        mining.findViewById(R.id.btn_start).performClick();
        until(() -> mining.findViewById(R.id.ll_in_progress).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mining.findViewById(R.id.btn_start).getVisibility());
        // Left while its data loads, a screen starts no timer or ticker when the reply comes.
        List<Runnable> replies = holdReplies();
        ActivityController<MiningActivity> left = Robolectric.buildActivity(MiningActivity.class).setup();
        // Restoring the default main scheduler before the screen is destroyed keeps later work
        // running normally; replies already held stay in the list.
        RxAndroidPlugins.reset();
        left.pause().stop().destroy();
        arrive(replies);
        assertStill(left.get());

        // Eight hours plus one second moves the server clock past the end of the eight-hour mining
        // run, so there is gold to withdraw.
        passTime(8 * 3600000L + 1000);
        mining.findViewById(R.id.btn_mineral).performClick();
        started(mining, MineralActivity.class);
        MineralActivity mineral = open(MineralActivity.class);
        until(() -> text(mineral, R.id.tv_content).endsWith("黄金价格："));
        ((EditText) mineral.findViewById(R.id.et_account)).setText("13900000060");
        ((EditText) mineral.findViewById(R.id.et_account1)).setText("13900000060");
        ((EditText) mineral.findViewById(R.id.et_name)).setText("王五");
        mineral.findViewById(R.id.btn_start).performClick();
        until(mineral::isFinishing);
        // Submitting closes the screen with the "withdrawal request submitted, please wait for
        // review" toast.
        assertEquals("提现申请已提交，请等待审核", toast());

        // Left while the start request is under way, a screen starts no timer or ticker either.
        TestServer.signIn("13900000062");
        becomeMember();
        ActivityController<MiningActivity> leaving = Robolectric.buildActivity(MiningActivity.class).setup();
        until(() -> text(leaving.get(), R.id.tv_price).startsWith("¥"));
        // Held after the price has loaded, so the reply that is queued is the start request's
        // reply.
        replies = holdReplies();
        leaving.get().findViewById(R.id.btn_start).performClick();
        RxAndroidPlugins.reset();
        leaving.pause().stop().destroy();
        arrive(replies);
        assertStill(leaving.get());
    }

    /** Keeps back the replies to the requests sent until RxAndroidPlugins.reset(), so that a screen can be left first. */
    private static List<Runnable> holdReplies() {
        List<Runnable> replies = new CopyOnWriteArrayList<>();
        // `Schedulers.from` with `replies::add` as its Executor turns each main-thread delivery
        // into a Runnable appended to the list instead of being run. The list is a
        // CopyOnWriteArrayList because request threads append to it while the test thread reads
        // it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> Schedulers.from(replies::add));
        return replies;
    }

    /** Hands the kept-back replies to the app on the main thread, as its scheduler would. */
    private static void arrive(List<Runnable> replies) {
        // Waits, idling the looper, until at least one reply has been held, then runs those held
        // by then on the test thread, which under Robolectric is the main thread.
        until(() -> !replies.isEmpty());
        replies.forEach(Runnable::run);
    }

    /** Nothing ticks on the screen: its progress dots stay as they are for a second. */
    private static void assertStill(MiningActivity screen) {
        // Reads the progress dots, lets one second of looper time pass and expects the same text;
        // a timer or ticker left running would change it.
        String shown = text(screen, R.id.tv_progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(shown, text(screen, R.id.tv_progress));
    }

    // error paths: not logged in, unpaid, not a member
    @Test
    public void guestsUnpaidOrdersAndNonMembersGetNothing() {
        // Still the guest from `setUp`, so paying must end in the "please log in first" toast.
        TopUpActivity guest = open(TopUpActivity.class);
        until(() -> ((GridView) guest.findViewById(R.id.gridview)).getCount() == 4);
        guest.findViewById(R.id.btn_pay).performClick();
        until(() -> "请先登录".equals(toast()));

        TestServer.signIn("13900000061");
        MemberActivity page = open(MemberActivity.class);
        // `setUp` cleared PayTask's result and nothing primes one here, so payment fails, the page
        // stays open and the server still reports no membership.
        page.findViewById(R.id.btn_buy_now).performClick();
        until(() -> "支付失败！".equals(toast()));
        assertFalse(page.isFinishing());
        assertFalse(refreshUser().isVip());

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.layout_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A signed-in non-member gets the "members only" toast, and no screen is started.
        main.findViewById(R.id.btn_mining).performClick();
        until(() -> "此功能仅限会员使用".equals(toast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
