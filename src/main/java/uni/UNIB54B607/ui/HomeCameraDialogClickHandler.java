/*
 * Routes a click to one of three static HomeCameraDialog handlers, chosen by the action code fixed
 * at construction, so several buttons can share this listener class.
 */
package uni.UNIB54B607.ui;

import android.view.View;

public final class HomeCameraDialogClickHandler implements View.OnClickListener {
    public final int action; // 按动作类型分发到对话框的点击处理
    public final HomeCameraDialog dialog;

    public HomeCameraDialogClickHandler(final HomeCameraDialog hcdialog, final int action) {
        this.action = action;
        this.dialog = hcdialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0 -> HomeCameraDialog.onAdButtonClick(this.dialog, view);
            case 1 -> HomeCameraDialog.onCloseButtonClick(this.dialog, view);
            // Any code other than 0 or 1, such as 2 or -1, reaches the member handler.
            default -> HomeCameraDialog.onMemberButtonClick(this.dialog, view);
        }
    }
}
