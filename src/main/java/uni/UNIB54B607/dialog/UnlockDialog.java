/*
 * Shows a bottom-anchored membership unlock dialog whose texts depend on `vipTag` and on the user
 * held in `Constants.userInfo`. The constructor sets the content view and fills every view through
 * `initViews`, then sizes and positions the window. The close icon only dismisses. The pay button
 * first notifies the OnListener, if one was registered through `setOnListener`, and then
 * dismisses.
 */
package uni.UNIB54B607.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.utils.OSUtils;

/**
 * 解锁开通会员弹窗
 */
public class UnlockDialog extends Dialog {

    /**
     * Null until `setOnListener` is called; it is read only when the pay button is tapped.
     */
    private OnListener listener;
    
    private ImageView iv_close;
    private Button btn_pay;
    private TextView tv_time;
    private TextView tv_account;
    private TextView tv_content;
    private TextView tv_vip_type;
    private LinearLayout ll_hw;
    
    /**
     * Any nonzero value counts as yearly; for example, both 1 and -1 show the yearly label and
     * text.
     */
    private int vipTag; // 0:永久会员 其他:年度会员
    
    public UnlockDialog(@NonNull Context context, int vipTag) {
        super(context, R.style.CustomDialogStyle);
        this.vipTag = vipTag;
        // `initViews` must follow `setContentView`, because its `findViewById` calls search the
        // layout set here and would find nothing before it.
        setContentView(R.layout.dialog_unlock);
        initViews(context);
        
        Window window = getWindow();
        if (window != null) {
            // 设置宽度为全屏，高度自适应，贴底
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = android.view.Gravity.BOTTOM;
            window.setAttributes(params);
            
            // 隐藏导航栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowInsetsController controller = window.getInsetsController();
                if (controller != null) {
                    controller.hide(WindowInsets.Type.navigationBars());
                    // 设置导航栏行为为在底部滑动时显示
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    // 设置导航栏背景色
                    window.setNavigationBarColor(0x00000000);
                }
            } else {
                // 使用旧版API设置半透明导航栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        // Both back press and outside taps are disabled, so the close icon and the pay button are
        // the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initViews(@NonNull Context context) {
        iv_close = findViewById(R.id.iv_close);
        btn_pay = findViewById(R.id.btn_pay);
        tv_time = findViewById(R.id.tv_time);
        tv_account = findViewById(R.id.tv_account);
        tv_content = findViewById(R.id.tv_contnet);
        tv_vip_type = findViewById(R.id.tv_vip_type);
        ll_hw = findViewById(R.id.ll_hw);
        
        // Every view is null-checked, so a layout lacking one of these ids just skips that part
        // instead of failing.
        if (iv_close != null) {
            iv_close.setOnClickListener(v -> handleCloseClick(v));
        }
        
        if (btn_pay != null) {
            btn_pay.setOnClickListener(v -> handlePayClick(v));
        }
        
        // 设置账户昵称
        if(tv_account!=null){
            String nickname = null;
            UserInfoModel userInfo = Constants.userInfo;
            if(userInfo!=null){
                // An exception from the getter is treated like a missing nickname, so the label
                // falls back to the not-logged-in text.
                try {
                    nickname = userInfo.getNickname();
                } catch (Exception e) {
                    nickname = null;
                }
            }
            tv_account.setText("账户："+(nickname != null ? nickname : "未登录"));
        }
        
        // 设置会员类型
        if(tv_vip_type!=null){
            if(vipTag == 0){
                tv_vip_type.setText("永久会员");
            }else{
                tv_vip_type.setText("年度会员");
            }
        }
        
        // 设置当前日期时间
        if (tv_time != null) {
            // The date is captured when the dialog is constructed, not when it is shown.
            // Single-letter M and d print without padding, so day 5 appears as 5 rather than 05.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日开通", Locale.CHINA);
            String date = sdf.format(new Date());
            tv_time.setText(date);
        }
        
        // 设置提示内容
        if (tv_content != null) {
            
            // The member type word uses the same `vipTag == 0` test as the type label, so the two
            // texts always agree.
            String content = "开通" + (vipTag == 0 ? "永久会员" : "年度会员")
                    + "后无忧试用30天，使用不满意随时进行无理由极速退款，配料查为您提供全平台最贴心的服务保障，您和家人的健康才是我们最关心。\n\n"
                    + "退款方式：开通会员使用后，您可以在，『我的-会员中心』取消订阅并退款，预计3个工作日内到账";
            tv_content.setText(content);
        }
        
        // 仅华为设备显示
        if (ll_hw != null) {
            // Visibility comes from the OSUtils device check. GONE rather than INVISIBLE also
            // removes the row's space.
            ll_hw.setVisibility(OSUtils.isHuaweiDevice() ? View.VISIBLE : View.GONE);
        }
    }

    private void handleCloseClick(View v) {
        dismiss();
    }

    private void handlePayClick(View v) {
        // The listener runs before dismiss, so it acts while the dialog is still showing.
        if (listener != null) {
            listener.onUnlock();
        }
        dismiss();
    }



    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        /**
         * 解锁开通会员回调
         */
        void onUnlock();
    }
}
