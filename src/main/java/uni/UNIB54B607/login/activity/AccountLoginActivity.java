/*
 * Password login screen: the user types a phone number and password, must accept the agreement,
 * and on success is signed in and sent to the main screen. Text watchers keep the login button
 * enabled only while the inputs have plausible lengths, and submitLogin repeats stricter checks
 * before calling the network. Login is a two-step chain: the credential request returns a token
 * and uid, then the profile is fetched, merged with that token, and stored in shared preferences
 * and Constants.userInfo. The isCheckAgreement flag is shared by the checkbox, the agreement
 * dialog and submission.
 */
package uni.UNIB54B607.login.activity;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.MainActivity;
import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.WebViewActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.login.widget.AgreementDialog;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.Validator;

/**
 * @description: 账号密码登录页面
 */
public class AccountLoginActivity extends BaseActivity {
    // 跳过登录
    @BindView(R.id.tv_not_login) TextView tv_not_login;
    // 手机号输入框
    @BindView(R.id.et_phone) PhoneNumberEditText et_phone;
    // 手机号 删除键
    @BindView(R.id.iv_edit_clear) ImageView iv_edit_clear;
    // 密码输入框
    @BindView(R.id.et_password) EditText et_password;
    // 密码显示按钮
    @BindView(R.id.iv_pw_show) ImageView iv_pw_show;
    // 密码隐藏按钮
    @BindView(R.id.iv_pw_hide) ImageView iv_pw_hide;
    // 登录按钮
    @BindView(R.id.btn_login) Button btn_login;
    // 跳转登录页
    @BindView(R.id.tv_login) TextView tv_login;
    // 跳转忘记密码
    @BindView(R.id.tv_verify_login) TextView tv_verify_login;
    // 是否同意用户协议
    @BindView(R.id.btn_img_check) ImageView btnImgCheck;
    // 用户协议
    @BindView(R.id.btn_agreement) View btn_agreement;
    // 隐私协议
    @BindView(R.id.btn_policy) View btn_policy;
    /**
     * Starts false, so a fresh screen always asks for agreement; only setCheckAgreementState
     * changes it, and it updates the checkbox image at the same time.
     */
    private boolean isCheckAgreement;

    // 供点击监听器调用的入口
    public static void onHidePasswordClick(AccountLoginActivity activity, View view) {
        activity.hidePassword(view);
    }

    public static void onOpenLoginClick(AccountLoginActivity activity, View view) {
        activity.openLogin(view);
    }

    public static void onForgetPasswordClick(AccountLoginActivity activity, View view) {
        activity.openForgetPassword(view);
    }

    public static void onOpenMainClick(AccountLoginActivity activity, View view) {
        activity.openMain(view);
    }

    public static void onPrivacyPolicyClick(AccountLoginActivity activity, View view) {
        activity.openPrivacyPolicy(view);
    }

    public static void onSubmitLoginClick(AccountLoginActivity activity, View view) {
        activity.submitLogin(view);
    }

    public static void onUserAgreementClick(AccountLoginActivity activity, View view) {
        activity.openUserAgreement(view);
    }

    public static void onShowPasswordClick(AccountLoginActivity activity, View view) {
        activity.showPassword(view);
    }

    public static void onToggleAgreementClick(AccountLoginActivity activity, View view) {
        activity.toggleAgreement(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_account_login;
    }

    private void initView() {
        et_phone.setClearButton(iv_edit_clear);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Order matters: views are wired and listeners attached before the first
        // updateLoginButtonState, which sets the button's initial enabled state and background for
        // the empty fields.
        initView();
        setListener();
        updateLoginButtonState();
    }

    // 打开隐私政策
    private void openPrivacyPolicy(View view) {
        WebViewActivity.launch(this, "隐私政策", "https://www.login-app.example/new_privacy/privacy.html");
    }

    // 打开用户协议
    private void openUserAgreement(View view) {
        WebViewActivity.launch(this, "用户协议", "https://www.login-app.example/new_privacy/agreement.html");
    }

    // 跳主页
    private void openMain(View view) {
        startActivity(MainActivity.class);
    }

    // 提交登录请求
    private void submitLogin(View view) {
        // The number comes from the field's getPhoneNumber rather than its raw text, and the
        // password is trimmed, so leading or trailing spaces are not sent.
        String phone = et_phone.getPhoneNumber();
        String password = et_password.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with a single toast: empty
        // phone, invalid phone, empty password, then invalid password format.
        if (StringUtil.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (!Validator.isPhone(phone)) {
            showToast("请输入正确的手机号");
        } else if (StringUtil.isEmpty(password)) {
            showToast("请输入密码");
        } else if (!Validator.isPass(password)) {
            showToast("密码格式不正确");
        } else {
            // If the agreement is not yet accepted, the request is held back and a dialog is shown
            // instead; submission resumes only through the dialog's agree callback.
            if (!isCheckAgreement) {
                AgreementDialog dialog = new AgreementDialog(mActivity);
                dialog.setOnAgreeListener(new AgreementDialog.OnAgreeListener() {
                    @Override
                    public void onAgree() {
                        // The flag is false here, so toggling makes it true and ticks the
                        // checkbox. Clicking the login button again then reruns every check and,
                        // with the flag now set, reaches login.
                        setCheckAgreementState();
                        btn_login.performClick();
                    }
                });
                dialog.show();
                return;
            }
            login(phone, password);
        }
    }

    // 打开登录页
    private void openLogin(View view) {
        startActivity(LoginActivity.class);
    }

    // 忘记密码
    private void openForgetPassword(View view) {
        startActivity(ForgetPasswordInputPhoneActivity.class);
    }

    // 显示密码
    private void showPassword(View view) {
        et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // Changing the input type can reset the cursor and text appearance, so the size, bold
        // style and a cursor at the end of the text are reapplied. The two icons swap so that only
        // the opposite action is offered.
        et_password.setTextSize(12);
        et_password.setTypeface(null, Typeface.BOLD);
        et_password.setSelection(et_password.getText().length());
        iv_pw_hide.setVisibility(View.VISIBLE);
        iv_pw_show.setVisibility(View.GONE);
    }

    // 隐藏密码
    private void hidePassword(View view) {
        // Mirror of showPassword, using the masked password variation.
        et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        et_password.setTextSize(12);
        et_password.setTypeface(null, Typeface.BOLD);
        et_password.setSelection(et_password.getText().length());
        iv_pw_hide.setVisibility(View.GONE);
        iv_pw_show.setVisibility(View.VISIBLE);
    }

    // 切换同意协议
    private void toggleAgreement(View view) {
        setCheckAgreementState();
        updateLoginButtonState();
    }

    // 账号密码登录，成功后拉取并保存用户信息
    private void login(String phone, String password) {
        // The loading indicator stays up across both requests. It is hidden when the second
        // request succeeds or when either request fails.
        showLoading();
        DataRepository.getInstance().accountLogin(phone, password, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                // The token is stored and the authorization header refreshed before the profile
                // request is sent.
                SharedPrefUtils.saveToken(model.getToken());
                NetworkUtils.updateAuthorizationHeader();
                DataRepository.getInstance().getUserInfo(model.getUid(), new NetworkCallback<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel info) {
                        hideLoading();
                        showToast("验证通过！正在跳转首页");
                        info.setLogin(true);
                        // The profile's id is copied into uid and the login response's token is
                        // attached, so the stored object carries both identity and credentials. It
                        // is then saved under the userInfo key and published in Constants.userInfo
                        // before the main screen opens.
                        info.setUid(info.getId());
                        info.setToken(model.getToken());
                        SharedPrefUtils.saveObject("userInfo", info);
                        SharedPrefUtils.saveToken(model.getToken());
                        NetworkUtils.updateAuthorizationHeader();
                        Constants.userInfo = info;
                        startActivity(MainActivity.class);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        hideLoading();
                        showToast(ex.getMessage());
                    }
                });
            }

            @Override
            public void onError(Throwable ex) {
                // On failure, the exception message is shown as a toast and the user stays on this
                // screen.
                hideLoading();
                showToast(ex.getMessage());
            }
        });

    }

    private void setCheckAgreementState() {
        // Flips the flag rather than setting it, so each call alternates the state; for example,
        // two taps on the checkbox return it to unaccepted.
        isCheckAgreement = !isCheckAgreement;
        btnImgCheck.setImageResource(isCheckAgreement ? R.mipmap.icon_login_sel : R.mipmap.icon_login_default);
    }

    private void setListener() {
        // Every clickable view gets its own listener instance, built with this activity and a
        // distinct code from 0 to 8.
        btn_policy.setOnClickListener(new AccountLoginClickListener(this, 0));
        btn_agreement.setOnClickListener(new AccountLoginClickListener(this, 1));
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both text fields re-evaluate the button after every edit.
                updateLoginButtonState();
            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
        tv_not_login.setOnClickListener(new AccountLoginClickListener(this, 2));
        btn_login.setOnClickListener(new AccountLoginClickListener(this, 3));
        tv_login.setOnClickListener(new AccountLoginClickListener(this, 4));
        tv_verify_login.setOnClickListener(new AccountLoginClickListener(this, 5));
        iv_pw_show.setOnClickListener(new AccountLoginClickListener(this, 6));
        iv_pw_hide.setOnClickListener(new AccountLoginClickListener(this, 7));
        btnImgCheck.setOnClickListener(new AccountLoginClickListener(this, 8));
    }

    // 刷新登录按钮状态
    private void updateLoginButtonState() {
        String phone = et_phone.getPhoneNumber();
        String pass = et_password.getText().toString().trim();
        // This is only a length gate. For example, an 11-character number with the 8-character
        // password abc12345 enables the button, while a 7-character password keeps it disabled;
        // format validation happens in submitLogin.
        boolean havePhone = !TextUtils.isEmpty(phone) && phone.length() == 11;
        boolean havePass = !TextUtils.isEmpty(pass) && pass.length() >= 8;
        btn_login.setEnabled(havePhone && havePass);
        // The background follows the enabled state read back from the button, so a disabled button
        // looks different.
        btn_login.setBackgroundResource(btn_login.isEnabled() ? R.drawable.round_green_btn_selector : R.drawable.round_green_btn_default);
    }

}
