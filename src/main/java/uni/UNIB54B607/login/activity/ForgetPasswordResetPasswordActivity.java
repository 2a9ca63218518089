/*
 * Lets the user set a new password for the phone number received in the bundle, then sends it to
 * the server. Text watchers on both password fields call updateButtonState after every edit, so
 * the complete button stays enabled only while both trimmed values have at least 8 characters.
 * onCompleteClick runs stricter checks before DataRepository.saveNewPassword. Two pairs of eye
 * icons switch each field between masked and visible text, and each switch shows the other icon of
 * its pair. Clicks are wired to ForgetPasswordResetClickListener instances, and the public static
 * dispatch methods let them reach the private handlers.
 */
package uni.UNIB54B607.login.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.Validator;

public class ForgetPasswordResetPasswordActivity extends BaseActivity {
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_complete)
    Button btn_complete;
    @BindView(R.id.et_password_confirm_password)
    EditText et_password_confirm_password;

    /**
     * Filled from the bundle key "userPhone" and passed unchanged to saveNewPassword;
     * Bundle.getString yields null when that key is absent.
     */
    private String phone;

    @BindView(R.id.iv_pw_show)
    ImageView iv_pw_show;
    @BindView(R.id.iv_pw_hide)
    ImageView iv_pw_hide;
    @BindView(R.id.iv_pw_show1)
    ImageView iv_pw_show1;
    @BindView(R.id.iv_pw_hide1)
    ImageView iv_pw_hide1;

    // Entry points used by ForgetPasswordResetClickListener
    public static void dispatchHideConfirmPassword(ForgetPasswordResetPasswordActivity activity, View view) {
        activity.hideConfirmPassword(view);
    }

    public static void dispatchShowPassword(ForgetPasswordResetPasswordActivity activity, View view) {
        activity.showPassword(view);
    }

    public static void dispatchCompleteClick(ForgetPasswordResetPasswordActivity activity, View view) {
        activity.onCompleteClick(view);
    }

    public static void dispatchHidePassword(ForgetPasswordResetPasswordActivity activity, View view) {
        activity.hidePassword(view);
    }

    public static void dispatchShowConfirmPassword(ForgetPasswordResetPasswordActivity activity, View view) {
        activity.showConfirmPassword(view);
    }

    /**
     * Lets the outside listener recompute the complete button without access to the private
     * method.
     */
    public static void dispatchUpdateButtonState(ForgetPasswordResetPasswordActivity activity) {
        activity.updateButtonState();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_forget_password_reset_password;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        setListener();
        // Runs once after the listeners are attached, so the button matches the fields' starting
        // contents before any edit fires a watcher.
        updateButtonState();
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        phone = bundle.getString("userPhone");
    }

    private void initView() {
        // Size 12 bold is set here and again after every input type switch, because setInputType
        // may replace the field's typeface.
        et_password.setTextSize(12);
        et_password.setTypeface(null, Typeface.BOLD);

        et_password_confirm_password.setTextSize(12);
        et_password_confirm_password.setTypeface(null, Typeface.BOLD);
    }

    private void showPassword(View view) {
        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        et_password.setTextSize(12);
        et_password.setTypeface(null, Typeface.BOLD);
        // Puts the cursor after the last character once the input type changes, so typing
        // continues at the end.
        et_password.setSelection(et_password.getText().length());

        iv_pw_hide.setVisibility(View.VISIBLE);
        iv_pw_show.setVisibility(View.GONE);
    }

    /**
     * Mirror of showPassword: masks the text and shows the show icon again, so the pair always
     * offers the opposite action.
     */
    private void hidePassword(View view) {
        et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_password.setTextSize(12);
        et_password.setTypeface(null, Typeface.BOLD);
        et_password.setSelection(et_password.getText().length());

        iv_pw_hide.setVisibility(View.GONE);
        iv_pw_show.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as showPassword, applied to the confirmation field and its own icon pair,
     * iv_pw_hide1 and iv_pw_show1.
     */
    private void showConfirmPassword(View view) {
        et_password_confirm_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        et_password_confirm_password.setTextSize(12);
        et_password_confirm_password.setTypeface(null, Typeface.BOLD);
        et_password_confirm_password.setSelection(et_password_confirm_password.getText().length());

        iv_pw_hide1.setVisibility(View.VISIBLE);
        iv_pw_show1.setVisibility(View.GONE);
    }

    private void hideConfirmPassword(View view) {
        et_password_confirm_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        et_password_confirm_password.setTextSize(12);
        et_password_confirm_password.setTypeface(null, Typeface.BOLD);
        et_password_confirm_password.setSelection(et_password_confirm_password.getText().length());

        iv_pw_hide1.setVisibility(View.GONE);
        iv_pw_show1.setVisibility(View.VISIBLE);
    }

    /**
     * Enables the button only on length; the format and match checks wait for onCompleteClick. For
     * example, "abcd1234" (8 characters) passes, while "abc1234" or " abcdefg " (7 characters
     * after trim) keeps the button disabled.
     */
    private void updateButtonState() {
        String password = et_password.getText().toString().trim();
        String confirmPassword = et_password_confirm_password.getText().toString().trim();

        boolean isPasswordValid = !TextUtils.isEmpty(password) && password.length() >= 8;
        boolean isConfirmPasswordValid = !TextUtils.isEmpty(confirmPassword) && confirmPassword.length() >= 8;

        btn_complete.setEnabled(isPasswordValid && isConfirmPasswordValid);
        // The background follows isEnabled() as just set, so the look and the clickable state
        // cannot disagree.
        btn_complete.setBackgroundResource(btn_complete.isEnabled() ?
                R.drawable.round_green_btn_selector : R.drawable.round_green_btn_default);
    }



    /**
     * Checks stop at the first failure and show one toast, in this order: empty password, empty
     * confirmation, password format via Validator.isPass, then exact match. Only the first field
     * goes through isPass. The confirmation only has to equal it, so "abcd1234" against "abcd1235"
     * passes every earlier check and fails on the mismatch.
     */
    private void onCompleteClick(View view) {
        String password = et_password.getText().toString().trim();
        String confirmPassword = et_password_confirm_password.getText().toString().trim();

        if (StringUtil.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        if (StringUtil.isEmpty(confirmPassword)) {
            showToast("请输入确认密码");
            return;
        }

        if (!Validator.isPass(password)) {
            showToast("密码格式不正确");
            return;
        }

        if (!password.equals(confirmPassword)) {
            showToast("两次输入的密码不一致");
            return;
        }

        // The loading indicator shown here is hidden in both callbacks, whether the save succeeds
        // or fails.
        showLoading();
        DataRepository.getInstance().saveNewPassword(phone, password, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showToast("密码已经重新设置");
                // Opens AccountLoginActivity without calling finish on this screen.
                startActivity(AccountLoginActivity.class);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Both watchers act only in afterTextChanged, once the text edit is applied.
     */
    private void setListener() {
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateButtonState();
            }
        });

        et_password_confirm_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateButtonState();
            }
        });


        // Each icon and the complete button get their own listener. The index 0 to 4 is the only
        // argument that differs between them.
        iv_pw_show.setOnClickListener(new ForgetPasswordResetClickListener(this, 0));
        iv_pw_hide.setOnClickListener(new ForgetPasswordResetClickListener(this, 1));
        iv_pw_show1.setOnClickListener(new ForgetPasswordResetClickListener(this, 2));
        iv_pw_hide1.setOnClickListener(new ForgetPasswordResetClickListener(this, 3));
        btn_complete.setOnClickListener(new ForgetPasswordResetClickListener(this, 4));
    }
}
