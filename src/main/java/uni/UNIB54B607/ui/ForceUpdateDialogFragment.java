package uni.UNIB54B607.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.DispatchClickListener;
import uni.UNIB54B607.utils.MarketJumpUtils;

/**
 * 强制更新弹窗：不能取消，“更新”按钮跳转应用市场
 */
public class ForceUpdateDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_force_update, container, false);
        view.findViewById(R.id.update_button).setOnClickListener(new DispatchClickListener(5, requireContext()));
        return view;
    }

    public static void onUpdateClick(Context context, View view) {
        MarketJumpUtils.jumpToMarket(context);
    }
}
