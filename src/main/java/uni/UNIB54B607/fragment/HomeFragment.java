/*
 * Drives the home screen: initView binds the views and click handlers, and initData must run after
 * it because it uses those fields to load a promo banner and a scrolling list of masked nicknames
 * and to start the mining-button shake. Camera, QR-code and search clicks check login and VIP
 * state first, and otherwise go through server switches (openOrOff, userNowNumber,
 * getMemberJumpControl) that end in the camera, the search page, MemberNewActivity or
 * MemberActivity. The field tagGo carries the chosen camera mode from the permission request to
 * onRequestPermissionsResult, and link carries the banner URL from initData to the banner click.
 * onResume restarts the shake timer and onPause cancels it; the remaining methods build ad slots
 * and load and show banner and rewarded-video ads through the ad SDK.
 */
package uni.UNIB54B607.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.base.BaseFragment;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.camera.CameraActivity;
import uni.UNIB54B607.entity.OPenOrOffEntity;
import uni.UNIB54B607.entity.QqBannerImg;
import uni.UNIB54B607.entity.UserNicknameLunEntity;
import uni.UNIB54B607.health.activity.HealthActivity;
import uni.UNIB54B607.login.activity.LoginActivity;
import uni.UNIB54B607.mining.MiningActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.acticity.SearchActivity;
import uni.UNIB54B607.ui.HomeCameraDialog;
import uni.UNIB54B607.utils.ApkUpdateUtils;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.app.utils.ImageLoaderUtil;
import uni.UNIB54B607.utils.OSUtils;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.ScreenUtil;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.UIUtils;
import uni.UNIB54B607.utils.VerticalScrollTextView;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * Member-page opener run by HomeFragmentTaskRunnable: index 0 after a successful check, any
     * other index as the default jump. Both open the member page.
     */
    public interface MemberCallback {
        /**
         * The only abstract method, so a lambda or method reference can stand in for this
         * callback.
         */
        void openMemberPage();

        /**
         * Both static helpers just call openMemberPage on the given callback, so the success and
         * default paths act the same; a null callback throws NullPointerException.
         */
        static void launchMemberPageOnSuccess(MemberCallback callback) {
            callback.openMemberPage();
        }

        static void launchMemberPageOnDefault(MemberCallback callback) {
            callback.openMemberPage();
        }
    }

    /**
     * Member-page opener run by FragmentDispatchRunnable (index 0); its ResultCallback is run by
     * HomeFragmentNestedRunnable after the member jump check succeeds or fails.
     */
    public interface VipCallback {
        void openMemberPage();

        /**
         * Calls openMemberPage on the callback it is given.
         */
        static void launchMemberPage(VipCallback callback) {
            callback.openMemberPage();
        }

        /**
         * A nested interface, so it is implicitly static and can be implemented without a
         * VipCallback instance.
         */
        interface ResultCallback {
            void openMemberPage();

            /**
             * Like the error variant below, this only calls openMemberPage, so both outcomes open
             * the same page.
             */
            static void launchMemberPageOnSuccess(ResultCallback callback) {
                callback.openMemberPage();
            }

            static void launchMemberPageOnError(ResultCallback callback) {
                callback.openMemberPage();
            }
        }
    }
    /**
     * Camera mode waiting on the permission result: 0 for the photo button and 1 for the QR-code
     * button. It is set when permission is requested and read in onRequestPermissionsResult to
     * choose the CameraActivity mode.
     */
    private int tagGo = 0;
    private View btnLogin;
    /**
     * btn_jump_web shows the server banner image, and btnMining is the button that shakes every
     * few seconds.
     */
    private ImageView btn_jump_web, btnMining;
    /**
     * Explanation overlay shown while the camera permission request is pending and hidden again as
     * soon as any permission result arrives.
     */
    private View layoutPermission;
    private FrameLayout frameLayout;
    private CardView cardView;
    /**
     * Target URL of the promo banner; it stays null until the banner request returns a status
     * other than "0", and invokeJumpWebClick ignores clicks while it is empty.
     */
    private String link;
    private VerticalScrollTextView tvList;
    /**
     * Both are replaced on every startMiningButtonShake call, and stopMiningButtonShake can only
     * cancel posts of the runnable held here at that moment.
     */
    private Handler shakeHandler;
    private Runnable shakeRunnable;

    /**
     * Masks a nickname for public display, keeping only the first and last characters of the
     * trimmed text. Null or blank gives "未知用户", one character stays as it is, two characters keep
     * the first, and longer names keep both ends. For example " Tom " becomes "T*m" and "Bo"
     * becomes "B*".
     */
    private String desensitizeNickname(String nickname) {
        if (nickname == null || nickname.trim().isEmpty()) {
            return "未知用户";
        }

        String trimmedNickname = nickname.trim();
        int length = trimmedNickname.length();

        if (length == 1) {
            return trimmedNickname;
        } else if (length == 2) {
            return trimmedNickname.charAt(0) + generateStars(1);
        } else {
            char firstChar = trimmedNickname.charAt(0);
            char lastChar = trimmedNickname.charAt(length - 1);
            // For "Alice" the length is 5, so starCount is 3 and the result is "A***e".
            int starCount = length - 2;
            return firstChar + generateStars(starCount) + lastChar;
        }
    }

    /**
     * Builds a string of count asterisks, for example 3 gives "***"; zero or a negative count
     * gives an empty string.
     */
    private String generateStars(int count) {
        if (count <= 0) return "";
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < count; i++) {
            stars.append("*");
        }
        return stars.toString();
    }

    /**
     * Each call returns a new, unattached instance.
     */
    public static Fragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        // Shows the login button only when no user is logged in; onResume repeats this so a login
        // made on another screen shows up on return.
        btnLogin.setVisibility(Constants.isLogin() ? View.GONE : View.VISIBLE);
        DataRepository.getInstance().showQqBannerImgAndroid(new NetworkCallback<QqBannerImg>() {
            @Override
            public void onSuccess(QqBannerImg object) {
                // Status "0" hides the banner button. Any other status shows it, loads the image
                // without cache and stores the link that the click handler opens.
                if (object.getStatus().equals("0")) {
                    btn_jump_web.setVisibility(View.GONE);
                } else {
                    btn_jump_web.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadNoCacheImg(btn_jump_web, object.getImg(), 0);
                    link = object.getLink();
                }
            }

            // A failed banner request leaves the button and link as they were.
            @Override
            public void onError(Throwable throwable) {
            }
        });
        // Lets the scrolling text view receive this fragment's lifecycle events, which addObserver
        // requires it to handle as a LifecycleObserver.
        getLifecycle().addObserver(tvList);
        DataRepository.getInstance().selectUserNicknameLun(new NetworkCallback<List<UserNicknameLunEntity>>() {
            @Override
            public void onSuccess(List<UserNicknameLunEntity> object) {
                ArrayList<String> stringList = new ArrayList<>();
                for (UserNicknameLunEntity entity : object) {
                    // Each entry reads "用户 <masked name> <dates> 查看  <goods>", with two spaces
                    // before the goods text; an empty server list sets an empty text list.
                    stringList.add(new StringBuilder().append("用户 ")
                            .append(desensitizeNickname(entity.getNickname()))
                            .append(" ")
                            .append(entity.getDates())
                            .append(" 查看  ")
                            .append(entity.getGoods()).toString());
                }
                tvList.setTextList(stringList);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        // Starts the shake timer here as well as in onResume; startMiningButtonShake cancels any
        // pending run first, so the second call does not add a second timer.
        startMiningButtonShake();
    }

    @Override
    public void initView(View view) {
        btnLogin = view.findViewById(R.id.btn_login);
        btn_jump_web = view.findViewById(R.id.btn_jump_web);
        layoutPermission = view.findViewById(R.id.layout_permission);
        frameLayout = view.findViewById(R.id.banner_container);
        cardView = view.findViewById(R.id.cardview);
        tvList = view.findViewById(R.id.tv_list);
        // These fields must be set before initData, onResume or a click handler uses them.
        btnMining = view.findViewById(R.id.btn_mining);

        // The method reference binds to the one-argument private overload, because OnClickListener
        // passes a single View. Login, banner and mining clicks are not wrapped in
        // DebounceClickListener, unlike the others.
        view.findViewById(R.id.btn_login).setOnClickListener(this::invokeLoginClick);
        view.findViewById(R.id.btn_photo).setOnClickListener(new DebounceClickListener(this::invokePhotoClick));
        view.findViewById(R.id.btn_qrcode).setOnClickListener(new DebounceClickListener(this::invokeQrcodeClick));
        view.findViewById(R.id.btn_search).setOnClickListener(new DebounceClickListener(this::invokeSearchClick));
        view.findViewById(R.id.ic_health_skill).setOnClickListener(new DebounceClickListener(this::invokeHealthSkillClick));
        view.findViewById(R.id.iv_health_motion).setOnClickListener(new DebounceClickListener(this::invokeHealthMotionClick));
        view.findViewById(R.id.iv_health_food).setOnClickListener(new DebounceClickListener(this::invokeHealthFoodClick));
        btn_jump_web.setOnClickListener(this::invokeJumpWebClick);
        btnMining.setOnClickListener(this::invokeMiningClick);
    }

    /**
     * Static forwarder that calls the private click handler on the given fragment.
     */
    static void invokeLoginClick(HomeFragment fragment, View v) { fragment.invokeLoginClick(v); }

    private void invokeLoginClick(View v) {
        startActivity(LoginActivity.class);
    }

    static void invokePhotoClick(HomeFragment fragment, View v) { fragment.invokePhotoClick(v); }

    /**
     * Without camera permission, a true rationale result shows the go-to-settings dialog;
     * otherwise it shows the explanation overlay and requests permission with code 1001. With
     * permission, logged-in VIP users open the camera in mode 0 and everyone else goes through the
     * server checks in userNowNumber.
     */
    private void invokePhotoClick(View v) {
        if (!PermissionUtils.checkCameraPermission(getActivity())) {
            if (PermissionUtils.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                showPermissionDeniedMessage();
            } else {
                layoutPermission.setVisibility(View.VISIBLE);
                PermissionUtils.requestCameraPermission(this, 1001);
                // tagGo can be set after the request call because the result is delivered later
                // through onRequestPermissionsResult.
                tagGo = 0;
            }
        } else {
            // The && short-circuit means userInfo is read only after isLogin() is true.
            if (Constants.isLogin() && Constants.userInfo.isVip()) {
                CameraActivity.launch(getContext(), 0);
            } else {
                userNowNumber(0);
            }
        }
    }

    static void invokeQrcodeClick(HomeFragment fragment, View v) { fragment.invokeQrcodeClick(v); }

    /**
     * Same flow as invokePhotoClick, but with camera mode 1 and tagGo set to 1.
     */
    private void invokeQrcodeClick(View v) {
        if (!PermissionUtils.checkCameraPermission(getActivity())) {
            if (PermissionUtils.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                showPermissionDeniedMessage();
            } else {
                layoutPermission.setVisibility(View.VISIBLE);
                tagGo = 1;
                PermissionUtils.requestCameraPermission(this, 1001);
            }
        } else {
            if (Constants.isLogin() && Constants.userInfo.isVip()) {
                CameraActivity.launch(getContext(), 1);
            } else {
                userNowNumber(1);
            }
        }
    }

    static void invokeSearchClick(HomeFragment fragment, View v) { fragment.invokeSearchClick(v); }

    /**
     * VIP users go straight to search. For others, status "1" from openOrOff opens search only
     * when the installed version is "3.0.0" and the OSUtils vendor check passes. Every other case
     * asks checkMemberJumpControl, with MemberActivity as the fallback page.
     */
    private void invokeSearchClick(View v) {
        if (Constants.isLogin() && Constants.userInfo.isVip()) {
            startActivity(SearchActivity.class);
        } else {
            DataRepository.getInstance().openOrOff(new NetworkCallback<OPenOrOffEntity>() {
                @Override
                public void onSuccess(OPenOrOffEntity object) {
                    if (object.getStatus().equals("1")) {
                        // 版本 3.0.0 且为华为/EMUI 系统时直接进入搜索页
                        if ("3.0.0".equals(new ApkUpdateUtils(getActivity(), getString(R.string.app_name), getContext().getPackageName() + ".fileprovider").getAppVersion(getActivity())) && OSUtils.isHuaweiOrEmui()) {
                            startActivity(SearchActivity.class);
                            return;
                        }
                        checkMemberJumpControl(() -> startActivity(MemberActivity.class));
                    } else {
                        checkMemberJumpControl(() -> startActivity(MemberActivity.class));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed switch request only shows the error message; no page is opened.
                    CustomToastUtil.show(getContext(), throwable.getMessage());
                }
            });
        }
    }

    static void invokeHealthSkillClick(HomeFragment fragment, View v) { fragment.invokeHealthSkillClick(v); }

    /**
     * The three health handlers differ only in the "health_key_type" value passed to
     * HealthActivity: "skill", "motion" or "purine_food".
     */
    private void invokeHealthSkillClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("health_key_type", "skill");
        startActivity(HealthActivity.class, bundle);
    }

    static void invokeHealthMotionClick(HomeFragment fragment, View v) { fragment.invokeHealthMotionClick(v); }

    private void invokeHealthMotionClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("health_key_type", "motion");
        startActivity(HealthActivity.class, bundle);
    }

    static void invokeHealthFoodClick(HomeFragment fragment, View v) { fragment.invokeHealthFoodClick(v); }

    private void invokeHealthFoodClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("health_key_type", "purine_food");
        startActivity(HealthActivity.class, bundle);
    }

    static void invokeJumpWebClick(HomeFragment fragment, View v) { fragment.invokeJumpWebClick(v); }

    /**
     * Opens the stored banner link with ACTION_VIEW; a null or empty link makes the click do
     * nothing.
     */
    private void invokeJumpWebClick(View v) {
        if (!StringUtil.isEmpty(link)) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            action.setData(Uri.parse(link));
            startActivity(action);
        }
    }

    static void invokeMiningClick(HomeFragment fragment, View v) { fragment.invokeMiningClick(v); }

    private void invokeMiningClick(View v) {
        // Does not check anything locally; the server call in requestMiningPermission decides
        // whether the mining page opens.
        requestMiningPermission();
    }

    // 会员跳转开关返回含 "1" 时进入新会员页，否则执行默认跳转
    private void checkMemberJumpControl(Runnable onDefaultJump) {
        // The server reply is matched with contains, not equality, so any reply holding the
        // character "1" (for example "1" or "10") opens MemberNewActivity. Any other reply, or a
        // network error, runs the given default jump instead.
        DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result.contains("1")) {
                    startActivity(MemberNewActivity.class);
                } else {
                    onDefaultJump.run();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                onDefaultJump.run();
            }
        });
    }

    /**
     * Shown when the rationale check is true, sending the user to system settings instead of
     * asking again in the app.
     */
    private void showPermissionDeniedMessage() {
        UIUtils.showGoToSettingsDialog(getActivity(), "获取相机权限",
                "配料查需要您到设置中手动开启摄像头拍摄权限以便您能通过扫一扫,上传照片和拍照,实现查询食品配料的食品安全情况");
    }

    /**
     * Builds a HomeCameraDialog whose ad-click handler does nothing, then shows it.
     */
    private void showDialog() {
        HomeCameraDialog dialog = new HomeCameraDialog(getContext());
        dialog.setGuangGaoClick(new HomeCameraDialog.GuangGaoClick() {
            @Override
            public void lookGuangGao() {
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hides the overlay for any request code; the null check covers a result that arrives
        // before initView has bound the field.
        if (layoutPermission != null) {
            layoutPermission.setVisibility(View.GONE);
        }
        // Only code 1001 is handled. On grant, tagGo picks camera mode 0 or 1 with the same
        // VIP-or-userNowNumber split as the click handlers; a tagGo value other than 0 or 1 does
        // nothing.
        if (requestCode == 1001) {
            if (PermissionUtils.isAllPermissionsGranted(grantResults)) {
                if (tagGo == 0) {
                    if (Constants.isLogin() && Constants.userInfo.isVip()) {
                        CameraActivity.launch(getContext(), 0);
                    } else {
                        userNowNumber(0);
                    }
                } else if (tagGo == 1) {
                    if (Constants.isLogin() && Constants.userInfo.isVip()) {
                        CameraActivity.launch(getContext(), 1);
                    } else {
                        userNowNumber(1);
                    }
                }
            } else {
                // Any denied entry in grantResults leads to this toast and no camera launch.
                CustomToastUtil.show(getContext(), "部分或全部必要权限被拒绝，相关功能可能无法使用");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the login state so the button is current after returning from another screen.
        btnLogin.setVisibility(Constants.isLogin() ? View.GONE : View.VISIBLE);
        startMiningButtonShake();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending shake so the repeating handler does not keep running while the
        // fragment is paused.
        stopMiningButtonShake();
    }

    /**
     * When openOrOff returns status "1", it calls userNowNumber. A success there opens the camera
     * in the given mode only when the installed version is "3.0.1" and the OSUtils vendor check
     * passes; every other outcome, including a userNowNumber error or another status, goes to
     * checkMemberJumpControl. An openOrOff error only shows a toast.
     */
    private void userNowNumber(int mode) {
        DataRepository.getInstance().openOrOff(new NetworkCallback<OPenOrOffEntity>() {
            @Override
            public void onSuccess(OPenOrOffEntity object) {
                if (object.getStatus().equals("1")) {
                    DataRepository.getInstance().userNowNumber(new NetworkCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer object) {
                            // 版本 3.0.1 且为华为/EMUI 系统时直接启动相机
                            if ("3.0.1".equals(new ApkUpdateUtils(getActivity(), getString(R.string.app_name), getContext().getPackageName() + ".fileprovider").getAppVersion(getActivity())) && OSUtils.isHuaweiOrEmui()) {
                                // mode is the 0 or 1 that the photo or QR-code path passed in, so
                                // the camera opens in the same mode the user picked.
                                CameraActivity.launch(getContext(), mode);
                            } else {
                                checkMemberJumpControl(() -> startActivity(MemberActivity.class));
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            checkMemberJumpControl(() -> startActivity(MemberActivity.class));
                        }
                    });
                } else {
                    checkMemberJumpControl(() -> startActivity(MemberActivity.class));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                CustomToastUtil.show(getContext(), throwable.getMessage());
            }
        });
    }

    /**
     * When the fragment is not attached, it returns a slot with a fixed 1080x300 size, because the
     * screen metrics cannot be read. Otherwise the width is the screen width in pixels, reduced by
     * 20 dp when the OSUtils vendor check passes, minus 15 dp of margin on each side. The height
     * is 120 dp.
     */
    private AdSlot buildBannerAdslot() {
        if (!isAdded() || getContext() == null || getActivity() == null) {
            return new AdSlot.Builder()
                    .setCodeId("103570560")
                    .setImageAcceptedSize(1080, 300)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                                @Nullable
                                @Override
                                public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {
                                    // The native-to-banner listener supplies no view of its own.
                                    return null;
                                }
                            })
                            .build())
                    .build();
        }
        // 获取屏幕的宽度
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // 广告宽度设置为屏幕宽度减去左右边距
        int density = metrics.widthPixels;
        // The variable named density actually holds a width in pixels. For example, on a 1080 px
        // wide screen where dip2px turns 15 dp into 45 px, the ad width is 1080 - 90 = 990 px, or
        // 930 px if the vendor branch also subtracts 60 px for 20 dp.
        if (OSUtils.isVivo()) {
            density -= ScreenUtil.dip2px(getActivity(), 20);
        }
        return new AdSlot.Builder()
                .setCodeId("103570560")
                // 设置广告宽度和高度
                .setImageAcceptedSize(density - ScreenUtil.dip2px(getActivity(), 15) * 2, ScreenUtil.dip2px(getContext(), 120))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Nullable
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {
                                return null;
                            }
                        })
                        .build())
                .build();
    }

    /**
     * Rewarded-video slot with sound enabled.
     */
    private AdSlot buildRewardAdlost() {
        return new AdSlot.Builder()
                .setCodeId("103561281")  //融合广告位id
                .setOrientation(1)//期望视频的播放方向
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build())
                .build();
    }

    /**
     * Returns early when the fragment is not added or no activity is given. On a load error, it
     * calls itself again with the current activity as long as the fragment is still added.
     */
    private void loadBannerAd(final Activity act) {
        if (!isAdded() || act == null) {
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        mTTAdNative.loadBannerExpressAd(buildBannerAdslot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                FragmentActivity act = getActivity();
                if (!isAdded() || act == null) {
                    return;
                }
                loadBannerAd(act);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad in the list is used; the card holding the container is made
                // visible before the view is attached.
                if (ads != null && ads.size() > 0) {
                    cardView.setVisibility(View.VISIBLE);
                    showBannerView(act, ads.get(0), frameLayout);
                }
            }
        });
    }

    /**
     * Registers the interaction and dislike callbacks before attaching the express view, and does
     * nothing if the ad or container is null.
     */
    private void showBannerView(Activity activity, TTNativeExpressAd ad, ViewGroup container) {
        if (ad == null || container == null) {
            return;
        }
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                // Both the mediation manager and its eCPM info are null-checked before the eCPM,
                // SDK name and slot id are read.
                MediationBaseManager mMediationManager = ad.getMediationManager();
                if (mMediationManager != null && mMediationManager.getShowEcpm() != null) { // getShowEcpm 可能返回 null
                    MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("==============", "onRenderFail: " + s);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.e("==============", "onRenderSuccess: ");
            }
        });

        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason clears the container, so the ad view disappears while
                // the card's visibility is left unchanged.
                container.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });

        View expressView = ad.getExpressAdView();
        if (expressView != null) {
            // Clears the container before adding, so the container holds at most one ad view at a
            // time.
            container.removeAllViews();
            container.addView(expressView);
        }
    }

    /**
     * The ad is shown only from the cached callback that carries the ad object; a load error shows
     * a retry toast.
     */
    private void loadRewardAd(final Activity act) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        mTTAdNative.loadRewardVideoAd(buildRewardAdlost(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                CustomToastUtil.show(getContext(), "请重新加载视频！");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                showRewardAd(act, ad);
            }
        });
    }

    /**
     * Sets the interaction listener before calling showRewardVideoAd so that the show and reward
     * events reach it; a null activity or ad does nothing.
     */
    private void showRewardAd(Activity activity, TTRewardVideoAd ttRewardVideoAd) {
        if (activity == null || ttRewardVideoAd == null) {
            return;
        }
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                MediationBaseManager mMediationManager = ttRewardVideoAd.getMediationManager();
                // Same null checks as the banner path; only the eCPM value is logged.
                if (mMediationManager != null && mMediationManager.getShowEcpm() != null) { // getShowEcpm 可能返回 null
                    MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                    Log.e("=========", "onAdShow: " + ecpm);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                CustomToastUtil.show(getContext(), "请重新加载视频！");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Only a valid reward triggers the UserGetScanCode request; an invalid one shows a
                // verification-failed toast right away.
                if (isRewardValid) {
                    DataRepository.getInstance().UserGetScanCode(new NetworkCallback<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            // The toast is delayed by 3000 ms and skipped if the fragment has been
                            // detached or lost its context by then, since getContext() would then
                            // be null.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getContext() == null || !isAdded()) {
                                        return;
                                    }
                                    CustomToastUtil.show(getContext(), "奖励已发放");
                                }
                            }, 3000);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The error path uses the same 3000 ms delay and detach check, then
                            // shows the server's error message.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getContext() == null || !isAdded()) {
                                        return;
                                    }
                                    CustomToastUtil.show(getContext(), throwable.getMessage());
                                }
                            }, 3000);
                        }
                    });
                } else {
                    CustomToastUtil.show(getContext(), "奖励验证未通过！");
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    /**
     * Sends the current user id to firstAddJdRecode. Success opens MiningActivity, and any
     * failure, whatever its cause, shows the members-only toast.
     */
    private void requestMiningPermission() {
        String uid = Constants.getUserID();
        DataRepository.getInstance().firstAddJdRecode(uid, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                startActivity(MiningActivity.class);
            }

            @Override
            public void onError(Throwable throwable) {
                CustomToastUtil.show(getActivity(), "此功能仅限会员使用");
            }
        });
    }

    /**
     * Returns without scheduling if the button is not bound yet. It cancels any earlier timer
     * before creating a new handler and runnable, so repeated calls from initData and onResume
     * leave a single timer. The first shake runs 5000 ms after the call.
     */
    private void startMiningButtonShake() {
        if (btnMining == null) return;

        stopMiningButtonShake();
        shakeHandler = new Handler(Looper.getMainLooper());
        shakeRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run animates translationX through 0, 10, -10, 8, -8, 5, -5, 0 over 500 ms
                // and then reposts itself for 5000 ms later. The loop ends on its own once the
                // button is null or the fragment is no longer added.
                if (btnMining != null && isAdded()) {
                    // 创建动画：每5秒左右晃动1次，按幅度递减
                    ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(
                            btnMining,
                            "translationX",
                            0f, 10f, -10f, 8f, -8f, 5f, -5f, 0f  // 幅度逐渐减小
                    );
                    shakeAnimator.setDuration(500);  // 单次晃动时长
                    shakeAnimator.start();

                    // 5秒后再次执行
                    shakeHandler.postDelayed(this, 5000);
                }
            }
        };

        // Schedules only the first run; every later run is posted by the runnable itself.
        shakeHandler.postDelayed(shakeRunnable, 5000);
    }

    // 停止晃动动画
    private void stopMiningButtonShake() {
        // removeCallbacks cancels only the runnable stored in shakeRunnable, which is why start
        // calls this before replacing the field.
        if (shakeHandler != null && shakeRunnable != null) {
            shakeHandler.removeCallbacks(shakeRunnable);
        }
    }
}
