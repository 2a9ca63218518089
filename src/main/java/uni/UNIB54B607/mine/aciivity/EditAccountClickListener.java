/*
 * Dispatches a click to one of six static EditAccountActivity handlers, chosen by the fixed action
 * code: 0 dismisses the bottom sheet, 1 shows the sex picker, 2 confirms the sheet, 3 picks the
 * female option, 4 cancels the sheet, and any other code shows the avatar picker.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;

// Click listener 类（可单独创建文件，也可作为内部类）
public final class EditAccountClickListener implements View.OnClickListener {
    private final int action;
    private final EditAccountActivity activity;

    public EditAccountClickListener(EditAccountActivity activity,int action) {
        this.activity = activity;
        this.action=action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                EditAccountActivity.dismissBottomSheet(activity, v);
                break;
            case 1:
                EditAccountActivity.showSexPicker(activity, v);
                break;
            case 2:
                EditAccountActivity.onBottomConfirm(activity, v);
                break;
            case 3:
                EditAccountActivity.onSexOptionFemale(activity, v);
                break;
            case 4:
                EditAccountActivity.cancelBottomSheet(activity, v);
                break;
            default:
                EditAccountActivity.showAvatarPicker(activity, v);
        }
    }
}
