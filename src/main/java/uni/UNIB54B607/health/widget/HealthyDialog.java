/*
 * Bottom dialog offering a VIP unlock, drawn edge to edge and not cancellable by the back key or
 * an outside touch. The pay button asks DataRepository to start the VIP and, if that succeeds,
 * reloads the user's info. Only when that info reports health_vip equal to "2" is it saved to
 * shared preferences and Constants, a toast shown and the dialog dismissed. The close icon
 * dismisses the dialog directly.
 */
package uni.UNIB54B607.health.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.UNIB54B607.utils.SharedPrefUtils;

public class HealthyDialog extends Dialog {

    private Context mContext ;
    private Button btn_pay;
    private ImageView iv_close;

    public HealthyDialog(Context context) {
        // setContentView must run before initViews, which looks up the close icon and pay button
        // in this layout.
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        setContentView(R.layout.dialog_healthy);
        initViews();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            // These flags let the window extend under the system bars. Full width with bottom
            // gravity pins the dialog to the screen's lower edge.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setAttributes(params);

            // On Android 12 and later, the navigation bar is made transparent through the insets
            // controller; older versions use the translucent navigation flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsBehavior(
                            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    insetsController.hide(WindowInsetsController.BEHAVIOR_DEFAULT);
                    window.setNavigationBarColor(Color.TRANSPARENT);
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void initViews() {
        iv_close = findViewById(R.id.iv_close);
        btn_pay = findViewById(R.id.btn_pay);
        btn_pay.setEnabled(true);
        iv_close.setOnClickListener(v -> closeDialog(v));
        btn_pay.setOnClickListener(v -> startVipPurchase(v));
    }


    /**
     * Static forwarder to the private close handler that takes the dialog as an argument.
     */
    static void handleCloseClick(HealthyDialog dialog, View view) { dialog.closeDialog(view); }

    private void closeDialog(View view) {
        dismiss();
    }


    static void handlePayClick(HealthyDialog dialog, View view) { dialog.startVipPurchase(view); }

    private void startVipPurchase(View view) {
        // The user info request is made only after the start request succeeds, and each request
        // reports through its own callback.
        DataRepository.getInstance().startUserWikeVip(new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                DataRepository.getInstance().getUserInfo(Constants.getUserID(), new NetworkCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel data) {
                        // 成功获取到了 UserInfoModel 对象
                        if(data.getHealth_vip().equals("2")){
                            data.setLogin(true);
                            data.setUid(data.getId());
                            SharedPrefUtils.saveObject("userInfo",data);
                            Constants.userInfo=data;
                            CustomToastUtil.show(HealthyDialog.this.mContext, "成功解锁！");
                            HealthyDialog.this.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failed start request shows its error message as a toast and leaves the dialog
                // open with the button still enabled.
                CustomToastUtil.show(HealthyDialog.this.mContext, e.getMessage());
            }
        });
    }
}
