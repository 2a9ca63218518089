/*
 * Runs the membership purchase screen. It fills a banner pager, a horizontal strip of fixed
 * reviews and a vertical ticker of masked buyer names, then wires each button to a private
 * handler. Buy clicks send a price string to DataRepository and pass the returned order body to
 * the payment helper. On a reported success it waits two seconds, reloads user info, and closes
 * once the user is a VIP. For cached VIP users, requestVipFreeTime reads membership status,
 * reshapes the buttons and plan cards, and stores the day count and flags that the cancel button
 * later branches on.
 */
package uni.UNIB54B607.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.BannerAdapter;
import uni.UNIB54B607.adapter.CommentListAdapter;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.dialog.UnlockDialog;
import uni.UNIB54B607.dialog.UnsubscribeDialog;
import uni.UNIB54B607.dialog.UnsubscribeReminderDialog;
import uni.UNIB54B607.entity.CommentListBean;
import uni.UNIB54B607.entity.MemberNewBean;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.entity.UserNicknameLunEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.health.widget.AlipayUtil;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StatusBarUtil;
import uni.UNIB54B607.utils.VerticalScrollTextView;

public class MemberNewActivity extends BaseActivity {

    @BindView(R.id.img_basic_bar_back)
    ImageView imgBack;
    @BindView(R.id.btn_buy_now)
    TextView btnBuyNow;
    @BindView(R.id.btn_buy_now_yj)
    TextView btnBuyNowYj;
    @BindView(R.id.tv_agree_terms)
    TextView tvAgreeTerms;
    @BindView(R.id.iv_checkbox_agree)
    ImageView ivCheckboxAgree;
    @BindView(R.id.banner_view)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_customer)
    TextView btnCustomer;

    // 会员方案布局
    @BindView(R.id.ll_monthly_plan)
    LinearLayout llMonthlyPlan;
    @BindView(R.id.ll_annual_plan)
    LinearLayout llAnnualPlan;
    @BindView(R.id.ll_annual_plan2)
    LinearLayout llAnnualPlan2;

    @BindView(R.id.ll_div_yj)
    LinearLayout llDivYj;
    @BindView(R.id.ll_div_nian)
    LinearLayout llDivNian;

    // 月度方案信息
    @BindView(R.id.tv_plan_monthly)
    TextView tvPlanMonthly;
    @BindView(R.id.tv_price_monthly)
    TextView tvMonthlyPrice;
    @BindView(R.id.tv_day_monthly)
    TextView tvDayMonthly;

    // 年度方案信息
    @BindView(R.id.tv_plan_annual)
    TextView tvPlanAnnual;
    @BindView(R.id.tv_price_annual)
    TextView tvPriceAnnual;
    @BindView(R.id.tv_day_annual)
    TextView tvDayAnnual;


    // 提示信息
    @BindView(R.id.tv_notice2)
    TextView tvNotice2;
    @BindView(R.id.tv_notice3)
    TextView tvNotice3;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.banner_img)
    Banner banner;
    /**
     * Created in payCallback during initWidget. requestMemberPay calls payV2 on it, so a payment
     * can start only after initWidget has run payCallback.
     */
    private AlipayUtil alipayUtil;
    private boolean isCheckAgreement = true;//是否选中了用户协议
    /**
     * Price string of the selected plan. selectPlan sets "58" for plan 1 and "38" for plan 2, and
     * this default matches the monthly plan chosen at start.
     */
    private String price = "58";
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_list)
    VerticalScrollTextView tvList;


    /**
     * Plan tag handed to UnlockDialog on a monthly buy. selectPlan sets 0 for plan 1 and 1 for
     * plan 2, so it starts in step with the default monthly selection.
     */
    private int vipTag = 0;

    private CommentListAdapter mCommentAdapter;
    /**
     * Holds the six fixed review entries built in setupCommentList and submitted to the adapter.
     */
    private List<CommentListBean> mCommentData;

    @Override
    public void initWidget() {
        super.initWidget();

        // 轮播图资源
        List<Integer> bannerUrls = new ArrayList<>();
        bannerUrls.add(R.mipmap.vipbanner_1);
        bannerUrls.add(R.mipmap.vipbanner_2);
        bannerUrls.add(R.mipmap.vipbanner_3);
        bannerUrls.add(R.mipmap.vipbanner_4);
        bannerUrls.add(R.mipmap.vipbanner_5);
        bannerUrls.add(R.mipmap.vipbanner_6);


        // The dp_4 and dp_10 dimension resources, converted to whole pixels, become the
        // indicator's unselected and selected slider widths below.
        int dimensionPixelOffset_dp10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int dimensionPixelOffset_dp4 = getResources().getDimensionPixelOffset(R.dimen.dp_4);


        mBannerViewPager.setIndicatorStyle(4);
        mBannerViewPager.setAdapter(new BannerAdapter());
        // The gap is 4dp scaled by screen density and truncated to an int, e.g. density 2.75 gives
        // 4 × 2.75 = 11 pixels.
        mBannerViewPager.setIndicatorSliderGap((int) (4f * getResources().getDisplayMetrics().density));
        mBannerViewPager.setIndicatorSlideMode(0);
        mBannerViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4));
        mBannerViewPager.setIndicatorSliderColor(getColor(R.color.color_66FFFFFF), getColor(R.color.white));
        mBannerViewPager.setIndicatorSliderWidth(dimensionPixelOffset_dp4, dimensionPixelOffset_dp10);
        // create is called after every indicator setter, so the pager is built with the settings
        // above.
        mBannerViewPager.create(bannerUrls);


        initData();

        setupCommentList();

        // Must run before any buy click can reach requestMemberPay, because that path calls
        // alipayUtil.payV2. The click listeners are attached only after this call.
        payCallback();

        //关闭按钮
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });

        //空的view 阻断点击后面的内容
        findViewById(R.id.bottom_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyClick(v);
            }
        });

        //是否同意
        ivCheckboxAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgreementToggleClick(v);
            }
        });

        //开通会员
        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyMonthlyClick(v);
            }
        });

        //开通会员  年付优惠价
        btnBuyNowYj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyAnnualClick(v);
            }
        });

        //会员服务协议
        tvAgreeTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgreementClick(v);
            }
        });

        //取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVipCancelClick(v);

            }
        });

        //联系客服
        btnCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomerServiceClick(v);
            }
        });

        // tvList is registered as an observer of this activity's lifecycle before its lines
        // arrive.
        getLifecycle().addObserver(tvList);
        // Fetches recent buyer entries for the ticker. Each entry becomes one line built from the
        // masked nickname, its dates text and its type text. Errors are ignored, which leaves the
        // ticker without lines.
        DataRepository.getInstance().selectUserNicknameLun(new NetworkCallback<List<UserNicknameLunEntity>>() {
            @Override
            public void onSuccess(List<UserNicknameLunEntity> data) {
                List<String> strings = new ArrayList<>();
                for (UserNicknameLunEntity datum : data) {
                    String nickName = desensitizeNickname(datum.getNickname());

                    StringBuilder sb = new StringBuilder();

                    sb.append("用户 ");
                    sb.append(nickName);
                    sb.append(" ");
                    sb.append(datum.getDates());
                    sb.append(" 已开通  ");
                    sb.append(datum.getType());
                    sb.append("会员");


                    strings.add(sb.toString());
                }
                // Replaces the ticker's lines with everything built above in one call; an empty
                // response yields an empty list.
                tvList.setTextList(strings);
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Status is fetched only when the cached user is a VIP. Otherwise the vip fields keep
        // their defaults (0 days, both flags "0"), and onVipCancelClick matches no branch.
        if (Constants.userInfo != null && Constants.userInfo.isVip()) {
            requestVipFreeTime();
        }
        // 设置默认选中的方案
        setupPlanSelection();
    }


    /**
     * 隐藏用户名称
     *
     * @param nickname 原昵称字符串
     */
    private String desensitizeNickname(String nickname) {
        // Null, empty or whitespace-only names yield the placeholder. Other names are trimmed
        // before being measured, so "  Bo " counts as length 2.
        if (nickname == null || nickname.trim().isEmpty()) {
            return "未知用户";
        }
        String trimmed = nickname.trim();

        int len = trimmed.length();

        // A single character is returned unmasked. A two-character name keeps its first character,
        // so "Bo" becomes "B*".
        if (len == 1) {

            return trimmed;
        } else if (len == 2) {

            return trimmed.charAt(0) + "*";
        } else {

            char first = trimmed.charAt(0);
            char last = trimmed.charAt(len - 1);

            // Here len is at least 3, so 1 or more stars replace the middle. For example, "Alice"
            // keeps 'A' and 'e' with 3 stars, giving "A***e".
            return first + "*".repeat(Math.max(0, len - 2)) + last;
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_member_new;
    }

    /**
     * 状态栏
     */
    @Override
    public void initWidows() {
        super.initWidows();
        // Runs after the base window setup, so the transparent system bars are applied on top of
        // it.
        StatusBarUtil.setTransparentSystemBars(this);
    }


    /**
     * 请求购买VIP
     *
     * @param price 单价金额标识
     */
    private void requestMemberPay(String price) {
        // Loading stays visible until the order call answers either way. On success the body goes
        // unchanged to payV2, and the outcome arrives in the listener built in payCallback. On
        // error only the loading is hidden.
        showLoading();
        DataRepository.getInstance().payMemberOrder2(price, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String body) {
                hideLoading();
                alipayUtil.payV2(body);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }

        });
    }


    /**
     * 调用默认价格参数
     */
    private void requestMemberPay() {
        // Passes the fixed "58", the same string selectPlan assigns for plan 1. This overload does
        // not read the price field.
        requestMemberPay("58");
    }

    //----------------------------点击事件--------------------------------------------------------------------------------------


    static void invokeEmptyClick(View view) { onEmptyClick(view); }

    /**
     * 空的点击
     */
    private static void onEmptyClick(View view) {

    }


    /**
     * Each static invoke method forwards a view click to the matching private handler of the given
     * activity.
     */
    static void invokeFinishClick(MemberNewActivity activity, View view) { activity.onBackClick(view); }

    private void onBackClick(View view) {
        finish();
    }

    static void invokeAgreementToggleClick(MemberNewActivity activity, View view) { activity.onAgreementToggleClick(view); }

    private void onAgreementToggleClick(View view) {
        // A click only flips the agreement flag and swaps the checkbox icon.
        setCheckAgreementState();
    }

    static void invokeAgreementClick(MemberNewActivity activity, View view) { activity.onAgreementClick(view); }

    /**
     * 会员服务协议
     */
    private void onAgreementClick(View view) {
        // Opens an in-app web page titled as the membership service agreement.
        WebViewActivity.launch(this, "配料查会员服务协议", "https://privacy.example/new_privacy/payVip.html");
    }


    static void invokeBuyMonthlyClick(MemberNewActivity activity, View view) { activity.onBuyMonthlyClick(view); }

    /**
     * 月度支付
     */
    private void onBuyMonthlyClick(View view) {
        // addUserOnline runs first on every monthly buy click, whether or not the user goes on to
        // pay.
        DataRepository.getInstance().addUserOnline();
        // An unchecked agreement is switched on here instead of blocking, so the flow continues
        // with the box shown as checked.
        if (!isCheckAgreement) {
            setCheckAgreementState();
        }
        // vipTag from the last selectPlan call (0 for monthly) goes to the dialog. Payment starts
        // only from its onUnlock callback, with the fixed "58".
        UnlockDialog dialog = new UnlockDialog(this, vipTag);
        dialog.setOnListener(
                new UnlockDialog.OnListener() {


                    @Override
                    public void onUnlock() {
                        requestMemberPay();
                    }
                }
        );

        dialog.show();
    }


    static void invokeBuyAnnualClick(MemberNewActivity activity, View view) { activity.onBuyAnnualClick(view); }

    /**
     * 年度支付
     */
    private void onBuyAnnualClick(View view) {
        // Mirrors the monthly flow without a dialog. Payment is requested at once with "38", the
        // string selectPlan assigns for plan 2.
        DataRepository.getInstance().addUserOnline();
        if (!isCheckAgreement) {
            setCheckAgreementState();
        }
        requestMemberPay("38");
    }


    static void invokeVipCancelClick(MemberNewActivity activity, View view) { activity.onVipCancelClick(view); }

    /**
     * 取消续订
     */
    private void onVipCancelClick(View view) {

        // Branches on values stored by the last requestVipFreeTime response. A positive day count,
        // e.g. 3, shows reminder layout 1 with that count.
        if (vipRemainingDays > 0) {
            UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(this);
            dialog.setLayoutType(1, vipRemainingDays);
            dialog.show();

        } else if (vipRemainingDays == 0 && "1".equals(sevenTc)) {
            UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(this);
            dialog.setLayoutType(2, vipRemainingDays);
            dialog.show();
        } else if (vipRemainingDays == 0 && "1".equals(vipIsQx)) {
            UnsubscribeDialog unsubscribeDialog = new UnsubscribeDialog(this);
            // The unsubscribe flow chains three steps. The dialog's callback opens a reminder
            // dialog, its confirm calls qxFreeTry, and only after that answers is the status
            // reloaded.
            unsubscribeDialog.setOnListener(new UnsubscribeDialog.OnListener() {

                @Override
                public void onUnsubscribe(int data) {
                    UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(MemberNewActivity.this);
                    dialog.setOnListener(new UnsubscribeReminderDialog.OnListener() {

                        @Override
                        public void onConfirm() {
                            DataRepository.getInstance().qxFreeTry(new NetworkCallback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    // After qxFreeTry succeeds, vipFreeTime is called once and its
                                    // result is discarded. Both outcomes dismiss the dialog and
                                    // rerun requestVipFreeTime, which fetches the status again and
                                    // redraws the screen.
                                    DataRepository.getInstance().vipFreeTime(new NetworkCallback<MemberNewBean>() {
                                        @Override
                                        public void onSuccess(MemberNewBean data) {
                                            unsubscribeDialog.dismiss();
                                            requestVipFreeTime();
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            unsubscribeDialog.dismiss();
                                            requestVipFreeTime();
                                        }
                                    });
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // On qxFreeTry failure the dialog closes without a refresh, so
                                    // the screen keeps the previous status.
                                    unsubscribeDialog.dismiss();
                                }
                            });
                        }
                    });
                    dialog.show();
                }
            });
            unsubscribeDialog.show();
        }
    }


    /**
     * Loading is hidden on every exit: null data, the is_yj branch, the normal end and the error
     * callback.
     */
    private void requestVipFreeTime() {
        showLoading();
        DataRepository.getInstance().vipFreeTime(new NetworkCallback<MemberNewBean>() {
            @Override
            public void onSuccess(MemberNewBean data) {
                if (data == null) {
                    hideLoading();
                    return;
                }

                // 1. 处理 is_yj == "1" 的会员
                if ("1".equals(data.getIs_yj())) {
                    if (btnBuyNow != null) {

                        String huiuah = "年度会员";
                        if (Constants.userInfo == null || Constants.userInfo.getVip_end_time() == null
                                || Constants.userInfo.getVip_end_time().substring(0, 10).equals("2100-01-01")) {
                            //永久会员
                            huiuah = "永久会员";
                        }

                        btnBuyNow.setText("恭喜您\n成为" + huiuah);
                        btnBuyNow.setEnabled(false);
                        btnBuyNow.setClickable(false);
                        String s = "年度会员".equals(huiuah) ? "年度享受会员权益" : "永久享受会员权益";
                        tvTips.setText(s);

                    }
                    // Cancel and customer service are both hidden, and the method returns before
                    // the vip fields below are updated.
                    if (btnCustomer != null) btnCustomer.setVisibility(View.GONE);
                    if (btnCancel != null) btnCancel.setVisibility(View.GONE);
                    // 2. 隐藏所有方案
                    llAnnualPlan.setVisibility(View.GONE);
                    llAnnualPlan2.setVisibility(View.GONE);
                    llMonthlyPlan.setVisibility(View.GONE);

                    hideLoading();
                    return;
                }

                // 3. 处理普通会员
                int lateDays = data.getLate_day();
                // These stored values drive onVipCancelClick's branch choice on the next cancel
                // click.
                vipRemainingDays = lateDays;
                vipIsQx = data.getIs_qx();
                vipIsLxkf = data.getIs_lxkf();
                sevenTc = data.getSeven_tc();
                // 情况1: 试用中（late_day >= 0）
                if (lateDays >= 0) {
                    llAnnualPlan.setVisibility(View.GONE);
                    llAnnualPlan2.setVisibility(View.GONE);
                    llMonthlyPlan.setVisibility(View.GONE);
                    if (btnBuyNow != null) {

                        String huiuah = "年度会员";
                        if (Constants.userInfo == null || Constants.userInfo.getVip_end_time() == null
                                || Constants.userInfo.getVip_end_time().substring(0, 10).equals("2100-01-01")) {
                            //永久会员
                            huiuah = "永久会员";
                        }


                        btnBuyNow.setText("免费试用" + huiuah + "体验中");
                        btnBuyNow.setEnabled(false);
                        btnBuyNow.setClickable(false);
                        tvTips.setText("剩余试用时间" + lateDays + "天");
                    }

                }
                // 情况2: 非试用（late_day < 0）
                else {
                    // 隐藏所有方案
                    llAnnualPlan.setVisibility(View.GONE);
                    llAnnualPlan2.setVisibility(View.GONE);
                    llMonthlyPlan.setVisibility(View.GONE);
                    if (btnBuyNow != null) {
                        btnBuyNow.setEnabled(true);
                        btnBuyNow.setClickable(true);
                    }

                }
                // Cancel is shown for both the trial and non-trial cases. An is_lxkf of "1" then
                // swaps it for the customer button; any other value hides customer service and
                // leaves cancel visible.
                if (btnCancel != null) btnCancel.setVisibility(View.VISIBLE);

                boolean is_lxkf = "1".equals(data.getIs_lxkf());

                if (btnCustomer != null)
                    btnCustomer.setVisibility(is_lxkf ? View.VISIBLE : View.GONE);

                if (is_lxkf) {
                    if (btnCancel != null) btnCancel.setVisibility(View.GONE);
                }


                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }
        });
    }


    static void invokeCustomerServiceClick(MemberNewActivity activity, View view) { activity.onCustomerServiceClick(view); }

    private void onCustomerServiceClick(View view) {
        // Opens customer service from mActivity.
        CustomerServiceActivity.launch(mActivity);
    }

    static void invokeMonthlyPlanClick(MemberNewActivity activity, View view) { activity.onMonthlyPlanClick(view); }

    private void onMonthlyPlanClick(View view) {
        selectPlan(1);
    }

    static void invokeAnnualPlanClick(MemberNewActivity activity, View view) { activity.onAnnualPlanClick(view); }

    private void onAnnualPlanClick(View view) {
        selectPlan(2);
    }


    private void payCallback() {

        // mContext is cast to Activity for the payment helper, whose listener receives every
        // payment outcome.
        alipayUtil = new AlipayUtil((Activity) mContext, new AlipayUtil.PayResultListener() {
            @Override
            public void onPaySuccess(String returnCode, String returnMsg) {
                // A success report with both code and message empty is handled as a failure, which
                // shows the failure toast.
                if (TextUtils.isEmpty(returnCode) && TextUtils.isEmpty(returnMsg)) {
                    onPayFailure();
                    return;
                }
                // Posting to the main looper with a 2000 ms delay runs requestUserInfo on the main
                // thread, where it can show the loading indicator.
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

            }
        });
    }


    private void requestUserInfo(String userId) {
        showLoading();

        DataRepository.getInstance().getUserInfo(userId, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel data) {
                hideLoading();
                // Only a VIP result is cached. It is marked logged in, uid is copied from id, and
                // it is saved under "userInfo" and in Constants.userInfo before the screen closes.
                // A non-VIP result leaves the screen open with a delayed-arrival toast.
                if (data.isVip()) {
                    // 保存本地缓存
                    data.setLogin(true);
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
            public void onError(Throwable throwable) {
                hideLoading();
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                showToast(String.valueOf(throwable.getMessage()));
            }

        });


    }

    /**
     * is_qx from the last status response. "1" together with zero days opens the unsubscribe flow,
     * unless seven_tc is also "1".
     */
    private String vipIsQx = "0";
    private String vipIsLxkf = "0";//1-展示客服按钮
    /**
     * late_day from the last status response. Its sign selects the onVipCancelClick branch, and
     * the default 0 matches neither flag branch while both flags are "0".
     */
    private int vipRemainingDays = 0;
    /**
     * seven_tc from the last status response. "1" with zero days selects reminder layout 2.
     */
    private String sevenTc = "0";

    /**
     * Resets both plan cards and both notices to their default look, then styles only the chosen
     * one. Any planType other than 1 or 2 leaves both unselected and keeps price and vipTag
     * unchanged.
     */
    private void selectPlan(int planType) {
        // 重置所有状态
        llMonthlyPlan.setBackgroundResource(R.drawable.shape_member_def);
        llAnnualPlan2.setBackgroundResource(R.drawable.shape_member_def);

        tvPlanMonthly.setTextColor(getColor(R.color.white));
        tvMonthlyPrice.setTextColor(getColor(R.color.white));
        tvDayMonthly.setTextColor(getColor(R.color.color_ff666666));

        tvPlanAnnual.setTextColor(getColor(R.color.white));
        tvPriceAnnual.setTextColor(getColor(R.color.white));
        tvDayAnnual.setTextColor(getColor(R.color.color_ff666666));

        if (tvNotice2 != null) {

            tvNotice2.setBackgroundResource(R.drawable.bg_amount_extra_notice);
            tvNotice2.setTextColor(Color.parseColor("#ff666666"));
        }

        if (tvNotice3 != null) {

            tvNotice3.setBackgroundResource(R.drawable.bg_amount_extra_notice);
            tvNotice3.setTextColor(Color.parseColor("#ff666666"));
        }

        // 设置选中状态
        switch (planType) {
            case 1: // 月度会员方案
                llMonthlyPlan.setBackgroundResource(R.drawable.shape_member_sel);
                tvPlanMonthly.setTextColor(getColor(R.color.color_FFFFE499));
                tvMonthlyPrice.setTextColor(getColor(R.color.color_FFFFE499));
                tvDayMonthly.setTextColor(getColor(R.color.color_FFFFE499));
                price = "58";
                vipTag = 0;

                if (tvNotice2 != null) {
                    tvNotice2.setBackgroundResource(R.drawable.bg_amount_selection_extra_notice);
                    tvNotice2.setTextColor(Color.parseColor("#FF1A5C34"));
                }

                // Monthly shows llDivNian and hides llDivYj, and annual reverses this. The null
                // checks skip views absent from the layout.
                if (llDivNian != null) {
                    llDivNian.setVisibility(View.VISIBLE);
                }

                if (llDivYj != null) {
                    llDivYj.setVisibility(View.GONE);
                }
                break;

            case 2: // 年度会员方案
                llAnnualPlan2.setBackgroundResource(R.drawable.shape_member_sel);
                tvPlanAnnual.setTextColor(getColor(R.color.color_FFFFE499));
                tvPriceAnnual.setTextColor(getColor(R.color.color_FFFFE499));
                tvDayAnnual.setTextColor(getColor(R.color.color_FFFFE499));
                price = "38";
                vipTag = 1;

                if (tvNotice3 != null) {
                    tvNotice3.setBackgroundResource(R.drawable.bg_amount_selection_extra_notice);
                    tvNotice3.setTextColor(Color.parseColor("#FF1A5C34"));
                }

                if (llDivYj != null) {
                    llDivYj.setVisibility(View.VISIBLE);
                }

                if (llDivNian != null) {
                    llDivNian.setVisibility(View.GONE);
                }
                break;
        }


    }


    private void setCheckAgreementState() {
        // XOR with true flips the flag: true becomes false and false becomes true. The icon then
        // follows the new value.
        isCheckAgreement ^= true;
        if (isCheckAgreement) {
            ivCheckboxAgree.setImageResource(R.mipmap.icon_login_sel);
        } else {
            ivCheckboxAgree.setImageResource(R.mipmap.icon_login_default);
        }
    }

    private void setupCommentList() {
        // Without a list view in the layout, setup is skipped and the adapter and data fields stay
        // null.
        if (rvList == null) {
            return;
        }
        // Horizontal and not reversed, so the reviews scroll sideways in insertion order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(layoutManager);

        mCommentAdapter = new CommentListAdapter();
        // 绑定 DiffUtil Adapter
        rvList.setAdapter(mCommentAdapter);

        mCommentData = new ArrayList<>();


        // The six entries are built locally, each with an avatar drawable, a tier label, a masked
        // name and review text; none come from the server.
        mCommentData.add(new CommentListBean(R.drawable.tx01, "永久会员用户", "甜***3", "给娃选辅食靠这个！扫条码就出添加剂，红黄绿分级超直观，冷门辅食数据少点，但常见牌子都有，逛母婴店再也不用瞎琢磨了。"));
        mCommentData.add(new CommentListBean(R.drawable.tx02, "年会员用户", "小***宝", "帮我妈装的，字大不用戴眼镜，扫酱油还会说钠含量高，建议少放。要是能语音播报就更好，现在她买菜都带着查。"));
        mCommentData.add(new CommentListBean(R.drawable.tx03, "年会员用户", "阿***妈", "家庭共用超方便！我记 “买牛奶”，老公逛超市能看见，勾完实时更，就是多人编辑偶尔延迟，再也不重复买了。"));
        mCommentData.add(new CommentListBean(R.drawable.tx04, "年会员用户", "M***n", "气色差还总便秘，试过不少方法都没用！这 APP 全是补肾养颜食谱，做法简单，吃了阵子皮肤透亮，排便也顺畅多了～"));
        mCommentData.add(new CommentListBean(R.drawable.tx05, "永久会员用户", "果***汁", "担心孩子长不高还近视！APP 太贴心，牛奶、蓝莓、胡萝卜搭配科学，补钙又护眼，孩子爱吃饭，视力没下降还长高了～"));
        mCommentData.add(new CommentListBean(R.drawable.tx06, "永久会员用户", "格***林", "减肥怕脱发显老？这 APP 太懂女生！低卡还补营养，瘦下来的同时发量稳了，皮肤也紧致有光泽，越吃越年轻～"));


        // 提交数据给 Adapter
        mCommentAdapter.submitList(mCommentData);
    }

    private void setupPlanSelection() {
        // 默认选中月度方案
        selectPlan(1);

        // 设置点击事件
        llMonthlyPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMonthlyPlanClick(v);
            }
        });
        // The annual listener is bound to llAnnualPlan2, the card that selectPlan restyles for
        // plan 2. llAnnualPlan gets no click listener here.
        llAnnualPlan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAnnualPlanClick(v);
            }
        });
    }
}
