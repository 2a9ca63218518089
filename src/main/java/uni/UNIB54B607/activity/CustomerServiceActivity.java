/*
 * Runs a customer-service screen that shows one of seven stacked panels at a time by hiding them
 * all and then revealing one. initWidget opens the preferences, finds the option rows, wires the
 * click listeners, writes the membership text and shows the first panel. Picking an option row
 * marks its radio image and, after a short delay, shows a canned answer for rows 1 to 4, or starts
 * a timed queue simulation for row 5 that ends on the waiting panel. A counter kept in
 * SharedPreferences decides which "not received" panel appears, and a successful refund request
 * resets it. Delayed work runs on one main-thread Handler whose pending tasks are removed in
 * onDestroy.
 */
package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.Random;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.StatusBarUtil;

/**
 * 客服中心Activity
 */
public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.img_basic_bar_back)
    ImageView imgBack;
    // 1. 会员状态
    @BindView(R.id.ll_div_1)
    LinearLayout llDiv1;
    /**
     * Filled by setVipTypeContent with a status line that depends on whether the membership counts
     * as lifetime.
     */
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_renew)
    Button btnRenew;
    // 2. 人工客服排队介绍
    @BindView(R.id.ll_div_2)
    LinearLayout llDiv2;
    /**
     * Holds the queue text, which updateQueueText rewrites on each simulation tick.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_cancel_2)
    Button btnCancel2;
    @BindView(R.id.btn_received)
    Button btnReceived;
    /**
     * Bound as a TextView, yet it gets a click listener in setupClickListeners like the buttons
     * do.
     */
    @BindView(R.id.btn_not_received)
    TextView btnNotReceived;

    // 3. 排队等待类
    @BindView(R.id.ll_div_3)
    LinearLayout llDiv3;

    @BindView(R.id.btn_cancel_3)
    Button btnCancel3;
    @BindView(R.id.btn_unsubscribe)
    TextView btnUnsubscribe;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    // 4. 常见问题
    @BindView(R.id.ll_div_4)
    LinearLayout llDiv4;

    @BindView(R.id.iv_radio_1)
    ImageView ivRadio1;
    @BindView(R.id.iv_radio_2)
    ImageView ivRadio2;
    @BindView(R.id.iv_radio_3)
    ImageView ivRadio3;
    @BindView(R.id.iv_radio_4)
    ImageView ivRadio4;
    @BindView(R.id.iv_radio_5)
    ImageView ivRadio5;

    /**
     * These five rows are not bound by annotation; initViews fills them from the radio images'
     * parents, so they stay null until it runs.
     */
    private LinearLayout llOption1;
    private LinearLayout llOption2;
    private LinearLayout llOption3;
    private LinearLayout llOption4;
    private LinearLayout llOption5;
    @BindView(R.id.ll_div_5)
    LinearLayout llDiv5;
    /**
     * Shared text view: setVipTypeContent writes the membership message here and showOptionDetail
     * overwrites it with an answer, so panel 4 shows whatever was written last.
     */
    @BindView(R.id.tv_content2)
    TextView tvContent2;

    /**
     * Shown only on the renew path in onTipsClick; showOptionDetail hides it again.
     */
    @BindView(R.id.ll_tips)
    LinearLayout llTips;

    // 6. 未收到退款第一次
    @BindView(R.id.ll_div_6)
    LinearLayout llDiv6;

    @BindView(R.id.ll_div_7)
    LinearLayout llDiv7;

    /**
     * Bound to the main looper so every posted runnable can touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private SharedPreferences sharedPreferences;
    private static final String PREF_NAME = "customer_service_prefs";
    /**
     * Counts taps on the not-received control; it lives in SharedPreferences, so it survives
     * restarts of the activity and the app.
     */
    private static final String KEY_NOT_RECEIVED_COUNT = "not_received_count";
    private static final boolean TEST_MODE = false;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms of queue time, checked every 60,000 ms tick, which is about 30
     * ticks.
     */
    private static final int QUEUE_TOTAL_MS = 30 * 60 * 1000;
    private static final int QUEUE_TICK_MS = 1 * 60 * 1000;
    /**
     * Absolute wall-clock deadline set by startQueueSimulation; it stays 0 until the queue has
     * started once.
     */
    private long queueEndTimeMs = 0L;
    private int queuePeople = 0;
    private Runnable queueUpdateRunnable;

    /**
     * -1 means no row is selected; selectOption compares against it to toggle the selection off.
     */
    private int selectedOption = -1; // 记录当前选中的选项
    private Runnable countdownRunnable;


    /**
     * Callers follow this with showLayout, so exactly one of the seven panels ends up visible.
     */
    private void hideAllLayouts() {
        llDiv1.setVisibility(View.GONE);
        llDiv2.setVisibility(View.GONE);
        llDiv3.setVisibility(View.GONE);
        llDiv4.setVisibility(View.GONE);
        llDiv5.setVisibility(View.GONE);
        llDiv6.setVisibility(View.GONE);
        llDiv7.setVisibility(View.GONE);
    }

    /**
     * Each cast assumes the radio image sits directly inside a LinearLayout; any other parent type
     * throws ClassCastException here.
     */
    private void initViews() {
        // 获取每个选项的父容器
        llOption1 = (LinearLayout) ivRadio1.getParent();
        llOption2 = (LinearLayout) ivRadio2.getParent();
        llOption3 = (LinearLayout) ivRadio3.getParent();
        llOption4 = (LinearLayout) ivRadio4.getParent();
        llOption5 = (LinearLayout) ivRadio5.getParent();
    }
    
    /**
     * 显示当前选项的详情；选项5进入人工客服排队
     */
    private void showOptionDetail(int option) {
        // Only values 1 to 5 do anything; -1 or any other value leaves the current panel as it is.
        if (option >= 1 && option <= 4) {
            // 隐藏所有布局
            hideAllLayouts();

            // 显示常见问题详情布局
            showLayout(llDiv4);
            // Hides the tip block so a plain answer shows without the renewal tip that onTipsClick
            // adds.
            llTips.setVisibility(View.GONE);

            // 根据选项显示不同的内容
            switch (option) {
                case 1:
                    tvContent2.setText("现金需先审核后发放，平台一般会在1-3 个工作日内完成审核。审核通过后，您需主动发起提现申请，到账时间因支付方式而异。\n" +
                            "周末及法定节假日可能导致银行处理延迟，例如周五 17 点后提现可能延至下周一到账；\n" +
                            "若超过预计时间未到账，建议联系平台客服并提供订单号 / 提现记录，以便核查具体进度。");
                    break;
                case 2:
                    tvContent2.setText("常抱歉影响您的使用！配料表扫描不全通常和扫描环境或操作有关，比如光线昏暗、角度歪斜，或配料表字迹模糊、印刷密集。您可以试试清洁摄像头，在明亮处平放包装，镜头正对配料表保持 10-15 厘米距离重扫，也能手动输入缺失的成分补充查询～");
                    break;
                case 3:
                    tvContent2.setText("您好，非常抱歉给您带来不便！添加剂数据缺失可能是由于该成分较新尚未收录，或识别时出现信息误差。您可以尝试手动输入添加剂名称搜索，也麻烦告知我们具体名称或产品信息，我们会加急补充到数据库中～");
                    break;
                case 4:
                    tvContent2.setText("\u6570\u636e\u8986\u76d6\u4e0d\u8db3\uff1a\n\u5c0f\u4f17\u54c1\u724c\u3001\u65b0\u4e0a\u5e02\u4ea7\u54c1\u6216\u533a\u57df\u6027\u98df\u54c1\u7684\u914d\u6599\u4fe1\u606f\u53ef\u80fd\u672a\u88ab\u53ca\u65f6\u6536\u5f55\u3002\n\u56fd\u9645\u6807\u51c6\u66f4\u65b0\uff08\u5982\u6b27\u76df\u3001\u7f8e\u56fd FDA\uff09\u4e0e\u6570\u636e\u5e93\u540c\u6b65\u5b58\u5728\u5ef6\u8fdf\u3002\n\u56fe\u50cf\u8bc6\u522b\u5c40\u9650\uff1a\n\u914d\u6599\u8868\u5370\u5237\u6a21\u7cca\u3001\u6392\u7248\u590d\u6742\u6216\u4f7f\u7528\u975e\u6807\u51c6\u5b57\u4f53\u65f6\uff0cAI \u8bc6\u522b\u53ef\u80fd\u9057\u6f0f\u6216\u8bef\u8bfb\u6210\u5206\u3002\n\u591a\u8bed\u8a00\u6807\u7b7e\uff08\u5982\u8fdb\u53e3\u98df\u54c1\uff09\u7684\u8bc6\u522b\u51c6\u786e\u7387\u53d7\u7b97\u6cd5\u652f\u6301\u8bed\u79cd\u9650\u5236\u3002\n\u6570\u636e\u6e90\u5dee\u5f02\uff1a\n\u4e0d\u540c\u56fd\u5bb6\u5bf9\u6dfb\u52a0\u5242\u7684\u547d\u540d\u89c4\u5219\u4e0d\u540c\uff08\u5982\u6b27\u76df E \u7f16\u7801 vs \u4e2d\u56fd\u901a\u7528\u540d\u79f0\uff09\uff0c\u53ef\u80fd\u5bfc\u81f4\u5339\u914d\u9519\u8bef\u3002\n\u7b2c\u4e09\u65b9\u6570\u636e\u6e90\uff08\u5982\u4f01\u4e1a\u81ea\u62a5\uff09\u53ef\u80fd\u5b58\u5728\u4fe1\u606f\u504f\u5dee\u6216\u672a\u7ecf\u9a8c\u8bc1\u3002\n\u7528\u6237\u8f93\u5165\u8bef\u5dee\uff1a\n\u624b\u52a8\u8f93\u5165\u6210\u5206\u65f6\u53ef\u80fd\u5b58\u5728\u62fc\u5199\u9519\u8bef\u6216\u683c\u5f0f\u4e0d\u89c4\u8303\uff08\u5982\u672a\u6309\u56fd\u6807\u5168\u79f0\u6807\u6ce8\uff09\u3002\n\u590d\u5408\u914d\u6599\uff08\u5982 \u201c\u9171\u6cb9\u201d\uff09\u672a\u5c55\u5f00\u539f\u59cb\u6210\u5206\uff0c\u5bfc\u81f4\u6570\u636e\u5e93\u65e0\u6cd5\u89e3\u6790\u3002");
                    break;
            }
        } else if (option == 5) {
            // 人工客服：显示排队界面并开始模拟
            hideAllLayouts();
            showLayout(llDiv2);
            // Switches to panel 2 first, so the queue text appears on a visible panel as soon as
            // the simulation posts its first refresh.
            startQueueSimulation();
        }
    }
    
    /**
     * Static bridge that forwards to the private handler on the given instance; the same pattern
     * repeats for each invoke method below.
     */
    static void invokeBackClick(CustomerServiceActivity activity, View view) { activity.onBackClick(view); }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        finish();
    }
    
    static void invokeOption1Click(CustomerServiceActivity activity, View view) { activity.onOption1Click(view); }

    /**
     * 选项1点击事件
     */
    private void onOption1Click(View view) {
        selectOption(1);
    }
    
    static void invokeNotReceivedClick(CustomerServiceActivity activity, View view) { activity.onNotReceivedClick(view); }

    /**
     * 未收到退款点击事件
     */
    private void onNotReceivedClick(View view) {
        // Missing key reads as 0, so a fresh install takes the first-time branch.
        int count = sharedPreferences.getInt(KEY_NOT_RECEIVED_COUNT, 0);
        hideAllLayouts();
        // Example: first tap reads 0, shows panel 6 and stores 1; every later tap reads 1 and
        // shows panel 7 until a successful refund writes 0 back.
        if (count == 0) {
            // 第一次点击：显示第一个未收到界面，并将计数加1
            showLayout(llDiv6);
            sharedPreferences.edit().putInt(KEY_NOT_RECEIVED_COUNT, count + 1).apply();
        } else {
            showLayout(llDiv7);
        }
    }
    
    /**
     * Forwards to onCancel3Click, which closes the screen.
     */
    static void invokeCloseOnClick11(CustomerServiceActivity activity, View view) { activity.onCancel3Click(view); }

    /**
     * 第三个取消按钮点击事件
     */
    private void onCancel3Click(View view) {
        finish();
    }
    
    static void invokeShowDetailsClick(CustomerServiceActivity activity, View view) { activity.onShowDetailsClick(view); }

    /**
     * 退订按钮点击事件
     */
    private void onShowDetailsClick(View view) {
        // Reached from the unsubscribe control on panel 3 and swaps to panel 5.
        hideAllLayouts();
        showLayout(llDiv5);
    }
    
    static void invokeSubmitRefundClick(CustomerServiceActivity activity, View view) { activity.onSubmitRefundClick(view); }

    /**
     * 提交退款按钮点击事件
     */
    private void onSubmitRefundClick(View view) {
        // Disabled while the request is in flight so repeated taps cannot send it twice; only the
        // error path turns it back on, because success closes the screen.
        btnSubmit.setEnabled(false);
        DataRepository.getInstance().tradeRefund(new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null exception message into the text "null"; the fallback
                // text is used only when the Throwable itself is null.
                Toast.makeText(CustomerServiceActivity.this, e != null ? String.valueOf(e.getMessage()) : "请求失败", Toast.LENGTH_SHORT).show();
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onSuccess(Object o) {
                // Resetting the counter means the next not-received tap shows panel 6 again.
                sharedPreferences.edit().putInt(KEY_NOT_RECEIVED_COUNT, 0).apply();
                // Writes "1" into the user info held in the static Constants field, before the
                // screen closes.
                uni.UNIB54B607.Constants.userInfo.setIs_vip("1");
                finish();
            }
        });
    }
    
    static void invokeOption2Click(CustomerServiceActivity activity, View view) { activity.onOption2Click(view); }

    /**
     * 选项2点击事件
     */
    private void onOption2Click(View view) {
        selectOption(2);
    }
    
    static void invokeOption3Click(CustomerServiceActivity activity, View view) { activity.onOption3Click(view); }

    /**
     * 选项3点击事件
     */
    private void onOption3Click(View view) {
        selectOption(3);
    }
    
    static void invokeOption4Click(CustomerServiceActivity activity, View view) { activity.onOption4Click(view); }

    /**
     * 选项4点击事件
     */
    private void onOption4Click(View view) {
        selectOption(4);
    }
    
    static void invokeOption5Click(CustomerServiceActivity activity, View view) { activity.onOption5Click(view); }

    /**
     * 选项5点击事件
     */
    private void onOption5Click(View view) {
        selectOption(5);
    }
    
    static void invokeCloseOnClick6(CustomerServiceActivity activity, View view) { activity.onCancelClick(view); }

    /**
     * 取消按钮点击事件
     */
    private void onCancelClick(View view) {
        finish();
    }
    
    static void invokeTipsClick(CustomerServiceActivity activity, View view) { activity.onTipsClick(view); }

    /**
     * 续费按钮点击事件：显示常见问题及提示
     */
    private void onTipsClick(View view) {
        hideAllLayouts();
        showLayout(llDiv4);
        llTips.setVisibility(View.VISIBLE);
    }
    
    static void invokeCloseOnClick8(CustomerServiceActivity activity, View view) { activity.onCancel2Click(view); }

    /**
     * 第二个取消按钮点击事件
     */
    private void onCancel2Click(View view) {
        finish();
    }
    
    static void invokeCloseOnClick9(CustomerServiceActivity activity, View view) { activity.onReceivedClick(view); }

    /**
     * 已收到按钮点击事件
     */
    private void onReceivedClick(View view) {
        finish();
    }

    /**
     * Must run after initViews; otherwise the option row fields are still null. Listeners sit on
     * the whole rows, so a tap anywhere in a row selects it.
     */
    private void setupClickListeners() {
        // 返回按钮
        imgBack.setOnClickListener(v -> onBackClick(v));
        
        // 问题选项点击事件 - 点击容器或单选框都会触发
        llOption1.setOnClickListener(v -> onOption1Click(v));
        llOption2.setOnClickListener(v -> onOption2Click(v));
        llOption3.setOnClickListener(v -> onOption3Click(v));
        llOption4.setOnClickListener(v -> onOption4Click(v));
        llOption5.setOnClickListener(v -> onOption5Click(v));

        btnCancel.setOnClickListener(v -> onCancelClick(v));
        // The renew button does not renew anything here; it opens panel 4 with the tip block
        // visible.
        btnRenew.setOnClickListener(v -> onTipsClick(v));

        btnCancel2.setOnClickListener(v -> onCancel2Click(v));
        btnReceived.setOnClickListener(v -> onReceivedClick(v));
        btnNotReceived.setOnClickListener(v -> onNotReceivedClick(v));

        btnCancel3.setOnClickListener(v -> onCancel3Click(v));
        btnUnsubscribe.setOnClickListener(v -> onShowDetailsClick(v));
        btnSubmit.setOnClickListener(v -> onSubmitRefundClick(v));
    }
    
    /**
     * 选择问题选项
     * @param selectedOption 用户选中的选项
     */
    private void selectOption(int selectedOption) {
        // 如果点击的是当前已选中的选项，取消选中
        if (this.selectedOption == selectedOption) {
            // A second tap on the selected row only clears the radio images; the panel already on
            // screen stays.
            this.selectedOption = -1;
            updateRadioButtons(-1); // -1表示没有选项被选中
        } else {
            // 否则更新选中项为用户点击的选项
            this.selectedOption = selectedOption;
            updateRadioButtons(selectedOption);
            // The detail is posted 300 ms later, so the new radio image is drawn before the panel
            // changes. Choosing row 5 again after clearing it restarts the queue simulation.
            handler.postDelayed(() -> showOptionDetail(selectedOption), 300);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initWidget() {
        // Order matters: the preferences must exist before any click handler reads them, and
        // initViews must run before setupClickListeners.
        super.initWidget();
        
        // 设置沉浸式状态栏
        StatusBarUtil.setTransparentSystemBars(this);
        
        // 初始化SharedPreferences
        sharedPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        
        // 初始化视图，获取单选框引用
        initViews();
        
        // 设置点击监听器
        setupClickListeners();

        // Runs before any option is chosen, so tvContent2 first holds the membership message.
        setVipTypeContent();
        
        // 初始显示第一个界面
        showLayout(llDiv1);
    }


    /**
     * 更新单选框状态
     * @param selectedOption 选中的选项，-1表示没有选项被选中
     */
    private void updateRadioButtons(int selectedOption) {
        // 先将所有单选框设置为默认状态
        ivRadio1.setImageResource(R.mipmap.icon_login_default);
        ivRadio2.setImageResource(R.mipmap.icon_login_default);
        ivRadio3.setImageResource(R.mipmap.icon_login_default);
        ivRadio4.setImageResource(R.mipmap.icon_login_default);
        ivRadio5.setImageResource(R.mipmap.icon_login_default);
        
        // 如果不是-1，则设置选中的单选框为被选中状态
        if (selectedOption > 0) {
            switch (selectedOption) {
                case 1:
                    ivRadio1.setImageResource(R.mipmap.icon_login_sel);
                    break;
                case 2:
                    ivRadio2.setImageResource(R.mipmap.icon_login_sel);
                    break;
                case 3:
                    ivRadio3.setImageResource(R.mipmap.icon_login_sel);
                    break;
                case 4:
                    ivRadio4.setImageResource(R.mipmap.icon_login_sel);
                    break;
                case 5:
                    ivRadio5.setImageResource(R.mipmap.icon_login_sel);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes both pending runnables so none fires against views of a destroyed activity.
        super.onDestroy();
        // 清除定时任务，避免内存泄漏
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        if (queueUpdateRunnable != null) {
            handler.removeCallbacks(queueUpdateRunnable);
        }
    }

    /**
     * A null layout is ignored rather than throwing.
     */
    private void showLayout(LinearLayout layout) {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 启动 30 分钟排队模拟；
     */
    private void startQueueSimulation() {
        Random random = new Random();
        // nextInt(9) returns 0 to 8, so the queue size is 17 to 25 people, chosen once per start.
        queuePeople = 17 + random.nextInt(9);
        // The deadline is wall-clock based, so remaining time is computed again on each tick
        // instead of being counted down.
        queueEndTimeMs = System.currentTimeMillis() + QUEUE_TOTAL_MS;

        // 立刻刷新一次
        handler.post(this::refreshQueueText);

        // 定时更新
        if (queueUpdateRunnable != null) handler.removeCallbacks(queueUpdateRunnable);
        // Removing the old runnable first keeps a restarted simulation from running two tick
        // chains. Example: started at T, the tick at T+60 s finds 1,740,000 ms left, updates the
        // text and reschedules; the first tick at or after T+1,800,000 finds 0, switches to panel
        // 3 and stops posting.
        queueUpdateRunnable = new Runnable() {
            @Override
            public void run() {
                // Clamped at 0 so a late tick still takes the finished branch.
                long remaining = Math.max(0, queueEndTimeMs - System.currentTimeMillis());
                if (remaining <= 0) {
                    // 结束：切换到等待界面
                    hideAllLayouts();
                    showLayout(llDiv3);
                } else {
                    updateQueueText();
                    handler.postDelayed(this, QUEUE_TICK_MS);
                }
            }
        };
        handler.postDelayed(queueUpdateRunnable, QUEUE_TICK_MS);
    }

    private void refreshQueueText() {
        // Guards against the view being unbound before the posted refresh runs.
        if (tvContent == null) return;
        updateQueueText();
    }

    private void updateQueueText() {
        if (tvContent == null) return;
        long remaining = Math.max(0, queueEndTimeMs - System.currentTimeMillis());
        int minutes = (int) Math.ceil(remaining / 60000.0);
        // queuePeople stays fixed for the whole simulation, so every tick writes the same text.
        String text = "人工客服已接入\n当前排队" + queuePeople + "人，请耐心等待\n预计等待30分钟...";
        tvContent.setText(text);
    }

    /**
     * Cancels any pending countdown and schedules a switch to panel 3 after 15,000 ms, held in
     * countdownRunnable so onDestroy can remove it.
     */
    private void startCountdown() {
        // 清除之前的定时任务
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        // 创建新的定时任务
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                hideAllLayouts();
                showLayout(llDiv3);
            }
        };

        // 启动定时任务
        handler.postDelayed(countdownRunnable, 15000);
    }

    public static void launch(Context context) {
        // A null context is a silent no-op instead of a crash.
        if (context == null) return;
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    /**
     * 根据当前用户 VIP 状态设置文案与状态提示：
     * - 年度会员：标注为“一年有效”文案
     * - 永久会员：标注为“终身有效且不再续费”文案
     */
    private void setVipTypeContent() {
        // Returns early without touching tvMemberStatus, so both texts keep their layout defaults.
        if (tvContent2 == null) return;
        // VIP 过期时间以 2100-01-01 开头时视为永久会员
        boolean isLifetime = false;
        // Falls back to the annual wording when user info or its end time is null.
        if (uni.UNIB54B607.Constants.userInfo != null && uni.UNIB54B607.Constants.userInfo.getVip_end_time() != null) {
            String end = uni.UNIB54B607.Constants.userInfo.getVip_end_time();
            // Only the first ten characters are compared, so any time part after the date is
            // ignored; a string shorter than ten characters can never count as lifetime.
            if (end.length() >= 10) {
                String datePart = end.substring(0, 10);
                if (datePart.equals("2100-01-01")) {
                    isLifetime = true;
                }
            }
        }

        String content;
        if (isLifetime) {
            content = "尊敬的配料查永久会员，您好！\n" +
                    "非常感谢您长期以来对配料查的信任与支持，也由衷感谢您选择成为我们的永久会员！\n" +
                    "您当前开通的 \"配料查永久会员\" 权益为终身有效，后续无需进行任何续费操作，也不会产生额外的会员费用，彻底免除您的续费顾虑。\n" +
                    "目前，您依然可以正常畅享永久会员的全部专属服务，包括但不限于精准配料解析、成分安全溯源、个性化查询记录等核心权益，所有会员功能将持续为您开放，不受时间限制。\n" +
                    "若后续您在使用会员功能时遇到任何疑问，或需要协助，欢迎随时通过 APP 内 \"我的 - 客服中心\" 联系我们，我们将为您提供及时、细致的服务支持。\n" +
                    "再次感谢您的信任，祝您使用愉快！";
        } else {
            content = "尊敬的配料查年度会员，您好！\n" +
                    "非常感谢您长期以来对配料查的信任与支持，也由衷感谢您选择成为我们的年度会员！\n" +
                    "您当前开通的 \"配料查年度会员\" 权益为一年有效（365天），后续无需进行任何续费操作，也不会产生额外的会员费用，彻底免除您的续费顾虑。\n" +
                    "目前，您依然可以正常畅享年度会员的全部专属服务，包括但不限于精准配料解析、成分安全溯源、个性化查询记录等核心权益，所有会员功能将持续为您开放，不受时间限制。\n" +
                    "若后续您在使用会员功能时遇到任何疑问，或需要协助，欢迎随时通过 APP 内 \"我的 - 客服中心\" 联系我们，我们将为您提供及时、细致的服务支持。\n" +
                    "再次感谢您的信任，祝您使用愉快！";
        }

        tvContent2.setText(content);

        // The status line is picked by the same lifetime flag as the message above, so the two
        // texts always describe the same membership type.
        if (tvMemberStatus != null) {
            tvMemberStatus.setText(isLifetime
                    ? ("会员状态：58元/永久会员·试用30天\n当前状态：金额已自动原路退还")
                    : ("会员状态：38元/年度会员·试用30天\n当前状态：金额已自动原路退还"));
        }
    }
}
