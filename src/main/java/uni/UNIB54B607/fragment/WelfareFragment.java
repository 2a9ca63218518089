/*
 * Builds a rewards screen. It fills coin and sign-in labels from the login state and an info
 * entity, fills three RecyclerViews from hard-coded entity lists, makes a floating view draggable
 * with edge snapping, and wires buttons that open other activities. All setup runs from initView,
 * which reads the bound view fields, and each list helper writes into a list that its init method
 * must create first. Drag state lives in four fields that ACTION_DOWN sets and ACTION_MOVE reads.
 * Static on*Click helpers give same-package callers such as BaseFragmentConsumer a way into the
 * private open*Page methods.
 */
package uni.UNIB54B607.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.DayTaskAdapter;
import uni.UNIB54B607.adapter.TaskNumberAdapter;
import uni.UNIB54B607.base.BaseFragment;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.entity.DayTaskEntity;
import uni.UNIB54B607.entity.TaskNumberEntity;
import uni.UNIB54B607.entity.WelfareInfoEntity;
import uni.UNIB54B607.health.activity.HealthActivity;
import uni.UNIB54B607.login.activity.LoginActivity;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.UNIB54B607.utils.FitUtil;
import uni.UNIB54B607.welfare.activity.WelfareRuleActivity;

public class WelfareFragment extends BaseFragment {


    @BindView(R.id.rv_day_task)
    RecyclerView rvDayTask;

    @BindView(R.id.rv_task_number)
    RecyclerView rvTaskNumber;
    @BindView(R.id.rv_benefit_task)
    RecyclerView rvBenefitTask;

    @BindView(R.id.float_view)
    LinearLayout mFloatView; // 悬浮窗视图

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.ll_exchange)
    LinearLayout ll_exchange;

    @BindView(R.id.tv_gole_info)
    TextView tv_gole_info;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_sign_in_gold)
    TextView tv_sign_in_gold;

    @BindView(R.id.tv_sign_in_days)
    TextView tv_sign_in_days;
    @BindView(R.id.tv_sign_in_date)
    TextView tv_sign_in_date;

    @BindView(R.id.bt_sign_in)
    TextView bt_sign_in;

    @BindView(R.id.ll_task_video)
    RelativeLayout ll_task_video;

    @BindView(R.id.btn_1)
    Button btn1;

    @BindView(R.id.btn_2)
    Button btn2;

    @BindView(R.id.btn_3)
    Button btn3;

    /**
     * Backing list for the horizontal number strip; created in initTaskNumberView, then filled by
     * getTaskNumberList.
     */
    private List<TaskNumberEntity> taskNumberList;
    /**
     * Daily task rows; allocated by initDayTaskView before getDayTaskList appends to it.
     */
    private List<DayTaskEntity> dayTaskList;
    private DayTaskAdapter dayTaskAdapter;

    private TaskNumberAdapter taskNumberAdapter;

    /**
     * Holds the benefit rows; it is null until initBenefitTaskView runs, so getBenefitTaskList
     * must not be called before that.
     */
    private List<DayTaskEntity> benefitTaskList;
    private DayTaskAdapter benefitTaskAdapter;

    /**
     * Drag state: the view position and raw touch point captured on ACTION_DOWN. ACTION_MOVE adds
     * the finger's raw delta to the saved position.
     */
    private int initialX;
    private int initialY;
    private float initialTouchX;
    private float initialTouchY;

    /**
     * Source for the coin and sign-in labels; while it is null, both label groups show the
     * logged-out text.
     */
    private WelfareInfoEntity infoEntity;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initView(View view) {
        // Each call uses bound view fields, so this must run after binding. The labels reflect
        // login state and infoEntity only as they are at this moment.
        ininDoldView();
        initSignInview();
        initDayTaskView();
        initTaskNumberView();
        initBenefitTaskView();
        initFloatWindow();
        initListener();
    }

    /**
     * Empty; all content is produced in initView.
     */
    @Override
    public void initData() {
    }

    /**
     * Logged in with info present, the gold and balance labels both show the beans value;
     * otherwise they show "0" and "0.00".
     */
    private void ininDoldView() {

        if (Constants.isLogin() && infoEntity != null) {
            tv_gole_info.setText(infoEntity.getBeans());
            tv_balance.setText(infoEntity.getBeans());
        } else {
            tv_gole_info.setText("0");
            tv_balance.setText("0.00");
        }

    }

    private void initSignInview() {

        // Logged in with info: the labels show today's coins and streak days, and the button is
        // enabled with the selector drawable only while today_sign is false.
        if (Constants.isLogin() && infoEntity != null) {
            tv_sign_in_gold.setText("今日已得" + infoEntity.getToday_coins() + "金币");
            tv_sign_in_days.setText("已连续签到" + infoEntity.getLx_qd() + "天");
            List<String> month_day = infoEntity.getQd_date();
            // The date label is set only when qd_date has exactly two parts, for example ["a","b"]
            // gives "a-b 签到领取". Any other size leaves the label's previous text.
            if (month_day != null && month_day.size() == 2) {
                tv_sign_in_date.setText(month_day.get(0) + "-" + month_day.get(1) + " 签到领取");
            }
            if (!infoEntity.isToday_sign()) {
                bt_sign_in.setEnabled(true);
                bt_sign_in.setBackgroundResource(R.drawable.round10_green_btn_selector);
            } else {
                bt_sign_in.setEnabled(false);
                bt_sign_in.setBackgroundResource(R.drawable.round10_green_btn_default);
            }
        } else {
            tv_sign_in_gold.setText("今日已得0金币");
            tv_sign_in_days.setText("已连续签到0天");
            tv_sign_in_date.setText("未登录 登录后签到领取");
            bt_sign_in.setEnabled(false);
            bt_sign_in.setBackgroundResource(R.drawable.round10_green_btn_default);
        }
    }


    /**
     * Vertical list with nested scrolling turned off for this RecyclerView.
     */
    private void initDayTaskView() {
        dayTaskList = new ArrayList<>();
        dayTaskAdapter = new DayTaskAdapter();
        // 设置LinearLayout
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvDayTask.setLayoutManager(layout);
        rvDayTask.setNestedScrollingEnabled(false);
        rvDayTask.setAdapter(dayTaskAdapter);
        // getDayTaskList fills dayTaskList in place; its return value is ignored and the same list
        // is then submitted.
        getDayTaskList();
        dayTaskAdapter.submitList(dayTaskList);
        // 按钮状态监听
        dayTaskAdapter.addOnItemChildClickListener(R.id.tv_btn, new BaseQuickAdapter.OnItemChildClickListener<DayTaskEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<DayTaskEntity, ?> adapter, @NonNull View view, int position) {
                // A tap on a row's tv_btn while logged in marks that entity disabled and redraws
                // only that row. Logged out, it opens LoginActivity and leaves the row unchanged.
                if (Constants.isLogin()) {
                    DayTaskEntity entity = adapter.getItem(position);
                    entity.setEnabled(false);
                    adapter.notifyItemChanged(position);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });
    }

    /**
     * Appends six fixed rows on every call, so a second call would duplicate them; dayTaskList
     * must already exist.
     */
    private List<DayTaskEntity> getDayTaskList() {
        // 添加任务数据至列表
        dayTaskList.add(new DayTaskEntity(R.drawable.ic_task_store, "便利店扫码补贴", "本次看广告立得15金币", "15", true, "去领取", true, true, "已领取"));
        dayTaskList.add(new DayTaskEntity(R.drawable.ic_task_supermarket, "超市扫码补贴", "本次看广告立得15金币", "15", true, "去领取", true, true, "已领取"));
        dayTaskList.add(new DayTaskEntity(R.drawable.ic_task_snack, "零食扫码补贴", "本次看广告立得15金币", "15", true, "去领取", true, true, "已领取"));
        dayTaskList.add(new DayTaskEntity(R.drawable.ic_task_search, "今日搜索奖励", "本次看广告立得15金币", "15", true, "去领取", true, true, "已领取"));
        dayTaskList.add(new DayTaskEntity(R.drawable.ic_task_ingredient, "今日查看配料奖励", "本次看广告立得15金币", "15", true, "去领取", true, true, "已领取"));
        dayTaskList.add(new DayTaskEntity(R.drawable.ic_task_photo, "今日拍照识别奖励", "本次看广告立得15金币", "15", true, "去领取", true, true, "已领取"));
        return dayTaskList;
    }

    /**
     * 创建 Fragment 实例
     *
     * @return WelfareFragment 实例
     */
    public static Fragment getInstance() {
        return new WelfareFragment();
    }

    /**
     * Horizontal strip of ten entries. Tapping any of them shows the same fixed gold toast,
     * whatever its position.
     */
    private void initTaskNumberView() {
        taskNumberList = new ArrayList<>();
        taskNumberAdapter = new TaskNumberAdapter();
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTaskNumber.setLayoutManager(layout);
        rvTaskNumber.setAdapter(taskNumberAdapter);
        getTaskNumberList();
        taskNumberAdapter.submitList(taskNumberList);
        taskNumberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TaskNumberEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TaskNumberEntity, ?> adapter, @NonNull View view, int position) {
                CustomToastUtil.showGolgTip(getContext(), "150金币");
            }
        });
    }

    /**
     * Appends ten entries whose third argument runs from 1 to 10; like getDayTaskList, it appends
     * again on every call.
     */
    private List<TaskNumberEntity> getTaskNumberList() {
        // 添加任务数据至列表
        taskNumberList.add(new TaskNumberEntity(0, false, 1, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 2, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 3, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 4, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 5, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 6, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 7, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 8, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 9, false));
        taskNumberList.add(new TaskNumberEntity(0, false, 10, false));
        return taskNumberList;
    }

    /**
     * Needs benefitTaskList created by initBenefitTaskView first, or it throws
     * NullPointerException; each call appends two more rows.
     */
    public List<DayTaskEntity> getBenefitTaskList() {
        // 添加任务数据至列表
        benefitTaskList.add(new DayTaskEntity(R.drawable.ic_task_dog, "赚赚狗-做任务", "任务通过 得更多奖励", false, "去下载"));
        benefitTaskList.add(new DayTaskEntity(R.drawable.ic_task_donkey, "赚赚驴-走路、喝水", "得更多奖励", false, "去下载"));
        return benefitTaskList;
    }


    /**
     * Reuses DayTaskAdapter for the benefit list, but no child-click listener is registered here.
     */
    private void initBenefitTaskView() {
        benefitTaskList = new ArrayList<>();
        benefitTaskAdapter = new DayTaskAdapter();
        // 设置LinearLayout
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvBenefitTask.setLayoutManager(layout);
        rvBenefitTask.setNestedScrollingEnabled(false);
        rvBenefitTask.setAdapter(benefitTaskAdapter);
        getBenefitTaskList();
        benefitTaskAdapter.submitList(benefitTaskList);

    }


    /**
     * The listener returns true for DOWN, MOVE and UP, so it consumes them and the view's own
     * click handling never sees them; other actions such as ACTION_CANCEL return false.
     */
    private void initFloatWindow() {
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取屏幕尺寸
                int screenWidth = getResources().getDisplayMetrics().widthPixels;
                int screenHeight = getResources().getDisplayMetrics().heightPixels;

                int viewWidth = v.getWidth();
                int viewHeight = v.getHeight();

                // Bounds are recomputed on every event. Y stays between 88 dp from the top and 20
                // dp plus the view height above the bottom, and X stays at least margin away from
                // each side.
                int top = FitUtil.dpToPx(getContext(), 88);
                int bottom = screenHeight - viewHeight - FitUtil.dpToPx(getContext(), 20);

                // 定义边距
                int margin = FitUtil.dpToPx(getContext(), 15);

                switch (event.getAction()) {
                    // Stop any running snap animation and fold its translation into real layout
                    // coordinates. getX includes translation, so once translation is zeroed the
                    // view is laid out where it appeared, and later layout() moves start from that
                    // spot.
                    case MotionEvent.ACTION_DOWN:
                        //记录初始位置和触摸点
                        v.animate().cancel();
                        initialX = (int) v.getX();
                        initialY = (int) v.getY();
                        v.setTranslationX(0);
                        v.setTranslationY(0);
                        v.layout(initialX, initialY, initialX + viewWidth, initialY + viewHeight);
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        //计算移动后的新位置
                        int dx = (int) (event.getRawX() - initialTouchX);
                        // The new position is the view's position at DOWN plus the finger's raw
                        // screen delta since DOWN.
                        int dy = (int) (event.getRawY() - initialTouchY);
                        int newX = initialX + dx;
                        int newY = initialY + dy;

                        int maxX = screenWidth - viewWidth - margin;

                        // Example: a 1080 px screen, 200 px view and 45 px margin give maxX 835. A
                        // drag to newX 900 is pulled back to 835, and one to 10 is pushed up to
                        // 45.
                        if (newX >= margin && newX <= maxX) {
                            newX = newX; // 保持在安全范围内
                        } else if (newX < margin) {
                            newX = margin; // 设置到左边边缘
                        } else {
                            newX = maxX; // 设置到右边边缘
                        }

                        newY = Math.min(Math.max(newY, top), bottom);
                        //更新视图位置
                        // layout() moves the view without changing its layout params, so a later
                        // layout pass can put it back.
                        v.layout(newX, newY, newX + v.getWidth(), newY + v.getHeight());
                        return true;
                    // On release the view is animated to the nearer side. animate().x/.y set
                    // translation so the final x and y hit the targets while layout stays put, and
                    // the next DOWN folds that translation back in.
                    case MotionEvent.ACTION_UP:

                        //新位置更靠近左边缘还是右边缘
                        int centerX = v.getLeft() + viewWidth / 2;
                        int destinationX;
                        // The snap side follows the view's centre. Left 300 and width 200 give
                        // centre 400, under half of 1080, so it snaps to margin on the left; a
                        // centre of 540 or more goes right.
                        if (centerX < screenWidth / 2) {
                            destinationX = margin; // 左
                        } else {
                            destinationX = screenWidth - viewWidth - margin; // 右
                        }
                        // Clamped here as well, because a DOWN followed directly by UP never
                        // passes through the MOVE clamp.
                        int currentY = v.getTop();
                        currentY = Math.min(Math.max(currentY, top), bottom);
                        //动画吸附到边缘
                        v.animate()
                                .x(destinationX)
                                .y(currentY)
                                .setDuration(200)
                                .setInterpolator(new AccelerateInterpolator())
                                .start();
                        return true;
                }
                return false;
            }
        });

    }

    private void initListener() {
        // Only the rule link goes through DebounceClickListener; the three health buttons take
        // plain method references.
        tv_rule.setOnClickListener(new DebounceClickListener(this::openRulePage));

        btn1.setOnClickListener(this::openSkillPage);
        btn2.setOnClickListener(this::openMotionPage);
        btn3.setOnClickListener(this::openPurineFoodPage);

    }

    // 供规则按钮的点击回调调用
    public static void onRuleClick(WelfareFragment fragment, View view) {
        // Reached from BaseFragmentConsumer for every index other than 0; the view is passed on,
        // but openRulePage ignores it.
        fragment.openRulePage(view);
    }

    private void openRulePage(View view) {
        startActivity(WelfareRuleActivity.class);
    }

    /**
     * Same-package static bridge to openSkillPage; the view argument is ignored, as in the other
     * bridges.
     */
    static void onSkillClick(WelfareFragment fragment, View view) { fragment.openSkillPage(view); }

    /**
     * Each health page opens HealthActivity with a Bundle whose health_key_type string selects the
     * content: skill, motion or purine_food.
     */
    private void openSkillPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("health_key_type", "skill");
        startActivity(HealthActivity.class, bundle);
    }

    static void onMotionClick(WelfareFragment fragment, View view) { fragment.openMotionPage(view); }

    private void openMotionPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("health_key_type", "motion");
        startActivity(HealthActivity.class, bundle);
    }

    static void onPurineFoodClick(WelfareFragment fragment, View view) { fragment.openPurineFoodPage(view); }

    private void openPurineFoodPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("health_key_type", "purine_food");
        startActivity(HealthActivity.class, bundle);
    }

}
