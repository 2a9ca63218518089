/*
 * Shows an undimmed hint dialog across the top of the screen, whose text is set each time show is
 * called. The view is inflated once in the constructor, and the optional callback runs whenever
 * the dialog is dismissed by any path.
 */
package uni.UNIB54B607.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import uni.UNIB54B607.R;

/**
 * 申请相机/存储权限时在顶部显示的用途说明
 */
public class CameraHintDialog {

    public interface HintDialogCallback {
        void onDialogClosed();
    }

    private final Dialog dialog;
    private final TextView txtHint;

    public CameraHintDialog(Activity activity, HintDialogCallback callback) {
        dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_permission_hint, null);
        txtHint = view.findViewById(R.id.permissionHintText);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // The transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // No dimming, so the screen behind stays fully visible, including any permission prompt
        // shown over it.
        window.setDimAmount(0f);
        // Touching outside does not close it. The back key can still cancel it, and a cancel also
        // triggers the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        if (callback != null) {
            // Runs for dismiss(), a back-key cancel, or any other close, not only for an explicit
            // dismiss call.
            dialog.setOnDismissListener(d -> callback.onDialogClosed());
        }
    }

    public void show(String message) {
        txtHint.setText(message);
        dialog.show();
    }

    public void dismiss() {
        // Guarded so calling dismiss on a hidden dialog does not fire the close callback again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
