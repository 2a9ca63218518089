/*
 * Splash screen that waits two seconds after setup and then chooses a path from the stored user.
 * It reports the user online, styles the status bar, and posts isLogin on a main-thread handler. A
 * stored user is refreshed from the server and saved; without one, MainActivity opens after a
 * one-second countdown. The stored-user and error paths start MainActivity and finish this screen,
 * and failures also clear the stored user, token and auth header. onDestroy cancels the timer and
 * any pending post.
 */
package uni.UNIB54B607.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.MainActivity;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StatusBarUtil;

/**
 * @ClassName: WelcomeActivity
 * @Description: 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {

    private static final int TIME_DELAY = 5000;

    @BindView(R.id.img_welcome)
    LinearLayout img_welcome;
    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;

    private CountDownTimer countDownTimer;
    /**
     * Main-looper handler that owns the delayed login check, so onDestroy can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        DataRepository.getInstance().addUserOnline();
        // Any exception while styling the status bar is swallowed, so it cannot stop the splash
        // flow.
        try {
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
            StatusBarUtil.setTranslucentStatus(this);
            // When the dark status bar theme cannot be applied, a semi-transparent black bar color
            // is set instead.
            if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
                StatusBarUtil.setStatusBarColor(this, 0x55000000);
            }
        } catch (Exception ignored) {
        }

        // Runs the login check 2000 ms after setup.
        handler.postDelayed(this::checkLoginAfterDelay, 2000);
    }


    private void csjGuangGao() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(width,height)
                .build();

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(@NonNull CSJAdError csjAdError) {
                // 广告加载失败
                continueAfterAd(WelcomeActivity.this);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // 广告渲染成功
                if (img_welcome != null) {
                    img_welcome.setVisibility(View.GONE);
                }

                displaySplashAd(WelcomeActivity.this, ad,mSplashContainer);

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, @NonNull CSJAdError csjAdError) {
                // 广告渲染失败
                continueAfterAd(WelcomeActivity.this);
            }
        }, 3500);
    }

    private static void continueAfterAd(@NonNull WelcomeActivity activity) {
        activity.isLogin();
    }

    private static void displaySplashAd(@NonNull WelcomeActivity activity, @Nullable CSJSplashAd splashAd, @Nullable FrameLayout container) {
        activity.showSplashAd(splashAd, container);
    }

    /**
     * Both outcomes start MainActivity and finish; they differ only in the saved session. On
     * success the server model is marked logged in, its id copied into uid, saved and made the
     * global user. On error the stored user, token, auth header and global user are cleared, so
     * the next start counts as logged out.
     */
    private void getUserInfo(String uid){
        showLoading();
        DataRepository.getInstance().getUserInfo(uid, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel userInfoModel) {
                hideLoading();
                userInfoModel.setLogin(true);
                userInfoModel.setUid(userInfoModel.getId());
                SharedPrefUtils.saveObject("userInfo", userInfoModel);
                Constants.userInfo = userInfoModel;

                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                SharedPrefUtils.saveObject("userInfo", null);
                SharedPrefUtils.saveToken(null);
                NetworkUtils.removeAuthorizationHeader();
                Constants.userInfo = null;

                startActivity(MainActivity.class);
                finish();
            }
        });
    }

    private void isLogin() {
        try {
            // A stored user becomes the global user, and its authorization header is restored
            // before the refresh request.
            UserInfoModel userInfoModel = (UserInfoModel) SharedPrefUtils.getObject("userInfo", UserInfoModel.class);
            if (userInfoModel != null) {
                Constants.userInfo = userInfoModel;

                NetworkUtils.updateAuthorizationHeader();

                getUserInfo(Constants.userInfo.getId());
            }else {
                // No stored user: a one-second countdown, then MainActivity.
                setCountDownView(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SharedPrefUtils.saveObject("userInfo", null);
            SharedPrefUtils.saveToken(null);
            NetworkUtils.removeAuthorizationHeader();
            Constants.userInfo = null;

            startActivity(MainActivity.class);
            finish();
        }
    }

    private void checkLoginAfterDelay() {
        isLogin();
    }

    /**
     * 设置倒计时
     *
     * @param countdownTime 从几秒开始
     */
    private void setCountDownView(long countdownTime) {
        // Values of zero or less start no timer and the screen stays put. A value of 1 gives a
        // 1000 ms timer with 1000 ms ticks, so onFinish runs once after about a second.
        if (countdownTime > 0) {
            countDownTimer = new CountDownTimer(countdownTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            };
            countDownTimer.start();
        }
    }

    private void showSplashAd(@Nullable CSJSplashAd mSplashAd,@Nullable FrameLayout mSplashContainer) {
        if (mSplashAd != null && mSplashContainer != null) {
            mSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd ad) {
                }

                @Override
                public void onSplashAdClick(CSJSplashAd ad) {


                }

                @Override
                public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    // 广告关闭
                    continueAfterAd(WelcomeActivity.this);
                }
            });
            mSplashAd.showSplashView(mSplashContainer);
        } else {

            isLogin();
        }
    }


    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
