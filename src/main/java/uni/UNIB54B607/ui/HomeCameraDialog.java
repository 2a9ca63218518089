/*
 * A modal prompt shown before taking a photo, with close, member and ad buttons. The constructor
 * inflates dialog_home_camera, stretches the window to full width over a transparent background,
 * and turns off both outside-tap and back-key cancel, so the dialog closes only through its own
 * dismiss calls. Each button gets a HomeCameraDialogClickHandler tagged 0, 1 or 2. The static
 * onXxxButtonClick methods expose the private actions: close just dismisses, member starts
 * MemberActivity and then dismisses, and ad hands off to the GuangGaoClick callback.
 */
package uni.UNIB54B607.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.MemberActivity;

/**
 * 功能：拍照前广告提示弹窗
 */
public class HomeCameraDialog extends Dialog {
    public HomeCameraDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_home_camera);

        // 设置全屏宽度
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own drawing show instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Width fills the screen while height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 禁止点击外部和返回键取消
        setCanceledOnTouchOutside(false);
        setCancelable(false);  // 禁止返回键取消

        // 关闭按钮监听
        window.findViewById(R.id.close).setOnClickListener(new HomeCameraDialogClickHandler(this, 0));
        // 会员按钮监听
        window.findViewById(R.id.btn_member).setOnClickListener(new HomeCameraDialogClickHandler(this, 1));
        // 广告按钮监听
        window.findViewById(R.id.btn_guanggao).setOnClickListener(new HomeCameraDialogClickHandler(this, 2));

    }

    public static void onCloseButtonClick(HomeCameraDialog dialog, View v) {
        dialog.closeDialog(v);
    }

    public static void onMemberButtonClick(HomeCameraDialog dialog, View v) {
        dialog.openMemberPage(v);
    }

    public static void onAdButtonClick(HomeCameraDialog dialog, View v) {
        dialog.showAdAndDismiss(v);
    }

    private void closeDialog(View v) {
        dismiss();
    }

    private void openMemberPage(View v) {
        // 跳转到会员页面
        Intent intent = new Intent(getContext(), MemberActivity.class);
        getContext().startActivity(intent);
        dismiss();
    }

    /**
     * 广告按钮点击事件
     * 已设置回调时通知回调并关闭弹窗
     */
    private void showAdAndDismiss(View v) {
        // With no callback registered, the ad tap does nothing and the dialog stays open, and
        // since it cannot be cancelled, only close or member will end it.
        if (mGuangGaoClick != null) {
            mGuangGaoClick.lookGuangGao();
            dismiss(); // 关闭弹窗
        }
    }

    public interface GuangGaoClick {
        void lookGuangGao();
    }

    /**
     * Stays null until setGuangGaoClick is called; setting null makes the ad button do nothing
     * again.
     */
    private GuangGaoClick mGuangGaoClick;

    public void setGuangGaoClick(GuangGaoClick guangGaoClick) {
        mGuangGaoClick = guangGaoClick;
    }
}
