/*
 * Runs a timed gold-mining screen. On every resume it fetches the user's mining state and shows
 * the price and holdings. When the server reports mining in progress, it drives a countdown, a
 * cycling dots label and a balance that grows each second. Tapping start is blocked while the
 * withdraw flag is "0"; otherwise a start request goes to the server and, on success, the same
 * three tickers run locally for eight hours. All tickers share initialGold and goldPerSecond and
 * are torn down together by cleanupMiningResources, which zeroes both, so rates must be computed
 * after it. A reward-video path can also send the start request, and the latest balance is
 * mirrored into a static field for other screens.
 */
package uni.UNIB54B607.mining;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.mining.bean.MiningBean;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.UNIB54B607.utils.StatusBarUtil;

public class MiningActivity extends BaseActivity {

    // 布局
    private LinearLayout main;
    private LinearLayout rvToolbar;
    private ImageView mToolbarReturn;
    private TextView mToolbarTitle;
    private ImageView mToolbarRightIcon; // 添加右侧图标
    private TextView tvContent;          // 添加内容文本
    private TextView tvPrice;            // 添加价格文本
    private TextView tvAsset;            // 添加资产文本
    private TextView tvSpeed;            // 添加速度文本

    private LinearLayout btnMineral;
    private TextView tvMineral;          // 添加矿物文本

    private LinearLayout btnStart;
    private LinearLayout llInProgress;   // 添加进度布局
    private TextView tvTime;       // 倒计时小时-分钟-秒
    private TextView tvDivide;
    private TextView tvSecond;
    private TextView tvProgress;         // 添加进度文本

    private CountDownTimer countDownTimer;

    // 控制点动画的Handler和Runnable
    private Handler dotAnimationHandler;
    private Runnable dotAnimationRunnable;
    private int dotCount = 0; // 当前点的数量

    // 更新黄金数量的Handler和Runnable
    private Handler goldUpdateHandler;
    private Runnable goldUpdateRunnable;

    // 存储当前的黄金数量
    private static double currentGoldAmount = 0.0;

    // 黄金相关数据
    private MiningBean miningData;
    /**
     * Running balance the gold ticker adds to. It is seeded from the server's get_gold value by
     * calculateGoldPerSecond and zeroed by cleanupMiningResources.
     */
    private double initialGold; // 初始黄金数量
    private double goldPerSecond; // 每秒增加的黄金量

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mining;
    }

    /**
     * Order matters: views must be found before listeners are attached and before the dot
     * runnable, which writes to tvProgress, can run.
     */
    @Override
    public void initWidget() {
        super.initWidget();
        initViews();
        initClickListeners();
        initAnimations();
    }

    @Override
    public void initWidows() {
        super.initWidows();
        // 设置透明状态栏
        StatusBarUtil.setTransparentSystemBars(this);
    }

    private void initClickListeners() {
        // 点击事件处理
        mToolbarReturn.setOnClickListener(new DebounceClickListener(view -> {
            finish();
        }));

        // If miningData is still null because the page has not loaded yet, the check falls through
        // and the start request is sent.
        btnStart.setOnClickListener(new DebounceClickListener(view -> {
            // 未提现时提示先提现，否则开始挖矿
            if (miningData!=null && "0".equals(miningData.getIs_withdraw())){
                CustomToastUtil.show(mActivity, "您当前持有黄金0.001031克\n可立即兑换成现金并提现\n\n提现后即可开始挖黄金");
                return;
            }
            requestStartMining();
        }));

        btnMineral.setOnClickListener(new DebounceClickListener(view -> {
            startActivity(MineralActivity.class);
        }));
    }

    private void initViews() {
        // 基础布局
        main = findViewById(R.id.main);
        rvToolbar = findViewById(R.id.rv_toolbar);
        mToolbarReturn = findViewById(R.id.mToolbar_return);
        mToolbarTitle = findViewById(R.id.mToolbar_title);
        mToolbarRightIcon = findViewById(R.id.mToolbar_right_icon);

        // 内容显示部分
        tvContent = findViewById(R.id.tv_content);
        tvPrice = findViewById(R.id.tv_price);
        tvAsset = findViewById(R.id.tv_asset);
        tvSpeed = findViewById(R.id.tv_speed);

        // 操作按钮部分
        btnMineral = findViewById(R.id.btn_mineral);
        tvMineral = findViewById(R.id.tv_Mineral);
        btnStart = findViewById(R.id.btn_start);
        llInProgress = findViewById(R.id.ll_in_progress);

        // 时间显示部分
        tvTime = findViewById(R.id.tv_time);
        tvDivide = findViewById(R.id.tv_divide);
        tvSecond = findViewById(R.id.tv_second);
        tvProgress = findViewById(R.id.tv_progress);
    }

    /**
     * The handler and runnable are created once here and reused by every start and stop of the dot
     * animation, so stopDotAnimation depends on this having run. The runnable reschedules itself
     * and keeps going until removeCallbacks is called.
     */
    private void initAnimations() {
        // 初始化点动画
        dotAnimationHandler = new Handler();
        dotAnimationRunnable = new Runnable() {
            @Override
            public void run() {
                updateDotAnimation();
                // 每500毫秒更新一次点的数量
                dotAnimationHandler.postDelayed(this, 500);
            }
        };
    }

    // 更新点动画
    private void updateDotAnimation() {
        // startDotAnimation resets the count to 0 and the first run makes it 1, so the label shows
        // one, two, three dots, then none, changing every 500 ms.
        dotCount = (dotCount + 1) % 4; // 循环0-3
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < dotCount; i++) {
            dots.append(".");
        }
        tvProgress.setText("挖黄金中" + dots);
    }

    /**
     * Writes date, price and balance, then lets updateMiningStatus decide whether the tickers run.
     * It is called after every successful page fetch, so each resume resyncs the screen with the
     * server.
     */
    private void bindDataToUI() {
        if (miningData == null) return;

        if (tvContent != null)  tvContent.setText(miningData.getDate() + " 黄金价格：");
        if (tvPrice != null)  tvPrice.setText("¥" + miningData.getGold_price());

        // 尝试将字符串转换为数字，然后格式化
        if (tvAsset != null) {
            try {
                // For example, get_gold "0.0012" is shown as 0.001200000. A non-numeric value is
                // shown raw and the static balance falls back to 0.
                double goldAmount = Double.parseDouble(miningData.getGet_gold());
                tvAsset.setText(String.format("%.9f", goldAmount));
                currentGoldAmount = goldAmount; // 更新静态变量
            } catch (NumberFormatException e) {
                // 如果转换失败，显示原始字符串
                tvAsset.setText(miningData.getGet_gold());
                currentGoldAmount = 0.0; // 设置默认值
            }
        }

        // 根据挖矿状态显示不同的UI
        updateMiningStatus();
        updateWithdrawStatus();
    }

    /**
     * Built fresh for each load request, with sound left on through the mediation slot.
     */
    private AdSlot buildRewardAdlost() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")  // 激励广告ID
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .build())
                .build();
    }

    private void updateMiningStatus() {
        if (miningData == null) return;

        // When wa_status is "1", the remaining sy_time is multiplied by 1000L, so the milliseconds
        // are computed as a long, and seeds the countdown. Any other value, including null, shows
        // the start button and stops everything.
        if ("1".equals(miningData.getWa_status())) {
            // 挖矿中
            btnStart.setVisibility(View.GONE);
            llInProgress.setVisibility(View.VISIBLE);

            // 开始倒计时
            cleanupMiningResources();
            // cleanupMiningResources has just zeroed goldPerSecond and initialGold, so the rate
            // and starting balance must be computed after it, not before.
            calculateGoldPerSecond();
            startCountDown(miningData.getSy_time() * 1000L);
            startDotAnimation();
            startGoldUpdate();
        } else {
            // 未在挖矿
            btnStart.setVisibility(View.VISIBLE);
            llInProgress.setVisibility(View.GONE);
            cleanupMiningResources();
        }
    }

    private void updateWithdrawStatus() {
        if (miningData == null) return;

        if ("1".equals(miningData.getStatus())) {
            if (tvMineral != null) tvMineral.setText("提现");
        } else {
            if (tvMineral != null) tvMineral.setText("提现");
        }
    }

    /**
     * The rate is a fixed constant that does not depend on server data. The starting balance is
     * re-parsed from get_gold, falling back to 0 on a parse failure. If miningData is null,
     * neither field changes.
     */
    private void calculateGoldPerSecond() {
        if (miningData != null) {
            // 8小时 = 28800秒，共增加约 0.000913
            goldPerSecond = 3.170138888888889e-08;
            try {
                initialGold = Double.parseDouble(miningData.getGet_gold());
            } catch (NumberFormatException e) {
                initialGold = 0.0; // 如果转换失败，初始值设为0
            }
        }
    }

    /**
     * Any previous timer is cancelled first so two countdowns never write into the same views.
     * onTick fires roughly each second, and onFinish fires at zero.
     */
    private void startCountDown(long millisInFuture) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountDownDisplay(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finishMining();
            }
        }.start();
    }

    /**
     * Example: 5,025,000 ms gives hours 1, minutes 1,425,000 / 60,000 = 23 and seconds 45,000 /
     * 1000 = 45, shown as 01 23 45. Hours are not capped, so 100 or more hours would show three
     * digits.
     */
    private void updateCountDownDisplay(long millisUntilFinished) {
        long hours = millisUntilFinished / (1000 * 60 * 60);
        long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

        tvTime.setText(String.format("%02d", hours));
        tvDivide.setText(String.format("%02d", minutes));
        tvSecond.setText(String.format("%02d", seconds));
    }

    // 启动黄金数量更新
    private void startGoldUpdate() {
        // Removes the old runnable from the old handler before the fields are replaced. Otherwise
        // the previous loop could no longer be reached and would keep adding to the balance.
        stopGoldUpdate(); // 先停止之前的更新

        goldUpdateHandler = new Handler();
        goldUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                updateGoldAmount();
                // 每秒更新一次
                goldUpdateHandler.postDelayed(this, 1000);
            }
        };
        // post rather than postDelayed, so the first increment lands at once. A balance of 0.001
        // reads 0.001000032 immediately, then grows by the same step each second.
        goldUpdateHandler.post(goldUpdateRunnable);
    }

    // 停止黄金数量更新
    private void stopGoldUpdate() {
        if (goldUpdateHandler != null && goldUpdateRunnable != null) {
            goldUpdateHandler.removeCallbacks(goldUpdateRunnable);
        }
    }

    // 更新黄金数量显示
    private void updateGoldAmount() {
        if (tvAsset != null) {
            initialGold += goldPerSecond;
            // 保留9位小数
            String formattedGold = String.format("%.9f", initialGold);
            tvAsset.setText(formattedGold);
            // 更新静态变量
            currentGoldAmount = initialGold;
        }
    }

    /**
     * Shared teardown for start, stop, finish and destroy. It cancels the countdown, removes both
     * looping runnables and zeroes the rate and running balance. It leaves view visibility and the
     * static balance untouched.
     */
    private void cleanupMiningResources() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        stopDotAnimation();
        stopGoldUpdate();

        // 重置相关数据
        initialGold = 0.0;
        goldPerSecond = 0.0;
    }

    /**
     * Called from the timer's onFinish. After teardown it swaps back to the start button and
     * resets the clock views to the eight-hour starting value.
     */
    private void finishMining() {
        cleanupMiningResources();

        // 恢复初始状态
        llInProgress.setVisibility(View.GONE);
        btnStart.setVisibility(View.VISIBLE);

        // 重置显示
        tvTime.setText("08");
        tvDivide.setText("00");
        tvSecond.setText("00");
    }

    private void startDotAnimation() {
        stopDotAnimation();
        dotCount = 0;
        dotAnimationHandler.post(dotAnimationRunnable);
    }

    private void stopDotAnimation() {
        dotAnimationHandler.removeCallbacks(dotAnimationRunnable);
    }

    // 获取当前黄金数量的静态方法，供外部调用
    public static String getCurrentGoldAmount() {
        return String.format("%.9f", currentGoldAmount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume, not only on create, lets a server-side change made while the
        // screen was hidden restart or stop the tickers.
        requestMiningData();
    }

    private void requestMiningData() {
        showLoading();
        String userID = Constants.getUserID();
        DataRepository.getInstance().showGoldPage(userID, new NetworkCallback<MiningBean>() {

            @Override
            public void onSuccess(MiningBean data) {
                // A reply that arrives after the screen is left would restart the timer and
                // tickers on it, and nothing would stop them again.
                if (isFinishing() || isDestroyed()) return;
                hideLoading();
                MiningActivity.this.miningData = data;
                bindDataToUI();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                CustomToastUtil.show(mActivity, "数据加载失败：");
            }
        });
    }

    /**
     * Loads the ad, shows it once the SDK reports it cached, and sends the start request only when
     * onRewardArrived reports a valid reward. Load and playback errors just show a toast.
     */
    private void loadRewardAd(Activity act){
        TTAdSdk.getAdManager().createAdNative(act).loadRewardVideoAd(buildRewardAdlost(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                CustomToastUtil.show(mActivity, "请重新加载视频！");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                //调用show展示广告
                showRewardAd(act,ad);
            }
        });
    }

    /**
     * With a null activity or ad, nothing is shown and no listener is set.
     */
    private void showRewardAd(Activity act,TTRewardVideoAd ttRewardVideoAd){
        if (act == null || ttRewardVideoAd == null){
            return;
        }
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
                // Only logs the eCPM of the shown ad; nothing else reads these values.
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    String ecpm = showEcpm.getEcpm();
                    String sdkName = showEcpm.getSdkName();
                    String slotId = showEcpm.getSlotId();
                    Log.e("=========", "onAdShow: "+ecpm );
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
                CustomToastUtil.show(mActivity, "请重新加载视频！");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errorMsg) {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (isRewardValid){
                    requestStartMining();
                }else {
                    CustomToastUtil.show(mActivity, "奖励验证未通过！");
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        ttRewardVideoAd.showRewardVideoAd(act);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and both handler loops, which would otherwise keep posting work that
        // touches this activity's views after it is gone.
        cleanupMiningResources();
    }

    private void requestStartMining() {
        // Tears down any running tickers before the request, so a failed start leaves nothing
        // ticking. startMining relies on this and does no cleanup of its own.
        cleanupMiningResources();

        showLoading();
        String userID = Constants.getUserID();
        DataRepository.getInstance().startGetGold(userID, new NetworkCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // Same guard as the page fetch, applied before tickers are started.
                if (isFinishing() || isDestroyed()) return;
                hideLoading();
                startMining();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                CustomToastUtil.show(mActivity, "开始挖矿失败：" + throwable.getMessage());
            }
        });
    }

    /**
     * Mirrors the in-progress branch of updateMiningStatus, but uses a full eight-hour countdown
     * of 28,800,000 ms (which still fits in an int) instead of the server's remaining time. The
     * next resume replaces it with the server's value.
     */
    private void startMining() {
        // 开始挖矿，隐藏开始按钮，显示进度
        btnStart.setVisibility(View.GONE);
        llInProgress.setVisibility(View.VISIBLE);

        // 计算每秒增加量
        calculateGoldPerSecond();

        // 开始倒计时（8小时）
        startCountDown(8 * 60 * 60 * 1000);

        // 启动动画
        startDotAnimation();

        // 启动黄金数量更新
        startGoldUpdate();
    }
}
