/*
 * Shows a membership purchase screen with an image banner, an endlessly looping label carousel,
 * three plan cards, a ticker of recent sign-ups, a row of fixed reviews and a buy button.
 * initWidget wires all of it once. selectPlan writes the chosen amount into the shared price
 * field, which the order requests later send. The carousel repeats seven labels into one long
 * list, starts in the middle and auto-advances on a main-thread Handler; near either end it is
 * shifted by whole cycles. Buying gets an order string from DataRepository and hands it to
 * alipayUtil; after a reported success, the user's VIP status is fetched again after a delay, and
 * if it is set the user is stored and the screen closes.
 */
package uni.UNIB54B607.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.BannerAdapter;
import uni.UNIB54B607.adapter.CarouselAdapter;
import uni.UNIB54B607.adapter.CommentListAdapter;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.CommentListBean;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.entity.UserNicknameLunEntity;
import uni.UNIB54B607.entity.WxOrderInfo;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.health.widget.AlipayUtil;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StatusBarUtil;
import uni.UNIB54B607.utils.VerticalScrollTextView;

public class MemberActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the first auto-advance step after startAutoScroll, and between
     * later steps.
     */
    private final static int SCROLL_INTERVAL = 2000;
    /**
     * Number of copies of originalData in loopData. With seven labels that gives 7000 positions,
     * so the list can scroll far either way before checkBoundaryAndJump has to move it.
     */
    private final static int LOOP_MULTIPLIER = 1000;
    private final static int COMMENT_SCROLL_INTERVAL = 4000;

    @BindView(R.id.banner_view)
    BannerViewPager mBannerViewPager;

    @BindView(R.id.banner_img)
    Banner banner;

    @BindView(R.id.recyclview)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_checkbox_agree)
    ImageView ivCheckboxAgree;
    @BindView(R.id.tv_agree_terms)
    TextView tvAgreeTerms;
    @BindView(R.id.btn_buy_now)
    TextView btnBuyNow;
    @BindView(R.id.img_basic_bar_back)
    ImageView imgBack;
    @BindView(R.id.ll_monthly_plan)
    LinearLayout llMonthlyPlan;
    @BindView(R.id.ll_quarterly_plan)
    LinearLayout llQuarterlyPlan;
    @BindView(R.id.ll_annual_plan)
    LinearLayout llAnnualPlan;
    @BindView(R.id.tv_price_monthly)
    TextView tvMonthlyPrice;
    @BindView(R.id.tv_day_monthly)
    TextView tvDayMonthly;
    @BindView(R.id.tv_price_quarterly)
    TextView tvPriceQuarterlyPrice;
    @BindView(R.id.tv_day_quarterly)
    TextView tvDayGuarterly;
    @BindView(R.id.tv_price_annual)
    TextView tvPriceAnnualPrice;
    @BindView(R.id.tv_day_annual)
    TextView tvDayAnnual;
    @BindView(R.id.tv_plan_monthly)
    TextView tvPlanMonthly;
    @BindView(R.id.tv_plan_quarterly)
    TextView tvPlanQuarterly;
    @BindView(R.id.tv_plan_annual)
    TextView tvPlanAnnual;
    @BindView(R.id.txt_tishi)
    TextView txtTiShi;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice2)
    TextView tvNotice2;
    @BindView(R.id.tv_notice3)
    TextView tvNotice3;
    @BindView(R.id.tv_list)
    VerticalScrollTextView tvList;

    private CommentListAdapter mCommentAdapter;
    private Runnable mCommentAutoScrollRunnable;
    private List<CommentListBean> mCommentData;

    /**
     * originalData holds the distinct labels. loopData repeats them, so loop position p shows
     * originalData.get(p % originalData.size()).
     */
    private List<String> originalData;
    private List<String> loopData;
    private LinearLayoutManager mLayoutManager;
    private LinearSnapHelper mSnapHelper;
    private CarouselAdapter mAdapter;
    private int mItemSpacing;
    /**
     * Main-looper Handler that both posts and removes the auto-scroll runnable, so every scroll
     * step runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mAutoScrollRunnable;
    /**
     * Set when a drag begins and cleared by the next idle state. It blocks the runnable from
     * stepping while the user scrolls.
     */
    private boolean mIsUserDragging = false;
    /**
     * Gates the runnable. Once false, a runnable that is already running neither steps nor reposts
     * itself.
     */
    private boolean mIsAutoScrolling = false;
    /**
     * Starts true and is inverted only by setCheckAgreementState.
     */
    private boolean isCheckAgreement = true;
    /**
     * Amount string sent by requestMemberPay and requestWxPay. setupPlanSelection replaces it with
     * "38" before any tap can happen.
     */
    private String price = "0";

    public static boolean isWxPay = false;
    private IWXAPI api;
    private AlipayUtil alipayUtil;

    /**
     * 增强版昵称脱敏工具方法
     * 规则：
     * 1. 单字昵称不脱敏，直接返回
     * 2. 两字昵称首字+*
     * 3. 多字昵称 首字 + *n + 尾字（n = 字符长度-2）
     * 4. 空值/空格返回默认值
     */
    private String desensitizeNickname(String nickname) {
        // 处理空值/全空格
        if (nickname == null || nickname.trim().isEmpty()) {
            // Null, empty or whitespace-only input gets this fixed placeholder instead of a masked
            // value.
            return "未知用户";
        }

        // 去除首尾空格
        String trimStr = nickname.trim();
        // Length is taken after trimming, so surrounding spaces add no stars. For example, "  abcd
        // " becomes "abcd" with length 4.
        int length = trimStr.length();

        // 单字昵称直接返回
        if (length == 1) {
            return trimStr;
        }

        // 两字昵称只保留首字 + "*"
        if (length == 2) {
            // A char plus a String concatenates, so "ab" becomes "a*".
            return trimStr.charAt(0) + "*";
        }

        // 多字昵称：首字 + 中间*n + 尾字
        char firstChar = trimStr.charAt(0);
        char lastChar = trimStr.charAt(length - 1);

        // 计算中间*的数量
        int middleLength = length - 2;
        // Only the first and last characters survive. For example, "abcde" has length 5, gets
        // three stars and becomes "a***e".
        String middleStars = generateStars(middleLength);

        // 拼接结果
        String desensitized = firstChar + middleStars + lastChar;
        return desensitized;
    }

    /**
     * 生成指定数量的星号
     */
    private String generateStars(int count) {
        // Returns an empty string for zero or negative counts. desensitizeNickname calls this only
        // for lengths of 3 or more, so its count is at least 1.
        if (count <= 0) {
            return "";
        }
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < count; i++) {
            stars.append("*");
        }
        return stars.toString();
    }

    /**
     * Static forwarder that takes the activity explicitly and closes it.
     */
    static void finishClick(MemberActivity activity, View v) { activity.finish(); }

    /**
     * Ignores the view and does nothing.
     */
    static void noOpClick(View v) { }

    /**
     * Fires btnBuyNow's listener, so the agreement toggle and the payment request run just as on a
     * real tap.
     */
    static void buyNowClick(MemberActivity activity, View v) { activity.btnBuyNow.performClick(); }

    /**
     * Fires tvAgreeTerms's listener, which opens the terms page in WebViewActivity.
     */
    static void showPlanAgreementClick(MemberActivity activity, View v) { activity.tvAgreeTerms.performClick(); }

    /**
     * Builds the banner, then data and carousel, plans, reviews and the payment listener, and
     * finally the click handlers and the ticker. The order matters, as the notes below explain.
     */
    @Override
    public void initWidget() {
        super.initWidget();

        List<Integer> list = new ArrayList();
        list.add(R.mipmap.vipbanner_1);
        list.add(R.mipmap.vipbanner_2);
        list.add(R.mipmap.vipbanner_3);
        list.add(R.mipmap.vipbanner_4);
        list.add(R.mipmap.vipbanner_5);
        list.add(R.mipmap.vipbanner_6);

        int dp10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int dp4 = getResources().getDimensionPixelOffset(R.dimen.dp_4);

        // 配置轮播图指示器
        mBannerViewPager.setIndicatorStyle(4);
        //设置数据源
        mBannerViewPager.setAdapter(new BannerAdapter());
        // 4dp expressed in pixels and used as the gap between indicator sliders. At density 3 this
        // is 12 px.
        int indicatorRadius = (int) (4.0F * getResources().getDisplayMetrics().density);
        mBannerViewPager.setIndicatorSliderGap(indicatorRadius);
        mBannerViewPager.setIndicatorSlideMode(0);
        int dp4_2 = getResources().getDimensionPixelOffset(R.dimen.dp_4);
        mBannerViewPager.setIndicatorHeight(dp4_2);
        // 设置Indicator的颜色
        int white66 = getColor(R.color.color_66FFFFFF);
        int white = getColor(R.color.white);
        mBannerViewPager.setIndicatorSliderColor(white66, white);
        mBannerViewPager.setIndicatorSliderWidth(dp4, dp10);

        // Called after the adapter and the indicator look are configured; it supplies the six
        // banner images.
        mBannerViewPager.create(list);
        // Must run before setupRecyclerView, which reads the sizes of originalData and loopData.
        initData();
        setupRecyclerView();
        startAutoScroll();
        setupPlanSelection();
        setupCommentList();
        // Creates alipayUtil before the buy-button listener is attached, so requestMemberPay never
        // finds it unset.
        payCallback();

        imgBack.setOnClickListener(v -> {
            finish();
        });

        // The empty listener makes the bottom bar clickable, so taps on it are consumed and do not
        // reach the views beneath.
        findViewById(R.id.bottom_layout).setOnClickListener(v->{

        });

        ivCheckboxAgree.setOnClickListener(v -> {
            setCheckAgreementState();
        });

        // If the box is unchecked, it is toggled on (the icon changes too) and the payment request
        // goes ahead anyway.
        btnBuyNow.setOnClickListener(v -> {
            if (isCheckAgreement == false) {
                setCheckAgreementState();
            }
            requestMemberPay();
        });

        tvAgreeTerms.setOnClickListener(v -> {
            WebViewActivity.launch(this, "配料查会员服务协议", "https://www.member-terms.example/new_privacy/payVip.html");
        });

        // 生命周期绑定（关键）
        getLifecycle().addObserver(tvList);

        // Each returned entry becomes one ticker line built around a masked nickname. On error
        // nothing is set, so tvList keeps whatever text it already had.
        DataRepository.getInstance().selectUserNicknameLun(new NetworkCallback<List<UserNicknameLunEntity>>() {
            @Override
            public void onSuccess(List<UserNicknameLunEntity> data) {
                List<String> stringList = new ArrayList<>();
                for (UserNicknameLunEntity userNicknameLunEntity : data) {
                    String nn = userNicknameLunEntity.getNickname();
                    String dates = userNicknameLunEntity.getDates();
                    String type = userNicknameLunEntity.getType();
                    String name = desensitizeNickname(nn);
                    stringList.add("用户 " + name + " " + dates + " 已开通  " + type + "会员");
                }
                tvList.setTextList(stringList);
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    private void setupCommentList(){
        // Returns early when the view is missing, which leaves mCommentAdapter and mCommentData
        // null.
        if (rvList == null) return;

        // 1. 配置横向布局管理器
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(commentLayoutManager);

        // 2. 初始化适配器
        mCommentAdapter = new CommentListAdapter();
        rvList.setAdapter(mCommentAdapter);

        // 3. 模拟评论数据
        List<CommentListBean> commentData = new ArrayList<>();
        commentData.add(new CommentListBean(R.drawable.tx01, "永久会员用户", "甜***3", "给娃选辅食靠这个！扫条码就出添加剂，红黄绿分级超直观，冷门辅食数据少点，但常见牌子都有，逛母婴店再也不用瞎琢磨了。"));
        commentData.add(new CommentListBean(R.drawable.tx02, "年会员用户", "小***宝", "帮我妈装的，字大不用戴眼镜，扫酱油还会说钠含量高，建议少放。要是能语音播报就更好，现在她买菜都带着查。"));
        commentData.add(new CommentListBean(R.drawable.tx03, "年会员用户", "阿***妈", "家庭共用超方便！我记 “买牛奶”，老公逛超市能看见，勾完实时更，就是多人编辑偶尔延迟，再也不重复买了。"));
        commentData.add(new CommentListBean(R.drawable.tx04, "年会员用户", "M***n", "气色差还总便秘，试过不少方法都没用！这 APP 全是补肾养颜食谱，做法简单，吃了阵子皮肤透亮，排便也顺畅多了～"));
        commentData.add(new CommentListBean(R.drawable.tx05, "永久会员用户", "果***汁", "担心孩子长不高还近视！APP 太贴心，牛奶、蓝莓、胡萝卜搭配科学，补钙又护眼，孩子爱吃饭，视力没下降还长高了～"));
        commentData.add(new CommentListBean(R.drawable.tx06, "永久会员用户", "格***林", "减肥怕脱发显老？这 APP 太懂女生！低卡还补营养，瘦下来的同时发量稳了，皮肤也紧致有光泽，越吃越年轻～"));

        // 4. 保存数据并提交列表
        mCommentData = commentData;
        // mCommentData and the adapter receive the same list object.
        mCommentAdapter.submitList(commentData);
    }

    /**
     * The plan forwarders pass 1, 2 and 3, the same numbers that selectPlan's switch handles.
     */
    static void selectMonthlyPlanClick(MemberActivity activity, View v) { activity.selectPlan(1); }

    static void selectQuarterlyPlanClick(MemberActivity activity, View v) { activity.selectPlan(2); }

    static void selectAnnualPlanClick(MemberActivity activity, View v) { activity.selectPlan(3); }

    /**
     * Selecting plan 3 first sets price, the hint and the button text before any card is tapped.
     */
    private void setupPlanSelection(){
        // 默认选中年会员
        selectPlan(3);

        // 设置点击监听
        llMonthlyPlan.setOnClickListener(v -> selectPlan(1));
        llQuarterlyPlan.setOnClickListener(v -> selectPlan(2));
        llAnnualPlan.setOnClickListener(v -> selectPlan(3));
    }

    /**
     * Sends the current price with the fixed argument "1". On success, the returned string goes to
     * alipayUtil.payV2, and the outcome arrives through the listener built in payCallback. On
     * error, only the loading indicator is hidden.
     */
    private void requestMemberPay() {
        showLoading();
        DataRepository.getInstance().payMemberOrder(price, "1",
                new NetworkCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        hideLoading();
                        alipayUtil.payV2(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * Resets all three cards and notices, then highlights one. A planType other than 1, 2 or 3
     * leaves everything reset and price unchanged.
     */
    private void selectPlan(int planType) {
        // 重置所有卡片样式
        llMonthlyPlan.setBackgroundResource(R.drawable.shape_member_def);
        llQuarterlyPlan.setBackgroundResource(R.drawable.shape_member_def);
        llAnnualPlan.setBackgroundResource(R.drawable.shape_member_def);

        // 重置所有文字颜色
        tvPlanMonthly.setTextColor(getColor(R.color.white));
        tvMonthlyPrice.setTextColor(getColor(R.color.white));
        tvDayMonthly.setTextColor(getColor(R.color.color_ff666666));

        tvPlanQuarterly.setTextColor(getColor(R.color.white));
        tvPriceQuarterlyPrice.setTextColor(getColor(R.color.white));
        tvDayGuarterly.setTextColor(getColor(R.color.color_ff666666));

        tvPlanAnnual.setTextColor(getColor(R.color.white));
        tvPriceAnnualPrice.setTextColor(getColor(R.color.white));
        tvDayAnnual.setTextColor(getColor(R.color.color_ff666666));

        // The notice views are null-checked both here and in the switch, so the screen still works
        // when any of them is missing.
        if (tvNotice != null) {
            tvNotice.setBackgroundResource(R.drawable.bg_amount_extra_notice);
            tvNotice.setTextColor(Color.parseColor("#ff666666"));
        }
        if (tvNotice2 != null) {
            tvNotice2.setBackgroundResource(R.drawable.bg_amount_extra_notice);
            tvNotice2.setTextColor(Color.parseColor("#ff666666"));
        }
        if (tvNotice3 != null) {
            tvNotice3.setBackgroundResource(R.drawable.bg_amount_extra_notice);
            tvNotice3.setTextColor(Color.parseColor("#ff666666"));
        }

        // 选中当前卡片
        switch (planType) {
            case 1: // 月会员
                llMonthlyPlan.setBackgroundResource(R.drawable.shape_member_sel);
                tvPlanMonthly.setTextColor(getColor(R.color.color_FFFFE499));
                tvMonthlyPrice.setTextColor(getColor(R.color.color_FFFFE499));
                tvDayMonthly.setTextColor(getColor(R.color.color_FFFFE499));
                // The same price variable feeds both the button text and the later order request,
                // so they always agree.
                price = "28";
                txtTiShi.setText("¥28/年 无自动续费");
                btnBuyNow.setText("确认协议并以" + price + "元开通");
                if (tvNotice2 != null) {
                    tvNotice2.setBackgroundResource(R.drawable.bg_amount_selection_extra_notice);
                    tvNotice2.setTextColor(Color.parseColor("#FF1A5C34"));
                }
                break;
            case 2: // 季会员
                llQuarterlyPlan.setBackgroundResource(R.drawable.shape_member_sel);
                tvPlanQuarterly.setTextColor(getColor(R.color.color_FFFFE499));
                tvPriceQuarterlyPrice.setTextColor(getColor(R.color.color_FFFFE499));
                tvDayGuarterly.setTextColor(getColor(R.color.color_FFFFE499));
                price = "8";
                txtTiShi.setText("¥8/月 无自动续费");
                btnBuyNow.setText("确认协议并以" + price + "元开通");
                if (tvNotice3 != null) {
                    tvNotice3.setBackgroundResource(R.drawable.bg_amount_selection_extra_notice);
                    tvNotice3.setTextColor(Color.parseColor("#FF1A5C34"));
                }
                break;
            case 3: // 年会员
                llAnnualPlan.setBackgroundResource(R.drawable.shape_member_sel);
                tvPlanAnnual.setTextColor(getColor(R.color.color_FFFFE499));
                tvPriceAnnualPrice.setTextColor(getColor(R.color.color_FFFFE499));
                tvDayAnnual.setTextColor(getColor(R.color.color_FFFFE499));
                txtTiShi.setText("一次性付款，永久使用 ");
                price = "38";
                btnBuyNow.setText("确认协议并以" + price + "元开通");
                if (tvNotice != null) {
                    tvNotice.setBackgroundResource(R.drawable.bg_amount_selection_extra_notice);
                    tvNotice.setTextColor(Color.parseColor("#FF1A5C34"));
                }
                break;
        }
    }

    /**
     * Static forwarder for the agreement checkbox toggle.
     */
    static void toggleAgreementClick(MemberActivity activity, View v) { activity.setCheckAgreementState(); }

    /**
     * Each call inverts the flag and swaps the icon, so two calls restore the original state.
     */
    private void setCheckAgreementState() {
        isCheckAgreement = !isCheckAgreement;
        ivCheckboxAgree.setImageResource(isCheckAgreement ? R.mipmap.icon_login_sel :
                R.mipmap.icon_login_default);
    }

    /**
     * Builds the endless carousel over loopData with a snap helper and a scroll listener that
     * pauses and resumes auto-scroll.
     */
    private void setupRecyclerView() {
        mItemSpacing = dpToPx(10);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // 添加间距装饰器
        mRecyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(mItemSpacing));

        // 优化RecyclerView性能设置
        mRecyclerView.setItemViewCacheSize(originalData.size() * 2);

        // The snap helper settles the nearest item into the centre after a scroll; findSnapView
        // later reads that centred item.
        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(mRecyclerView);

        mAdapter = new CarouselAdapter(loopData);
        mRecyclerView.setAdapter(mAdapter);

        // 使用原CarouselAdapter中的点击监听
        mAdapter.setOnItemClickListener(this::onCarouselItemClick);

        // 7 * 1000 / 2 = 3500, which is a multiple of 7. The list therefore opens on the first
        // label with about 3500 items on each side.
        int initialPosition = originalData.size() * LOOP_MULTIPLIER / 2;
        mRecyclerView.scrollToPosition(initialPosition);
        mAdapter.setSelectedPosition(initialPosition);

        // A drag stops auto-scroll. An idle state normalises the position and may restart it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleIdleState();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIsUserDragging = true;
                    stopAutoScroll();
                }
            }
        });
    }

    private void onCarouselItemClick(int position) {
        // Maps a loop position back to a label. For example, 3503 % 7 = 3 gives the fourth label.
        int originalPosition = position % originalData.size();
        Toast.makeText(this,
                "点击了: " + originalData.get(originalPosition),
                Toast.LENGTH_SHORT).show();

        // 停止自动滚动并平滑滚动到点击项
        stopAutoScroll();
        // Because no drag is in progress, the idle state at the end of this smooth scroll restarts
        // auto-scroll through handleIdleState.
        smoothScrollToPosition(position);
    }

    private void startAutoScroll() {
        // Removing any pending runnable first keeps at most one self-reposting chain queued.
        stopAutoScroll();
        mIsAutoScrolling = true;

        mAutoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable reposts itself only while both conditions hold; otherwise the chain
                // ends until the next startAutoScroll.
                if (!mIsUserDragging && mIsAutoScrolling) {
                    View centerView = mSnapHelper.findSnapView(mLayoutManager);
                    // When no item is centred, for example before layout, the step is skipped but
                    // the runnable still reposts.
                    if (centerView != null) {
                        int currentPosition = mLayoutManager.getPosition(centerView);
                        smoothScrollToPosition(currentPosition + 1);
                    }
                    mHandler.postDelayed(this, SCROLL_INTERVAL);
                }
            }
        };
        mHandler.postDelayed(mAutoScrollRunnable, SCROLL_INTERVAL);
    }

    private void stopAutoScroll() {
        // Clearing the flag also stops a runnable that has already been dequeued from posting
        // again.
        mIsAutoScrolling = false;
        if (mAutoScrollRunnable != null) {
            mHandler.removeCallbacks(mAutoScrollRunnable);
        }
    }

    private void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * Runs on every idle state, whether it follows a drag, a click-driven scroll or an auto-scroll
     * step.
     */
    private void handleIdleState() {
        View centerView = mSnapHelper.findSnapView(mLayoutManager);
        if (centerView != null) {
            int position = mLayoutManager.getPosition(centerView);
            // May move the list by whole cycles and mark the moved-to position before the
            // selection below.
            checkBoundaryAndJump(position);
            mAdapter.setSelectedPosition(position);
        }

        // When the idle follows a drag, it only clears the flag and does not restart auto-scroll
        // here. Any other idle restarts it.
        if (!mIsUserDragging) {
            startAutoScroll();
        } else {
            mIsUserDragging = false;
        }
    }

    /**
     * Shifts by dataSize * (1000 / 3) = 7 * 333 = 2331 positions. That is a whole number of
     * cycles, so the same label stays centred.
     */
    private void checkBoundaryAndJump(int position) {
        int dataSize = originalData.size();
        int threshold = dataSize * 2;

        // Below 14, for example position 10 jumps to 2341; both are 3 modulo 7.
        if (position < threshold) {
            int newPosition = position + dataSize * (LOOP_MULTIPLIER / 3);
            mLayoutManager.scrollToPositionWithOffset(newPosition, 0);
            mAdapter.setSelectedPosition(newPosition);
        } else if (position > (LOOP_MULTIPLIER - 2) * dataSize) {
            int newPosition = position - dataSize * (LOOP_MULTIPLIER / 3);
            mLayoutManager.scrollToPositionWithOffset(newPosition, 0);
            mAdapter.setSelectedPosition(newPosition);
        }
    }

    private int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 10dp gives
        // 26.75, which truncates to 26.
        return (int) (dp * scale + 0.5f);
    }

    private void payCallback() {
        // Listener for the payment result. It needs mContext to be an Activity for the cast to
        // succeed.
        alipayUtil = new AlipayUtil((Activity) mContext, new AlipayUtil.PayResultListener() {
            @Override
            public void onPaySuccess(String resultStatus, String resultMessage) {
                // A success report in which both status and message are empty is handled as a
                // failure.
                if (TextUtils.isEmpty(resultStatus) && TextUtils.isEmpty(resultMessage)) {
                    onPayFailure();
                    return;
                }
                // Waits 2000 ms before asking for user info, then lets requestUserInfo decide from
                // the VIP flag.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestUserInfo(Constants.getUserID());
                    }
                }, 2000);
            }

            @Override
            public void onPayFailure() {
                showToast("支付失败！");
            }

            @Override
            public void onPayProcessing() {
                // 支付处理中，可根据业务需求处理
            }
        });
    }

    private void requestWxPay() {
        showLoading();
        // Copies the merchant, prepay, nonce, time and signature fields of the returned order into
        // a PayReq, then hands it to the WeChat API via sendReq.
        DataRepository.getInstance().payWxOrder(price, new NetworkCallback<WxOrderInfo>() {
            @Override
            public void onSuccess(WxOrderInfo data) {
                hideLoading();
                PayReq req = new PayReq();
                req.appId = "YOUR_WX_APP_ID";
                req.partnerId = data.getMchid();
                req.prepayId = data.getPay_id();
                req.packageValue = "Sign=WXPay";
                req.nonceStr = data.getNonce_str();
                req.timeStamp = data.getTime();
                req.sign = data.getSignature();
                api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", false);
                api.sendReq(req);
            }

            @Override
            public void onError(Throwable t) {
                hideLoading();
            }
        });
    }

    // 水平方向间距的ItemDecoration
    public static class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Right-hand gap in pixels added after each item.
         */
        private final int mSpacing;

        public HorizontalSpacingItemDecoration(int spacing) {
            mSpacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            // 为最后一个项目之外的所有项目添加右侧间距
            if (position != parent.getAdapter().getItemCount() - 1) {
                outRect.right = mSpacing;
            }
        }
    }

    /**
     * If the returned user is VIP, it is marked logged in, saved under "userInfo", published to
     * Constants.userInfo, and the screen closes. Otherwise a toast says the payment may take time
     * to arrive.
     */
    private void requestUserInfo(String userId) {
        showLoading();
        DataRepository.getInstance().getUserInfo(userId, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel data) {
                hideLoading();

                if (data.isVip()) {
                    data.setLogin(Boolean.TRUE);
                    data.setUid(data.getId());
                    data.setToken(data.getToken());
                    SharedPrefUtils.saveObject("userInfo", data);
                    Constants.userInfo = data;
                    finish();
                } else {
                    showToast("如支付成功可能会有延迟到账");
                }
            }

            @Override
            public void onError(Throwable t) {
                hideLoading();
                // Shows the error message, or the throwable's toString when the message is null.
                showToast(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_member2;
    }

    @Override
    public void initData() {
        super.initData();
        // Seven labels copied into a mutable list; setupRecyclerView and the click handler index
        // into it.
        originalData = new ArrayList<>(Arrays.asList(
                "孩子健康", "父母健康", "癌症风险", "慢性疾病",
                "精准识别", "基因筛查", "心理健康"
        ));

        loopData = new ArrayList<>();
        // Appends 1000 copies, giving 7000 entries for seven labels.
        for (int i = 0; i < LOOP_MULTIPLIER; i++) {
            loopData.addAll(originalData);
        }
    }

    @Override
    public void initWidows() {
        super.initWidows();
        // 使用现有的StatusBarUtil设置透明状态栏
        StatusBarUtil.setTransparentSystemBars(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
        // Passing null removes every pending callback and message on mHandler, not only the
        // auto-scroll runnable.
        mHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts auto-scroll on return unless the user is in the middle of a drag.
        if (!mIsUserDragging) {
            startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-scroll while the screen is paused so no steps run in the background.
        stopAutoScroll();
    }
}
