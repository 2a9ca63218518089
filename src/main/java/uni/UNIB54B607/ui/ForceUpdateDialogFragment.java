/*
 * Supplies a static click handler that passes the given context to the app-market jump.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import uni.UNIB54B607.utils.MarketJumpUtils;

/**
 * 强制更新弹窗的“更新”按钮：跳转应用市场
 */
public class ForceUpdateDialogFragment extends DialogFragment {

    /**
     * Only the context is passed on; the view argument is not read.
     */
    public static void onUpdateClick(Context context, View view) {
        MarketJumpUtils.jumpToMarket(context);
    }
}
