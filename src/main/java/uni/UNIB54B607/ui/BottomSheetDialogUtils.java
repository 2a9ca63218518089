/*
 * Shows a Material bottom sheet with three choices (take photo, pick from album, cancel) and
 * reports the one tapped through BottomSheetOptionClickListener. Each call inflates a new
 * dialog_bottom_sheet layout into a new dialog, so nothing is shared between calls. Every option
 * calls the listener first and then dismisses the sheet. The listener is called without a null
 * check, so a null listener fails on the first tap.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import uni.UNIB54B607.R;

public class BottomSheetDialogUtils {

    /**
     * 显示底部弹出框
     * @param context 上下文
     * @param theme   主题参数（当前未使用）
     * @param listener 选项点击回调监听器
     */
    public static void showBottomSheetDialog(Context context, int theme, BottomSheetOptionClickListener listener) {
        // 创建弹出框
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        // 加载对应的布局
        View view = View.inflate(context, R.layout.dialog_bottom_sheet, null);
        // The option views are found on the inflated view, not on the dialog, so they can be wired
        // up before show is called.
        bottomSheetDialog.setContentView(view);

        // 初始化视图
        TextView takePhotoTextView = view.findViewById(R.id.tv_take_photo);
        TextView chooseAlbumTextView = view.findViewById(R.id.tv_choose_album);
        TextView cancelTextView = view.findViewById(R.id.tv_cancel);

        // 拍照选项点击事件
        takePhotoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTakePhotoClick();
                // If the callback throws, dismiss is never reached and the sheet stays open.
                bottomSheetDialog.dismiss();
            }
        });

        // 相册选项点击事件
        chooseAlbumTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChooseAlbumClick();
                bottomSheetDialog.dismiss();
            }
        });

        // 取消选项点击事件
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
                bottomSheetDialog.dismiss();
            }
        });

        // 显示弹窗
        bottomSheetDialog.show();
    }

    /**
     * 选项点击回调接口
     */
    public interface BottomSheetOptionClickListener {
        /**
         * Closing the sheet any other way, such as swiping it down or pressing back, calls none of
         * these methods.
         */
        void onTakePhotoClick();
        void onChooseAlbumClick();
        void onCancelClick();
    }
}
