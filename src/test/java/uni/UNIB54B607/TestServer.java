package uni.UNIB54B607;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.wxapi.WXEntryActivity;
import server.StubServer;

/**
 * The replacement server, started once per test JVM on a free loopback port; the app is pointed at it through
 * app.base.url and app.wechat.url. When app.base.url is given from outside (the start command), that server is used instead.
 */
public final class TestServer {
    /**
     * This field is held per class loader, so each sandbox's copy of the class starts its own
     * server.
     */
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        String url = System.getProperty("app.base.url");
        // A server is started only when no URL was given from outside, or when the URL is one that
        // this class set itself (test.server.url). Port 0 lets the system pick a free port.
        if (server == null && (url == null || url.equals(System.getProperty("test.server.url")))) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (server != null) {
            // Each Robolectric sandbox (one per graphics mode) loads its own copy of this class and server;
            // the app of each test is pointed at the server of its own sandbox.
            System.setProperty("test.server.url", server.baseUrl());
            System.setProperty("app.base.url", server.baseUrl());
            System.setProperty("app.wechat.url", server.baseUrl());
        }
        return server;
    }

    /** Starts a test as a guest (no user, no token, no auth header); returns the server. */
    public static StubServer asGuest() {
        // The user, token and header are all cleared before get(), so nothing from an earlier test
        // is sent.
        Constants.userInfo = null;
        SharedPrefUtils.saveToken(null);
        NetworkUtils.removeAuthorizationHeader();
        return get();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        // The limit is ten seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs only the tasks due now; the sleep lets network threads post their
            // replies.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the latest toast reads this text. */
    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the next screen of the given class to be started (from an activity or from the application). */
    public static Intent started(Class<?> cls) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array carries the result out of the lambda.
        Intent[] hit = {null};
        await(() -> {
            // Intents of other classes are dropped as they are read and are not seen by later
            // calls.
            for (Intent i; hit[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(cls.getName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Does the WeChat app's part of a sign-in: sends its SendAuth answer to the app's WXEntryActivity, as WeChat does. */
    public static WXEntryActivity wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressed to the app's own package, so the answer reaches its WXEntryActivity.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // Waits until the send has started WXEntryActivity, then builds the activity from that
        // intent so it handles the answer.
        return Robolectric.buildActivity(WXEntryActivity.class, started(WXEntryActivity.class)).setup().get();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user can reach the view: it has height and, once its scroll parent has scrolled to it, lies wholly within the window. */
    public static void bringOnScreen(View view) {
        // 100 ms of looper time lets pending layout run before the height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The view must have a resource id, because its entry name is looked up for the failure
        // messages.
        String name = view.getResources().getResourceEntryName(view.getId());
        if (view.getHeight() == 0) {
            throw new AssertionError(name + " has no height");
        }
        // immediate = true makes scroll parents jump to the view without animating.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Rect shown = new Rect();
        // A view that is only partly shown fails: its visible height must equal its full height.
        if (!view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight()) {
            throw new AssertionError(name + " can't be brought on screen");
        }
    }

    /** The text that a TextView of the activity shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What a request handed to its callback: the value, or the error. */
    public static final class Reply<T> {
        public T value;
        public Throwable error;
        /**
         * Set by either callback; whichever of value and error was not given stays null.
         */
        boolean done;
    }

    /** Runs one DataRepository request and waits for its callback. */
    public static <T> Reply<T> call(Consumer<NetworkCallback<T>> request) {
        Reply<T> reply = new Reply<>();
        request.accept(new NetworkCallback<T>() {
            @Override
            public void onSuccess(T result) {
                reply.value = result;
                reply.done = true;
            }

            @Override
            public void onError(Throwable throwable) {
                reply.error = throwable;
                reply.done = true;
            }
        });
        await(() -> reply.done);
        return reply;
    }

    /** Signs a phone in with its SMS code, as VerifyCodeActivity does, and keeps the user as the app does. */
    public static void signIn(String phone) {
        DataRepository repo = DataRepository.getInstance();
        // The server keeps the code it sends, and lastSmsCode reads it back for the login.
        TestServer.<Object>call(cb -> repo.sendVerificationCode(phone, cb));
        UserInfoModel login = TestServer.<UserInfoModel>call(cb -> repo.phoneLogin(phone, get().lastSmsCode(phone), cb)).value;
        // The token and auth header must be in place before getUserInfo is called.
        SharedPrefUtils.saveToken(login.getToken());
        NetworkUtils.updateAuthorizationHeader();
        UserInfoModel user = TestServer.<UserInfoModel>call(cb -> repo.getUserInfo(login.getUid(), cb)).value;
        user.setLogin(true);
        Constants.userInfo = user;
    }

    /** The signed-in user buys the year plan; the server marks the order paid (the test's own call) and the profile is reloaded. */
    public static void becomeMember() {
        DataRepository repo = DataRepository.getInstance();
        TestServer.<String>call(cb -> repo.payMemberOrder("28", "1", cb));
        // A false result is taken to mean that the server has no order with that id.
        if (!get().markOrderPaid(get().lastOrderId())) {
            throw new AssertionError("no order to pay");
        }
        // The profile is reloaded so Constants.userInfo shows the new membership.
        UserInfoModel user = TestServer.<UserInfoModel>call(cb -> repo.getUserInfo(Constants.getUserID(), cb)).value;
        user.setLogin(true);
        Constants.userInfo = user;
    }
}
