/*
 * Presents a bottom-anchored, cancelable dialog with five radio-style options for cancelling a
 * subscription. A tap on any option row goes through `selectOption`, which stores the index and
 * then refreshes the radio icons and the confirm button. The button stays disabled and half
 * transparent until some option is chosen. Confirming passes the chosen index, 0 to 4, to the
 * OnListener without dismissing, so closing afterwards falls to the caller, the close icon, back
 * press or an outside tap.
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

import androidx.annotation.NonNull;

import uni.UNIB54B607.R;

/**
 * 取消订阅弹窗
 */
public class UnsubscribeDialog extends Dialog {

    private OnListener listener;
    /**
     * Only -1 and 0 to 4 are ever stored: -1 from this initializer, and 0 to 4 from the five
     * option handlers.
     */
    private int selectedOption = -1; // 当前选中的选项索引，-1表示未选择
    private int remainingDays = 30; // 剩余天数（默认30天）

    private ImageView iv_close;
    private Button btn_pay;
    private ImageView iv_radio_1;
    private ImageView iv_radio_2;
    private ImageView iv_radio_3;
    private ImageView iv_radio_4;
    private ImageView iv_radio_5;

    private LinearLayout ll_option_1;
    private LinearLayout ll_option_2;
    private LinearLayout ll_option_3;
    private LinearLayout ll_option_4;
    private LinearLayout ll_option_5;


    
    public UnsubscribeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        setContentView(R.layout.dialog_unsubscribe);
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
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initViews(@NonNull Context context) {
        iv_close = findViewById(R.id.iv_close);
        btn_pay = findViewById(R.id.btn_pay);
        iv_radio_1 = findViewById(R.id.iv_radio_1);
        iv_radio_2 = findViewById(R.id.iv_radio_2);
        iv_radio_3 = findViewById(R.id.iv_radio_3);
        iv_radio_4 = findViewById(R.id.iv_radio_4);
        iv_radio_5 = findViewById(R.id.iv_radio_5);
        
        // 获取每个选项的父布局（LinearLayout），用于点击事件
        ll_option_1 = (LinearLayout) iv_radio_1.getParent();
        ll_option_2 = (LinearLayout) iv_radio_2.getParent();
        ll_option_3 = (LinearLayout) iv_radio_3.getParent();
        ll_option_4 = (LinearLayout) iv_radio_4.getParent();
        ll_option_5 = (LinearLayout) iv_radio_5.getParent();
        
        if (iv_close != null) {
            iv_close.setOnClickListener(v -> handleCloseClick(v));
        }
        
        // Row n passes index n-1 to `selectOption`, so the first row maps to 0 and the fifth to 4.
        ll_option_1.setOnClickListener(v -> handleOption1Click(v));
        ll_option_2.setOnClickListener(v -> handleOption2Click(v));
        ll_option_3.setOnClickListener(v -> handleOption3Click(v));
        ll_option_4.setOnClickListener(v -> handleOption4Click(v));
        ll_option_5.setOnClickListener(v -> handleOption5Click(v));
        
        if (btn_pay != null) {
            btn_pay.setOnClickListener(v -> handleUnsubscribeClick(v));
        }
        
        // 初始化按钮状态和文本
        updateButtonState();
    }

    private void handleCloseClick(View v) {
        dismiss();
    }

    private void handleOption1Click(View v) {
        selectOption(0);
    }

    private void handleOption2Click(View v) {
        selectOption(1);
    }

    private void handleOption3Click(View v) {
        selectOption(2);
    }

    private void handleOption4Click(View v) {
        selectOption(3);
    }

    private void handleOption5Click(View v) {
        selectOption(4);
    }

    private void handleUnsubscribeClick(View v) {
        
        // With no selection or no listener the tap does nothing. In every case the dialog stays
        // open, because this handler never calls dismiss.
        if (selectedOption != -1 && listener != null) {
            listener.onUnsubscribe(selectedOption);
        }
    }

    /**
     * 选择指定选项
     * @param optionIndex 选项索引，0-4
     */
    private void selectOption(int optionIndex) {
        // There is no range check here; the only callers are the five handlers, each passing a
        // constant from 0 to 4. Re-selecting the current row simply redraws the same state.
        selectedOption = optionIndex;
        updateRadioButtons();
        updateButtonState();
    }

    /**
     * 更新按钮状态和文本
     */
    private void updateButtonState() {
        if (btn_pay != null) {
            boolean hasSelection = selectedOption != -1;
            // A disabled button does not deliver clicks, so `handleUnsubscribeClick` only fires
            // after a selection; the alpha gives the dimmed look.
            btn_pay.setEnabled(hasSelection);
            btn_pay.setAlpha(hasSelection ? 1.0f : 0.5f);
            
            // The label is the same fixed text whether or not an option is selected.
            btn_pay.setText("确认取消免费试用");
        }
    }

    /**
     * 更新单选框显示状态
     * 根据 selectedOption 设置对应的 ImageView 为选中状态（icon_login_sel），其他为未选中状态（icon_login_default）
     */
    private void updateRadioButtons() {
        // 先全部设置为未选中状态
        iv_radio_1.setImageResource(R.mipmap.icon_login_default);
        // Resetting all five icons before marking one keeps at most one selected. For example,
        // moving from index 1 to 3 clears iv_radio_2 here and then marks iv_radio_4.
        iv_radio_2.setImageResource(R.mipmap.icon_login_default);
        iv_radio_3.setImageResource(R.mipmap.icon_login_default);
        iv_radio_4.setImageResource(R.mipmap.icon_login_default);
        iv_radio_5.setImageResource(R.mipmap.icon_login_default);
        
        // 设置选中的选项为选中状态
        ImageView selectedImageView = null;
        // For -1, or any value outside 0 to 4, no case matches and every icon stays unselected.
        switch (selectedOption) {
            case 0:
                selectedImageView = iv_radio_1;
                break;
            case 1:
                selectedImageView = iv_radio_2;
                break;
            case 2:
                selectedImageView = iv_radio_3;
                break;
            case 3:
                selectedImageView = iv_radio_4;
                break;
            case 4:
                selectedImageView = iv_radio_5;
                break;
        }

        if (selectedImageView != null) {
            selectedImageView.setImageResource(R.mipmap.icon_login_sel);

        }
    }

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    /**
     * 设置剩余天数
     * @param days 剩余天数
     */
    public void setRemainingDays(int days) {
        // Stores the value and re-applies the button state, which itself depends only on
        // `selectedOption`.
        this.remainingDays = days;
        updateButtonState();
    }

    /**
     * 监听器接口
     */
    public interface OnListener {
        /**
         * 确认取消订阅回调
         * @param optionIndex 选中的选项索引，从0开始
         */
        void onUnsubscribe(int optionIndex);
    }
}
