/*
 * Bottom-anchored dialog with a cancel button and a button that copies a fixed contact address to
 * the clipboard. The constructor inflates the layout and binds both buttons. It then sizes the
 * window to full width and 30% of screen height at the bottom, and adjusts system bar appearance
 * according to API level. Both buttons end by dismissing the dialog, and tapping outside or
 * pressing back cancels it as well.
 */
package uni.UNIB54B607.setting.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.utils.CustomToastUtil;

public class CustomerDialog extends Dialog {

    /**
     * btnAgree is bound to the view with id kfsrc and runs the copy action, not an agree action.
     */
    private TextView btnCancel, btnAgree;

    private OnAgreeListener onAgreeListener;

    public CustomerDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(R.layout.dialog_kfu);
        initViews();

        // 设置弹窗大小和位置
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height follows the display: a 2400-pixel-high screen gives a 720-pixel dialog, and
            // the cast drops any fraction.
            params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.3); // 屏幕高度的30%
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);

            // 设置系统栏外观和透明导航栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 及以上
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    // Passing 0 as the appearance with a flag as the mask clears that light flag,
                    // so status and navigation bar icons are drawn light.
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                    window.setNavigationBarColor(Color.TRANSPARENT);
                }
            } else {
                // 低版本
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        btnCancel = findViewById(R.id.btn_cancel);
        btnAgree = findViewById(R.id.kfsrc);

        btnCancel.setOnClickListener(v -> onCancelClicked(v));
        btnAgree.setOnClickListener(v -> onCopyEmailClicked(v));
    }

    /**
     * Static forwarders that call the private handlers on the given dialog instance.
     */
    public static void onCancelClicked(CustomerDialog dialog, View view) { dialog.onCancelClicked(view); }

    public static void onCopyEmailClicked(CustomerDialog dialog, View view) { dialog.onCopyEmailClicked(view); }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onCopyEmailClicked(View view) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the app name from resources, and the copied text is a fixed address.
        ClipData clip = ClipData.newPlainText(getContext().getString(R.string.app_name), "service@mail.example");
        clipboard.setPrimaryClip(clip);
        CustomToastUtil.show(getContext(), "已复制到剪切板");
        dismiss();
    }

    public interface OnAgreeListener {
        void onAgree();
    }

    // 提供设置同意监听器的方法
    public void setOnAgreeListener(OnAgreeListener listener) {
        this.onAgreeListener = listener;
    }

}
