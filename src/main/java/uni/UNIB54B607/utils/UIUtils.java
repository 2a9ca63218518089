/*
 * Builds the app's custom AlertDialogs from inflated layouts and shows or hides a Glide-loaded
 * loading animation. Each dialog button dismisses the dialog before running its own action.
 */
package uni.UNIB54B607.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.DispatchClickListener;

/**
 * 对话框与加载动画
 */
public class UIUtils {

    public interface OnDialogButtonClickListener {
        void onNegativeButtonClick();

        void onPositiveButtonClick();
    }

    // 确认/取消对话框
    public static void optionsDialog(Activity activity, String title, String content, OnDialogButtonClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_options, null);
        // Views are wired after create, and the lambdas capture dialog, so each button can close
        // it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.txt_title)).setText(title);
        ((TextView) view.findViewById(R.id.txt_content)).setText(content);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            // Dismissing before the callback means the listener can open another dialog without
            // this one still showing. listener must not be null.
            listener.onNegativeButtonClick();
        });
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositiveButtonClick();
        });
        dialog.show();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // 权限被拒后引导去系统设置
    public static void showGoToSettingsDialog(Activity activity, String title, String content) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_permission, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.content)).setText(content);
        // The cancel button's handling is delegated to DispatchClickListener with code 6 and this
        // dialog.
        view.findViewById(R.id.cancel).setOnClickListener(new DispatchClickListener(6, dialog));
        view.findViewById(R.id.gotoset).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme Uri opens this app's own details page, where the user can grant the
            // denied permission.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void handleDismissClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    // 显示加载动画
    public static void showImageView(Activity activity, ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        // Glide plays the GIF drawable as an animation and ties the request to the activity's
        // lifecycle.
        Glide.with(activity).load(R.drawable.gif_food_loading).into(imageView);
    }

    // 隐藏加载动画
    public static void hideImageView(ImageView imageView) {
        // GONE hides the view and frees its layout space. The Glide request already loaded is not
        // cleared.
        imageView.setVisibility(View.GONE);
    }
}
