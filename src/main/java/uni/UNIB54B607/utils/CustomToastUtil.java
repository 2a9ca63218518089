/*
 * Shows a short toast centered on screen, using one of two inflated layouts whose toast_text view
 * is given the message. show and showGolgTip differ only in the layout they pass to showLayout.
 */
package uni.UNIB54B607.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import uni.UNIB54B607.R;

/**
 * 自定义 Toast
 */
public class CustomToastUtil {

    public static void show(Context context, String message) {
        showLayout(context, R.layout.dialog_custom_toast, message);
    }

    // 金币奖励提示，如 "150金币"
    public static void showGolgTip(Context context, String message) {
        showLayout(context, R.layout.dialog_gold_tip_toast, message);
    }

    private static void showLayout(Context context, int layoutId, String message) {
        // The layout is inflated with the caller's context so it picks up that context's theme.
        // The Toast is made with the application context.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.toast_text)).setText(message);
        // The message passed to makeText is replaced by the custom view set on the next line. The
        // text that appears comes from toast_text.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
