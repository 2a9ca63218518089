/*
 * Shows a dialog docked at the bottom with cancel and agree buttons, which neither the back key
 * nor an outside touch can close. The buttons send clicks through AgreementDialogClickListener to
 * the static dispatch methods, which call the private handlers. Agreeing notifies the listener set
 * with setOnAgreeListener and then closes the dialog; cancelling only closes it.
 */
package uni.UNIB54B607.login.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;

import android.view.WindowInsets;

import uni.UNIB54B607.R;

public class AgreementDialog extends Dialog {

    private Button btnCancel;
    private Button btnAgree;
    private OnAgreeListener onAgreeListener;

    public interface OnAgreeListener {
        void onAgree();
    }

    public static void dispatchAgreeClick(AgreementDialog dialog, View view) {
        dialog.onAgreeClicked(view);
    }

    public static void dispatchCancelClick(AgreementDialog dialog, View view) {
        dialog.onCancelClicked(view);
    }

    public AgreementDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(R.layout.dialog_agreement);
        // initViews must follow setContentView, since it looks up both buttons in that layout.
        initViews();

        // 设置对话框样式
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is 30% of the screen height, truncated to an int: on a 2400-pixel-tall
            // display that gives 720 pixels.
            params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.3);
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            // From API 31 the navigation bar is hidden through the insets controller and can be
            // swiped back briefly; older versions only make it translucent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowInsetsController wic = window.getInsetsController();
                if (wic != null) {
                    wic.hide(WindowInsets.Type.navigationBars());
                    wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    window.setNavigationBarColor(0);
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        btnCancel = findViewById(R.id.btn_cancel);
        btnAgree = findViewById(R.id.btn_agree);

        btnCancel.setOnClickListener(new AgreementDialogClickListener(this, 0));

        btnAgree.setOnClickListener(new AgreementDialogClickListener(this, 1));
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onAgreeClicked(View v) {
        // With no listener set, an agree click does nothing and the dialog stays open, so a
        // listener has to be registered before the dialog is shown.
        if (onAgreeListener != null) {
            onAgreeListener.onAgree();
            dismiss();
        }
    }

    public void setOnAgreeListener(OnAgreeListener listener) {
        this.onAgreeListener = listener;
    }
}
