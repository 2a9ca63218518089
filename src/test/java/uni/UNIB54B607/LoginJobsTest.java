/*
 * Exercises the login flows by building the real login screens and clicking through them against
 * the stub from TestServer.get. Each test starts with no in-memory user and no authorization
 * header; stored preferences are left in place, which is what WelcomeActivity reads when it
 * restores a session. started returns the Intent that opened a given screen, and open builds that
 * screen from it. SMS codes are read back from the stub with lastSmsCode, and wrong turns a code
 * into one that is sure to differ.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIB54B607.TestServer.awaitToast;
import static uni.UNIB54B607.TestServer.started;
import static uni.UNIB54B607.TestServer.wechatAnswers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;
import uni.UNIB54B607.activity.WebViewActivity;
import uni.UNIB54B607.activity.WelcomeActivity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.login.activity.AccountLoginActivity;
import uni.UNIB54B607.login.activity.ForgetPasswordInputPhoneActivity;
import uni.UNIB54B607.login.activity.ForgetPasswordResetPasswordActivity;
import uni.UNIB54B607.login.activity.LoginActivity;
import uni.UNIB54B607.login.activity.VerifyCodeActivity;
import uni.UNIB54B607.login.activity.WxBindPhone;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.utils.SharedPrefUtils;

/** Start and login jobs from the real screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Tests add users, expire sessions and read sent SMS codes through this stub.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        // Only the in-memory login is reset here; tokens saved in preferences survive into the
        // next step.
        Constants.userInfo = null;
        NetworkUtils.removeAuthorizationHeader();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Unlike the health tests' helper, this one does not check the Intent's target; null is
        // passed for screens that are opened directly.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void typeCode(VerifyCodeActivity a, String code) {
        // Writes one character into each of the six boxes in order, so code must have at least six
        // characters; filling the boxes is enough to submit, with no button click.
        int[] boxes = {R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4, R.id.et_code_5, R.id.et_code_6};
        for (int i = 0; i < 6; i++) type(a, boxes[i], code.substring(i, i + 1));
    }

    private static String wrong(String code) {
        // Returns "111111" for "000000" and "000000" for any other code, so the result always
        // differs from code.
        return "000000".equals(code) ? "111111" : "000000";
    }

    /** Fills in and submits AccountLoginActivity with the agreement ticked. */
    private AccountLoginActivity passwordLogin(String phone, String password) {
        AccountLoginActivity a = open(AccountLoginActivity.class, null);
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, password);
        // Ticks the agreement box before submitting; the activity is returned so the caller can
        // keep editing it.
        a.findViewById(R.id.btn_img_check).performClick();
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void startRestoresAStoredSession() {
        server.addUser("13900000801", "pass1234");
        passwordLogin("13900000801", "pass1234");
        started(MainActivity.class);
        String id = Constants.userInfo.getId();
        Constants.userInfo = null; // the app is opened again: only the stored session remains
        // The header is dropped as well, so only the stored token can restore the session.
        NetworkUtils.removeAuthorizationHeader();

        WelcomeActivity welcome = open(WelcomeActivity.class, null);
        // Two seconds of looper time let the welcome screen's delay and its restore request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        started(MainActivity.class);
        assertTrue(welcome.isFinishing());
        assertTrue(Constants.isLogin());
        assertEquals(id, Constants.userInfo.getId());
        // The stub names each user after the last four digits of the phone, so 13900000801 gives
        // "用户0801".
        assertEquals("用户0801", Constants.userInfo.getNickname());
    }

    @Test
    public void expiredStoredSessionIsClearedAndMainActivityOpens() {
        server.addUser("13900000802", "pass1234");
        passwordLogin("13900000802", "pass1234");
        started(MainActivity.class);
        server.expireSessions("13900000802");
        Constants.userInfo = null;
        NetworkUtils.removeAuthorizationHeader();

        open(WelcomeActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // For an expired session the welcome screen still opens MainActivity with CLEAR_TOP,
        // clears the saved token and user, and shows a toast.
        Intent main = started(MainActivity.class);
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNull(Constants.userInfo);
        assertEquals("", SharedPrefUtils.getToken());
        assertNull(SharedPrefUtils.getObject("userInfo", UserInfoModel.class));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginAfterAgreeingWithResendAndWrongCode() {
        String phone = "13900000803";
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, phone);
        login.findViewById(R.id.btn_login).performClick();
        // Submitting without a ticked agreement shows the agreement dialog; agreeing continues to
        // code entry with loginStatus "login".
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_agree).performClick();
        assertFalse(agreement.isShowing());
        Intent next = started(VerifyCodeActivity.class);
        assertEquals("login", next.getStringExtra("loginStatus"));

        VerifyCodeActivity verify = open(VerifyCodeActivity.class, next);
        TextView resend = verify.findViewById(R.id.tv_resend);
        assertFalse(resend.isEnabled());
        // The resend button is disabled by a countdown and is enabled again within 61 seconds of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // A resend disables the button again; once it is disabled, lastSmsCode returns the new
        // code for the phone.
        TestServer.await(() -> !resend.isEnabled());
        String code = server.lastSmsCode(phone);

        typeCode(verify, wrong(code));
        awaitToast("验证码错误");
        // One more second of looper time after the error clears the boxes, starting with the
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", ((EditText) verify.findViewById(R.id.et_code_1)).getText().toString());

        typeCode(verify, code);
        started(MainActivity.class);
        assertTrue(Constants.isLogin());
        // The token saved in preferences matches the token of the in-memory user.
        assertEquals(SharedPrefUtils.getToken(), Constants.userInfo.getToken());
    }

    @Test
    public void phoneFieldErrorsOnBothLoginScreens() {
        LoginActivity login = open(LoginActivity.class, null);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        // performClick calls the listener even on a disabled view, so the validation toast can
        // still be checked.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "12345678901");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // With an empty phone, the phone check fails before the password is looked at.
        AccountLoginActivity account = passwordLogin("", "pass1234");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_phone, "12345678901");
        account.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginOpensMainActivity() {
        server.addUser("13900000804", "pass1234");
        passwordLogin("13900000804", "pass1234");
        awaitToast("验证通过！正在跳转首页");
        started(MainActivity.class);
        assertTrue(Constants.isLogin());
        assertEquals("用户0804", Constants.userInfo.getNickname());
    }

    @Test
    public void passwordLoginRejectsAWrongPassword() {
        server.addUser("13900000805", "pass1234");
        passwordLogin("13900000805", "pass9999");
        awaitToast("账号或密码错误");
        assertFalse(Constants.isLogin());
    }

    @Test
    public void wechatLoginOfANewWechatUserGoesOnToBindAPhone() {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.iv_wx_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        // The client is missing on the test device, so a toast appears and no one is signed in
        // until the helper delivers a canned answer.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.isLogin());
        assertTrue(wechatAnswers(0, "wx-login-new").isFinishing());
        // A login answer for an account the stub has not seen signs the user in and moves on to
        // binding a phone.
        started(WxBindPhone.class);
        assertTrue(Constants.isLogin());
        assertTrue(Constants.userInfo.getOpenid().startsWith("o"));
    }

    @Test
    public void bindPhoneAfterSignInOrSkip() {
        server.addUser("13900000807", "pass1234");
        passwordLogin("13900000807", "pass1234");
        started(MainActivity.class);

        WxBindPhone skip = open(WxBindPhone.class, null);
        skip.findViewById(R.id.tv_not_bind).performClick();
        started(MainActivity.class);
        // After the MainActivity start is consumed, nothing else has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(skip.isFinishing());

        WxBindPhone bind = open(WxBindPhone.class, null);
        assertFalse(bind.findViewById(R.id.btn_bind).isEnabled());
        type(bind, R.id.et_phone, "13900000808");
        bind.findViewById(R.id.btn_bind).performClick();
        // Binding asks for an SMS code, with loginStatus "weixin_bind" telling the verify screen
        // which flow it is in.
        Intent next = started(VerifyCodeActivity.class);
        assertEquals("weixin_bind", next.getStringExtra("loginStatus"));
        VerifyCodeActivity verify = open(VerifyCodeActivity.class, next);
        typeCode(verify, server.lastSmsCode("13900000808"));
        started(MainActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(verify.isFinishing());
        assertTrue(Constants.isLogin());
        // Logging in with the bound phone and the original password returns the current user's id,
        // so the phone was attached to the existing account.
        TestServer.Reply<UserInfoModel> byBound = TestServer.call(cb -> DataRepository.getInstance().accountLogin("13900000808", "pass1234", cb));
        assertEquals(Constants.userInfo.getId(), byBound.value.getUid());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        String phone = "13900000809";
        server.addUser(phone, "oldpass12");
        AccountLoginActivity account = open(AccountLoginActivity.class, null);
        // On the password screen this view is labelled as the forgotten-password link.
        assertEquals("忘记密码", ((TextView) account.findViewById(R.id.tv_verify_login)).getText().toString());
        account.findViewById(R.id.tv_verify_login).performClick();
        ForgetPasswordInputPhoneActivity input = open(ForgetPasswordInputPhoneActivity.class, started(ForgetPasswordInputPhoneActivity.class));
        type(input, R.id.et_phone, phone);
        input.findViewById(R.id.btn_forget_password_next).performClick();
        Intent next = started(VerifyCodeActivity.class);
        assertEquals("update_Password", next.getStringExtra("loginStatus"));

        VerifyCodeActivity verify = open(VerifyCodeActivity.class, next);
        typeCode(verify, server.lastSmsCode(phone));
        ForgetPasswordResetPasswordActivity reset = open(ForgetPasswordResetPasswordActivity.class, started(ForgetPasswordResetPasswordActivity.class));
        type(reset, R.id.et_password, "newpass12");
        // A confirmation that differs is rejected by a toast before any request is sent.
        type(reset, R.id.et_password_confirm_password, "newpass13");
        reset.findViewById(R.id.btn_complete).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_password_confirm_password, "newpass12");
        reset.findViewById(R.id.btn_complete).performClick();
        awaitToast("密码已经重新设置");
        // After the reset the app returns to the password screen, where the new password is then
        // accepted.
        started(AccountLoginActivity.class);

        passwordLogin(phone, "newpass12");
        started(MainActivity.class);
        assertTrue(Constants.isLogin());
    }

    @Test
    public void forgottenPasswordRejectsUnknownPhoneAndWrongCode() {
        ForgetPasswordInputPhoneActivity input = open(ForgetPasswordInputPhoneActivity.class, null);
        type(input, R.id.et_phone, "13900000810");
        input.findViewById(R.id.btn_forget_password_next).performClick();
        awaitToast("该手机号未注册");

        server.addUser("13900000810", "oldpass12");
        // After the user is added, the same click goes on to code entry without retyping the
        // phone.
        input.findViewById(R.id.btn_forget_password_next).performClick();
        VerifyCodeActivity verify = open(VerifyCodeActivity.class, started(VerifyCodeActivity.class));
        typeCode(verify, wrong(server.lastSmsCode("13900000810")));
        awaitToast("验证码错误");
    }

    @Test
    public void agreementCancelAndPrivacyAndTermsPages() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, "13900000811");
        login.findViewById(R.id.btn_login).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog, and the stub records no SMS code for the phone.
        agreement.findViewById(R.id.btn_cancel).performClick();
        assertFalse(agreement.isShowing());
        assertNull(server.lastSmsCode("13900000811"));

        String[] titles = {"隐私政策", "用户协议"};
        int[] links = {R.id.btn_policy, R.id.btn_agreement};
        // Each link opens WebViewActivity with a matching title, and its back button finishes it.
        for (int i = 0; i < 2; i++) {
            login.findViewById(links[i]).performClick();
            WebViewActivity page = open(WebViewActivity.class, started(WebViewActivity.class));
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.txt_basic_bar_title)).getText().toString());
            page.findViewById(R.id.img_basic_bar_back).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void guestSkipsLoginFromBothScreens() {
        LoginActivity login = open(LoginActivity.class, null);
        // Both screens let a guest go straight to MainActivity.
        login.findViewById(R.id.tv_not_login).performClick();
        started(MainActivity.class);
        login.findViewById(R.id.tv_account_login).performClick();
        AccountLoginActivity account = open(AccountLoginActivity.class, started(AccountLoginActivity.class));
        account.findViewById(R.id.tv_not_login).performClick();
        started(MainActivity.class);
        assertEquals("验证码登录", ((TextView) account.findViewById(R.id.tv_login)).getText().toString());
        // This view switches back to the SMS login screen.
        account.findViewById(R.id.tv_login).performClick();
        started(LoginActivity.class);
        assertFalse(Constants.isLogin());
        // After skipping, the user is still logged out and no token has been saved.
        assertEquals("", SharedPrefUtils.getToken());
    }
}
