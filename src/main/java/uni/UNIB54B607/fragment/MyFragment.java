/*
 * Shows the user-center screen from the shared login state in Constants and sends each button to
 * another screen. initView binds the views, builds an auto-scrolling horizontal banner over
 * vipImages and attaches MyFragment$1 for banner taps. initData and onResume both redraw the
 * profile fields through setUserInfoViewDisplay. Member-related taps go through
 * checkMemberJumpControl, which may stop early or fetch a remote jump setting and then open
 * MemberNewActivity or run a fallback Runnable. Static helpers such as getVipImages and
 * checkMemberJump let MyFragment$1 reach private state.
 */
package uni.UNIB54B607.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.DialogSImageZoomActivity;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.adapter.MineBannerAdapter;
import uni.UNIB54B607.base.BaseFragment;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.cash.aciivity.TopUpActivity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.mine.aciivity.EditAccountActivity;
import uni.UNIB54B607.mine.aciivity.FavActivity;
import uni.UNIB54B607.mine.aciivity.HistoryActivity;
import uni.UNIB54B607.mining.MiningActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.review.activity.ReviewActivity;
import uni.UNIB54B607.setting.SettingActivity;
import uni.UNIB54B607.setting.widget.CustomerDialog;
import uni.UNIB54B607.ui.CircleImageView;
import uni.UNIB54B607.utils.AutoScrollHelper;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.app.utils.ImageLoaderUtil;
import uni.UNIB54B607.utils.MarketJumpUtils;
import uni.UNIB54B607.utils.StringUtil;

public class MyFragment extends BaseFragment {

    /**
     * Run by FragmentDispatchRunnable (index 1): opens the member page unless the user is a VIP.
     */
    public interface VipCheckCallback {
        void openMemberIfNotVip();

        /**
         * Runs the callback at once and adds no check of its own, so any VIP test must live in the
         * callback's implementation.
         */
        static void checkVipAndJump(VipCheckCallback callback) {
            callback.openMemberIfNotVip();
        }
    }


    TextView txtName, txtAge, txtSex, txtTag, txtVipNum;
    View txtVipIsShow;
    CircleImageView imgAvatar;
    private TextView btnMember, txtGold;

    private AutoScrollHelper mAutoScrollHelper;
    private RecyclerView recyclerView;
    private ImageView ivJ;

    /**
     * Banner image resources, shared by reference with MineBannerAdapter and MyFragment$1. The
     * array length is the modulus that MyFragment$1 uses to map an adapter position to an image.
     */
    private int[] vipImages = {
            R.mipmap.v01,R.mipmap.v02,R.mipmap.v03,
            R.mipmap.v04,R.mipmap.v05,R.mipmap.v06,
    };

    // 供 MyFragment$1 访问私有成员
    public static int[] getVipImages(MyFragment fragment) {
        // Returns the array itself, so MyFragment$1 indexes the same six entries the adapter was
        // given.
        return fragment.vipImages;
    }

    /**
     * Lets MyFragment$1 run the private jump check. onDefaultJump is what runs when the remote
     * setting does not pick MemberNewActivity.
     */
    public static void checkMemberJump(MyFragment fragment, Runnable onDefaultJump) {
        fragment.checkMemberJumpControl(onDefaultJump);
    }

    public static Fragment getInstance() {
        Fragment userCenterFragment = new MyFragment();
        return userCenterFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initData() {
        // Draws the profile once at setup; onResume redraws it again each time the fragment comes
        // back.
        setUserInfoViewDisplay(Constants.isLogin());
    }

    @Override
    public void initView(View rootView) {
        txtVipNum = rootView.findViewById(R.id.txt_vip_num);
        txtVipIsShow = rootView.findViewById(R.id.txt_vip_isshow);
        txtTag = rootView.findViewById(R.id.txt_tag);
        txtSex = rootView.findViewById(R.id.txt_sex);
        txtAge = rootView.findViewById(R.id.txt_age);
        txtName = rootView.findViewById(R.id.txt_login_name);
        imgAvatar = rootView.findViewById(R.id.img_avatar);

        btnMember = rootView.findViewById(R.id.btn_member);
        txtGold = rootView.findViewById(R.id.txt_gold);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        ivJ = rootView.findViewById(R.id.iv_j);


        // Must run after recyclerView is bound just above, because initRecyc uses the field at
        // once.
        initRecyc();

        // Each handler takes the clicked View through DebounceClickListener; the two member
        // buttons below lead to different fallbacks in checkMemberJumpControl.
        rootView.findViewById(R.id.btn_record).setOnClickListener(new DebounceClickListener(this::openHistory));//历史记录
        rootView.findViewById(R.id.btn_browse).setOnClickListener(new DebounceClickListener(this::openReview));//浏览记录
        rootView.findViewById(R.id.btn_setting).setOnClickListener(new DebounceClickListener(this::openSettings));//设置
        rootView.findViewById(R.id.btn_assess).setOnClickListener(new DebounceClickListener(this::openMarket));//好评
        rootView.findViewById(R.id.btn_feedback).setOnClickListener(new DebounceClickListener(this::showCustomerDialog));//客服
        rootView.findViewById(R.id.btn_collect).setOnClickListener(new DebounceClickListener(this::openFavorites));//收藏

        rootView.findViewById(R.id.txt_login_name).setOnClickListener(new DebounceClickListener(this::openEditAccount));//编辑用户信息
        rootView.findViewById(R.id.btn_member).setOnClickListener(new DebounceClickListener(this::jumpMemberIfNeeded));//开通会员

        rootView.findViewById(R.id.btn_gold_top_up).setOnClickListener(new DebounceClickListener(this::openTopUp));//充值
        rootView.findViewById(R.id.btn_open_vip).setOnClickListener(new DebounceClickListener(this::jumpOpenVip));//开通会员

        imgAvatar.setOnClickListener(new DebounceClickListener(this::showAvatar));//头像
        rootView.findViewById(R.id.btn_mining).setOnClickListener(new DebounceClickListener(this::requestMining));//挖矿
    }

    /**
     * The order matters: the adapter is set before the initial scroll is posted, because that
     * posted scroll reads the adapter's item count. Auto-scroll then starts, and the touch
     * listener is added last to turn taps on a banner item into member jumps.
     */
    private void initRecyc() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(null);  // 关闭动画
        recyclerView.setClickable(true);  // 允许点击
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);  // 禁止过度滚动
        MineBannerAdapter adapter = new MineBannerAdapter(vipImages, getActivity());
        recyclerView.setAdapter(adapter);

        // 初始化自动滚动助手
        mAutoScrollHelper = new AutoScrollHelper(recyclerView);

        // 设置初始位置
       setInitialPositionFromRight(adapter);

        // 启动自动滚动
        mAutoScrollHelper.startScroll();


        // 添加点击事件监听器
        recyclerView.addOnItemTouchListener(new MyFragment$1(this));
    }

    static void onHistoryClick(MyFragment fragment, View view) { fragment.openHistory(view); }

    private void openHistory(View view) {
        startActivity(HistoryActivity.class);
    }

    static void onReviewClick(MyFragment fragment, View view) { fragment.openReview(view); }

    private void openReview(View view) {
        startActivity(ReviewActivity.class);
    }

    /**
     * Calls the private VIP check directly, with no login test and no remote control fetch.
     */
    static void onVipCheckClick(MyFragment fragment) { fragment.openMemberIfNotVip(); }

    /**
     * Does nothing for a VIP and opens MemberActivity for anyone else. It reads Constants.userInfo
     * directly, so it must not run while userInfo is null.
     */
    private void openMemberIfNotVip() {
        if (Constants.userInfo.isVip()) {

        } else {
            startActivity(MemberActivity.class);
        }
    }


    static void onOpenVipClick(MyFragment fragment, View view) { fragment.jumpOpenVip(view); }

    private void jumpOpenVip(View view) {
        // Used by the open-VIP button: the fallback only opens MemberActivity for non-VIP users,
        // unlike jumpMemberIfNeeded, whose fallback always opens it.
        checkMemberJumpControl(this::openMemberIfNotVip);
    }

    static void onAvatarClick(MyFragment fragment, View view) { fragment.showAvatar(view); }

    private void showAvatar(View view) {
        DialogSImageZoomActivity.launch(getContext(),Constants.userInfo.getHeadimg());
    }

    static void onMiningClick(MyFragment fragment, View view) { fragment.requestMining(view); }

    private void requestMining(View view) {
        requestMiningPermission();
    }

    static void onSettingClick(MyFragment fragment, View view) { fragment.openSettings(view); }

    private void openSettings(View view) {
        getActivity().startActivity(new Intent(getContext(), SettingActivity.class));
    }

    static void onMarketClick(MyFragment fragment, View view) { fragment.openMarket(view); }

    private void openMarket(View view) {
        MarketJumpUtils.jumpToMarket(getContext());
    }

    static void onCustomerClick(MyFragment fragment, View view) { fragment.showCustomerDialog(view); }

    private void showCustomerDialog(View view) {
        CustomerDialog customerDialog = new CustomerDialog(getActivity());
        customerDialog.show();
    }

    static void onFavClick(MyFragment fragment, View view) { fragment.openFavorites(view); }

    private void openFavorites(View view) {
        startActivity(FavActivity.class);
    }

    static void onEditAccountClick(MyFragment fragment, View view) { fragment.openEditAccount(view); }

    private void openEditAccount(View view) {
        startActivity(EditAccountActivity.class);
    }

    static void onMemberClick(MyFragment fragment) { fragment.openMemberPage(); }

    private void openMemberPage() {
        startActivity(MemberActivity.class);
    }

    static void onMemberJumpClick(MyFragment fragment, View view) { fragment.jumpMemberIfNeeded(view); }

    private void jumpMemberIfNeeded(View view) {
        // The fallback opens MemberActivity with no VIP check, in contrast to jumpOpenVip.
        checkMemberJumpControl(this::openMemberPage);
    }

    static void onTopUpClick(MyFragment fragment, View view) { fragment.openTopUp(view); }

    private void openTopUp(View view) {
        startActivity(TopUpActivity.class);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, so a login or profile change made in another activity shows
        // when the user returns here.
        setUserInfoViewDisplay(Constants.isLogin());
    }

    private void requestMiningPermission() {
        String userID = Constants.getUserID();
        // The server decides access: on success MiningActivity opens, and on any error only a
        // toast is shown and no screen opens.
        DataRepository.getInstance().firstAddJdRecode(userID, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                CustomToastUtil.show(getActivity(), "此功能仅限会员使用");
            }

            @Override
            public void onSuccess(Object o) {
                startActivity(MiningActivity.class);
            }
        });
    }

    /**
     * 在布局完成后，滚动到由条目数计算出的初始位置
     * 注意：这个方法需要在数据设置完成后调用
     */
    private void setInitialPositionFromRight(MineBannerAdapter adapter) {
        // 使用post确保在布局完成后执行滚动
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs inside post so the layout manager and the adapter's count are read after
                // layout, not during initRecyc.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int itemCount = adapter.getItemCount();
                    int initialPosition = itemCount / 2 ;
                    // The result is twice itemCount / 2 under integer division. For example, 7
                    // gives 3 + 3 = 6 and 6 gives 3 + 3 = 6.
                    initialPosition = itemCount/ 2 + initialPosition;

                    recyclerView.scrollToPosition(initialPosition);
                }
            }
        });
    }

    private void setUserInfoViewDisplay(boolean isLogined) {
        // Any exception thrown while filling the views is caught and logged, so a half-filled
        // profile can be left on screen instead of a crash.
        try {
            // Hidden first, then shown again only in the non-VIP and logged-out branches below.
            txtVipIsShow.setVisibility(View.GONE);
            if (isLogined) {
                UserInfoModel userInfo = Constants.userInfo;
                txtName.setText(userInfo.getNickname());
                txtSex.setText(userInfo.getSex());
                txtAge.setText(userInfo.getAge());
                txtTag.setText(userInfo.getSign());

                ImageLoaderUtil.loadNoCacheImg(imgAvatar, userInfo.getHeadimg(), R.mipmap.logo);

                // StringUtil.getIntegerPart trims the health_money value to its whole part before
                // it is appended to the label.
                txtGold.setText("剩余健康币数量:" + StringUtil.getIntegerPart(Constants.userInfo.getHealth_money()));
                if (userInfo.isVip()) {
                    btnMember.setVisibility(View.GONE);
                    // The label changes only when the end-time string is longer than 10
                    // characters; otherwise txtVipNum keeps whatever text it had before.
                    if (userInfo.getVip_end_time().length() > 10) {
                        String dateText = userInfo.getVip_end_time().substring(0, 10);
                        // Only this fixed end-date literal selects the permanent label and the
                        // remote check for ivJ; any other date is shown through the
                        // mine_member_date_txt format.
                        if (dateText.equals("2100-01-01")) {
                            txtVipNum.setText("｜已开通永久会员");

                            DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // ivJ is shown only when the flag after '-' is "1", read as in
                                    // checkMemberJumpControl. On error its visibility is left as it was.
                                    if ("1".equals(s.split("-")[1])) {
                                        ivJ.setVisibility(View.VISIBLE);
                                    }else{
                                        ivJ.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {

                                }
                            });

                        } else {
                            txtVipNum.setText(getString(R.string.mine_member_date_txt, dateText));
                        }
                    }


                } else {
                    btnMember.setText("解锁会员");
                    txtVipIsShow.setVisibility(View.VISIBLE);
                    txtVipNum.setText(getResources().getText(R.string.mine_unlogin_txt));
                }
            } else {
                // The logged-out branch resets every profile field to fixed placeholders and the
                // logo avatar, so no data from a previous user is left showing.
                btnMember.setVisibility(View.VISIBLE);
                txtVipIsShow.setVisibility(View.VISIBLE);
                imgAvatar.setImageResource(R.mipmap.logo);
                txtName.setText("立即注册/登录");
                txtSex.setText("未知");
                txtAge.setText("暂无年龄");
                txtTag.setText("暂无标签");

                btnMember.setText("解锁会员");
                txtVipNum.setText(getResources().getText(R.string.mine_unlogin_txt));
                txtGold.setText("可兑换更多知识～");
            }
        } catch (Exception e) {
            Log.e("TAG", "setUserInfoViewDisplay: ");
        }
    }

    private void checkMemberJumpControl(Runnable onDefaultJump) {
        // A logged-in VIP whose end-time's first 10 characters differ from the fixed literal gets
        // no action at all. Permanent VIPs, non-VIPs and logged-out users continue to the remote
        // fetch.
        if (Constants.isLogin() && Constants.userInfo != null && Constants.userInfo.isVip()) {
            String vipEndTime = Constants.userInfo.getVip_end_time();
            if (vipEndTime != null && vipEndTime.length() >= 10 && !vipEndTime.substring(0, 10).equals("2100-01-01")) {
                return;
            }
        }

        DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The response is expected as control-dash-flag. For example, "new-0" and "no-1"
                // open MemberNewActivity, while "no-0" or any other control value runs
                // onDefaultJump.
                String[] parts = s.split("-");
                String control = parts[0];
                String flag = parts[1];
                if ("new".equals(control) || ("no".equals(control) && "1".equals(flag))) {
                    startActivity(MemberNewActivity.class);
                } else {
                    onDefaultJump.run();
                }
            }

            // A failed fetch still runs the caller's fallback, so the tap always leads somewhere.
            @Override
            public void onError(Throwable throwable) {
                //保底
                onDefaultJump.run();
            }
        });
    }
}
