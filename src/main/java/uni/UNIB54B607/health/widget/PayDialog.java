/*
 * Shows a bottom payment sheet that requests an order for the given type and hands it to
 * AlipayUtil, which reports back through listener callbacks. A reported result is then verified
 * with DataRepository, and the outcome switches the same views between payment, in-progress,
 * success and failure states. The views are shared by all callbacks, so each state sets every view
 * it relies on rather than assuming the previous state. Clicks reach the package-private handlers
 * through PayDialogClickListener, using the indexes assigned in initViews.
 */
package uni.UNIB54B607.health.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.WindowInsets;

import uni.UNIB54B607.R;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.CustomToastUtil;

public class PayDialog extends Dialog {

    /**
     * The order type sent to getHealthALiPAyOrder; it is set once in the constructor.
     */
    private final String mType;
    private ImageView iv_close;
    private Button btn_pay;
    private Button btn_play;
    private LinearLayout ll_money;
    private TextView tv_tip;
    private Button btn_again_pay;
    private ImageView iv_tip;
    private LinearLayout ll_alipay;

    /**
     * Stays null when the dialog is built with a null context, and onPayClicked then does nothing.
     */
    private AlipayUtil alipayUtil;
    private Context mContext;
    private ProgressBar progress;

    public PayDialog(Context context, String type) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        this.mType = type;
        // The content view must be set before initViews, because findViewById searches only the
        // inflated layout.
        setContentView(R.layout.dialog_pay);
        initViews();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            // The sheet takes 60% of the screen height, so a 2400-pixel display gives 1440 pixels,
            // and it sits at the bottom edge.
            layoutParams.height = (int) (displayMetrics.heightPixels * 0.6);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            // From API 31, the insets controller hides the navigation bar, which a swipe can
            // briefly reveal. Older releases only make it translucent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowInsetsController windowInsetsController = window.getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.navigationBars());
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    window.setNavigationBarColor(Color.TRANSPARENT);
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // close and play buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        iv_close = findViewById(R.id.iv_close);
        btn_pay = findViewById(R.id.btn_pay);
        btn_play = findViewById(R.id.btn_play);
        ll_money = findViewById(R.id.ll_money);
        tv_tip = findViewById(R.id.tv_tip);
        btn_again_pay = findViewById(R.id.btn_again_pay);
        iv_tip = findViewById(R.id.iv_tip);
        ll_alipay = findViewById(R.id.ll_alipay);
        progress = findViewById(R.id.progress);

        if (mContext != null) {
            // The cast requires the context to be an Activity; any other Context throws
            // ClassCastException here.
            alipayUtil = new AlipayUtil((Activity) mContext, new AlipayUtil.PayResultListener() {
                @Override
                public void onPaySuccess(String orderInfo, String resultInfo) {
                    // A success report with neither order info nor result info is treated as a
                    // failure and never reaches server verification.
                    if (TextUtils.isEmpty(orderInfo) && TextUtils.isEmpty(resultInfo)) {
                        onPayFailure();
                        return;
                    }
                    // The client-side result alone does not show success; the success state
                    // appears only after orderVerification succeeds, and a verification error
                    // becomes the failure state.
                    DataRepository.getInstance().orderVerification(orderInfo, resultInfo, new NetworkCallback<>() {
                        @Override
                        public void onSuccess(String message) {
                            tv_tip.setText("支付成功");
                            tv_tip.setVisibility(View.VISIBLE);
                            ll_money.setVisibility(View.GONE);
                            btn_pay.setVisibility(View.GONE);
                            // On success, the pay button is replaced by btn_play, which only
                            // dismisses the dialog.
                            btn_play.setVisibility(View.VISIBLE);
                            ll_alipay.setVisibility(View.GONE);
                            iv_tip.setImageResource(R.drawable.ic_apy_ok);
                            iv_tip.setVisibility(View.VISIBLE);
                            btn_pay.setEnabled(true);
                            progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            onPayFailure();
                        }
                    });
                }

                @Override
                public void onPayProcessing() {
                    tv_tip.setText("支付中");
                    tv_tip.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.VISIBLE);
                    iv_tip.setVisibility(View.GONE);
                    ll_money.setVisibility(View.GONE);
                    ll_alipay.setVisibility(View.GONE);
                    // Disabling btn_pay while in progress stops repeated taps from requesting a
                    // second order.
                    btn_pay.setEnabled(false);
                }

                @Override
                public void onPayFailure() {
                    tv_tip.setText("支付失败");
                    tv_tip.setVisibility(View.VISIBLE);
                    ll_money.setVisibility(View.GONE);
                    btn_pay.setVisibility(View.GONE);
                    // btn_pay is hidden and btn_again_pay is shown. btn_pay is re-enabled so that
                    // it works once onAgainPayClicked brings it back.
                    btn_again_pay.setVisibility(View.VISIBLE);
                    ll_alipay.setVisibility(View.GONE);
                    iv_tip.setImageResource(R.drawable.ic_apy_err);
                    progress.setVisibility(View.GONE);
                    iv_tip.setVisibility(View.VISIBLE);
                    btn_pay.setEnabled(true);
                }
            });
        }

        btn_pay.setEnabled(true);
        // These indexes must match the switch in PayDialogClickListener: 0 closes, 1 pays, 2
        // retries, and 3 (or any other value) plays.
        iv_close.setOnClickListener(new PayDialogClickListener(this, 0));
        btn_pay.setOnClickListener(new PayDialogClickListener(this, 1));
        btn_again_pay.setOnClickListener(new PayDialogClickListener(this, 2));
        btn_play.setOnClickListener(new PayDialogClickListener(this, 3));
    }


    void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Fetches an order string for mType and passes it to payV2. A fetch error only shows a toast
     * and leaves the current state as it is.
     */
    void onPayClicked(View view) {

        if (alipayUtil != null) {
            DataRepository.getInstance().getHealthALiPAyOrder(mType, new NetworkCallback<>() {
                @Override
                public void onSuccess(String message) {
                    alipayUtil.payV2(message);
                }

                @Override
                public void onError(Throwable throwable) {
                    // The toast shows the throwable's message, so an error with no message gives
                    // an empty toast text.
                    if (mContext != null)
                        CustomToastUtil.show(mContext, throwable.getMessage());
                }
            });

        }
    }

    /**
     * Shows the amount, payment method and btn_pay again and hides btn_again_pay, undoing the
     * failure state.
     */
    void onAgainPayClicked(View view) {
        ll_money.setVisibility(View.VISIBLE);
        btn_pay.setVisibility(View.VISIBLE);
        btn_again_pay.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        ll_alipay.setVisibility(View.VISIBLE);
        iv_tip.setVisibility(View.GONE);
    }

    /**
     * Reached from the success state; it behaves the same as the close button.
     */
    void onPlayClicked(View view) {
        dismiss();
    }
}
