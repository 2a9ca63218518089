/*
 * Shows a centered, cancelable reminder dialog built from three alternative panels, of which
 * `setLayoutType` leaves at most one visible. The constructor fills the view fields via
 * `initViews`, adjusts the window, then calls `setLayoutType(0, 30)`, so the first panel shows
 * unless the caller switches it before showing. Each panel has its own confirm button. All three
 * buttons lead to the same `OnListener.onConfirm` call followed by dismiss. Only type 1 uses the
 * day count, writing it into `tv_time`.
 */
package uni.UNIB54B607.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uni.UNIB54B607.R;

/**
 * 取消订阅提醒弹窗
 * 
 * 使用说明：
 * 1. 取消订阅布局（默认显示ll_unsubscribe）：
 *    UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(context);
 *    dialog.setLayoutType(0, 15);  // type=0 显示取消订阅布局
 *    dialog.show();
 * 
 * 2. 取消订阅布局2：
 *    UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(context);
 *    dialog.setLayoutType(2, 30);  // type=2 显示取消订阅布局2
 *    dialog.show();
 * 
 * 3. 提示布局：
 *    UnsubscribeReminderDialog dialog = new UnsubscribeReminderDialog(context);
 *    dialog.setLayoutType(1, 7);  // type=1 显示提示布局，days=7 表示剩余7天
 *    dialog.show();
 * 
 * 无论哪种布局显示，点击确认按钮都会回调 OnListener.onConfirm()
 */
public class UnsubscribeReminderDialog extends Dialog {

    private OnListener listener;
    /**
     * Supplies the constructor's initial `setLayoutType` call; every later call to `setLayoutType`
     * overwrites it.
     */
    private int remainingDays = 30; // 剩余天数
    
    private Button btn_confirm;
    private Button btn_confirm2;
    private Button btn_confirm_tips;

    private LinearLayout ll_unsubscribe;
    private LinearLayout ll_unsubscribe2;
    private LinearLayout ll_tips;

    private TextView tv_time;
    
    public UnsubscribeReminderDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(R.layout.dialog_unsubscribe_reminder);
        initViews(context);
        
        Window window = getWindow();
        if (window != null) {
            // 设置宽高自适应，居中显示
            WindowManager.LayoutParams params = window.getAttributes();
            // WRAP_CONTENT in both directions with CENTER gravity sizes the window to the visible
            // panel, unlike the full-width bottom style of the other dialogs.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = android.view.Gravity.CENTER;
            window.setAttributes(params);
            
            // 隐藏导航栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.navigationBars());
                    // 设置导航栏行为为在底部滑动时显示
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    // 设置导航栏背景色
                    window.setNavigationBarColor(0x00000000);
                }
            } else {
                // 使用旧版API设置半透明导航栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        // 默认显示取消订阅布局
        setLayoutType(0, remainingDays);
    }

    private void initViews(@NonNull Context context) {
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm2 = findViewById(R.id.btn_confirm2);
        btn_confirm_tips = findViewById(R.id.btn_confirm_tips);

        ll_unsubscribe = findViewById(R.id.ll_unsubscribe);
        ll_unsubscribe2 = findViewById(R.id.ll_unsubscribe2);
        ll_tips = findViewById(R.id.ll_tips);

        tv_time = findViewById(R.id.tv_time);
        
        // Buttons missing from the layout are skipped, so panels whose buttons do exist still
        // respond.
        if (btn_confirm != null) {
            btn_confirm.setOnClickListener(v -> handleConfirmClick(v));
        }
        if (btn_confirm_tips != null) {
            btn_confirm_tips.setOnClickListener(v -> handleConfirmTipsClick(v));
        }
        if (btn_confirm2 != null) {
            btn_confirm2.setOnClickListener(v -> handleConfirm2Click(v));
        }
    }

    /**
     * The three confirm handlers behave identically: the listener runs first if set, then dismiss.
     * The callback therefore runs while the dialog is still showing.
     */
    private void handleConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void handleConfirmTipsClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void handleConfirm2Click(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * 设置布局类型和剩余天数
     * @param type 0-显示取消订阅布局（ll_unsubscribe），1-显示提示布局（ll_tips），2-显示取消订阅布局2（ll_unsubscribe2）
     * @param days 剩余天数（仅在 type=1 时显示）
     */
    public void setLayoutType(int type, int days) {
        this.remainingDays = days;
        
        // 隐藏所有布局
        if (ll_unsubscribe != null) {
            ll_unsubscribe.setVisibility(View.GONE);
        }
        if (ll_unsubscribe2 != null) {
            ll_unsubscribe2.setVisibility(View.GONE);
        }
        if (ll_tips != null) {
            ll_tips.setVisibility(View.GONE);
        }
        
        // 根据类型显示对应布局
        if (type == 0 && ll_unsubscribe != null) {
            ll_unsubscribe.setVisibility(View.VISIBLE);

        } else if (type == 1) {
            if (ll_tips != null) {
                ll_tips.setVisibility(View.VISIBLE);
            }
            // 设置时间显示
            if (tv_time != null) {
                // `days` is inserted as given, so 0 or a negative value appears unchanged in the
                // text.
                String timeText = "当前免费试用时间剩余：" + days + "天\n试用期结束后1天内可取消订阅退款\n感谢您的支持与理解";
                tv_time.setText(timeText);
            }
        } else if (type == 2 && ll_unsubscribe2 != null) {
            ll_unsubscribe2.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 设置监听器
     */
    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * 监听器接口
     */
    public interface OnListener {
        /**
         * 确认回调
         */
        void onConfirm();
    }
}
