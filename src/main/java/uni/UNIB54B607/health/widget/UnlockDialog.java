/*
 * Bottom-anchored, non-cancelable dialog that shows the signed-in account name and today's date as
 * the activation day, with a pay button and a close icon. The constructor inflates the layout,
 * wires the views in initViews, then sizes the window full width at the bottom and styles the
 * system bars according to the API level. Pay calls the registered OnListener and then dismisses;
 * close only dismisses. The listener is read at click time, so setOnListener can be called any
 * time before the user taps pay.
 */
package uni.UNIB54B607.health.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.UserInfoModel;

public class UnlockDialog extends Dialog {
    private Button btn_pay;
    private ImageView iv_close;
    private TextView tv_time;
    private TextView tv_account;
    private OnListener listener;

    public UnlockDialog(Context context) {
        super(context, R.style.CustomDialogStyle);

        // The layout must be set before initViews, because findViewById searches it; called
        // earlier, every view would be null and the null checks would skip all wiring.
        setContentView(R.layout.dialog_unlock);
        initViews(context);

        Window window = getWindow();
        if (window != null) {
            // 设置窗口属性：全宽、自适应高度、底部显示
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);

            // Android 12+：浅色系统栏，导航栏透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    );
                    insetsController.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    );
                    // The transparent navigation bar is applied only when an insets controller is
                    // available.
                    window.setNavigationBarColor(Color.TRANSPARENT);
                }
            } else {
                // 较低版本：半透明导航栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }

        // Back presses and outside touches don't close it; within this class, dismissal happens
        // through the close icon or the pay button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initViews(Context context) {
        iv_close = findViewById(R.id.iv_close);
        btn_pay = findViewById(R.id.btn_pay);
        tv_time = findViewById(R.id.tv_time);
        tv_account = findViewById(R.id.tv_account);

        if (iv_close != null) {
            iv_close.setOnClickListener(v -> dismiss());
        }

        if (btn_pay != null) {
            btn_pay.setOnClickListener(v -> {
                // With no listener set, pay just dismisses; otherwise the callback runs before
                // dismiss.
                if (listener != null) {
                    listener.onUnlock();
                }
                dismiss();
            });
        }

        if (tv_account != null) {
            // account stays null when userInfo is absent, getNickname throws or returns null, and
            // the not-logged-in label is shown instead.
            String account = null;
            UserInfoModel userInfo = Constants.userInfo;
            if (userInfo != null) {
                try {
                    account = userInfo.getNickname();
                } catch (Exception ignored) {
                }
            }
            tv_account.setText("账户："+(account == null ? "未登录" :account));
        }

        if (tv_time != null) {
            // 获取当前时刻（年、月、日）
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年M月d日开通", Locale.CHINA);
            String currentDate = dateFormat.format(new Date());
            tv_time.setText(currentDate);
        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void onUnlock();
    }
}
