/*
 * First step of password recovery: the user enters a phone number, which is checked locally and
 * then against the server as an existing account; after that a recovery code is requested and the
 * verification screen opens. A text watcher keeps the next button enabled only for an 11-character
 * number. The two server calls are chained, so the code request runs only after the existence
 * check succeeds.
 */
package uni.UNIB54B607.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.Validator;

/**
 * @description: 忘记密码 输入手机号页面
 */
public class ForgetPasswordInputPhoneActivity extends BaseActivity {
    // 手机号输入框
    @BindView(R.id.et_phone) PhoneNumberEditText et_phone;
    // 手机号输入框删除键
    @BindView(R.id.iv_edit_clear) ImageView iv_edit_clear;
    // 下一步按钮
    @BindView(R.id.btn_forget_password_next) Button btn_forget_password_next;

    // 供点击监听器调用的入口
    public static void onNextClick(ForgetPasswordInputPhoneActivity activity, View view) {
        // The static entry lets the click listener reach the private handler; the view argument is
        // not read.
        activity.requestVerifyCode(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_forget_password_input_phone;
    }

    private void initView() {
        et_phone.setClearButton(iv_edit_clear);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        setListener();
        updateButtonState();
    }

    // 请求验证码
    private void requestVerifyCode(View view) {
        String phone = et_phone.getPhoneNumber();
        // An empty number and an invalid number each stop with their own toast before any request
        // is made.
        if (StringUtil.isEmpty(phone)) {
            showToast("请输入手机号");
        } else if (!Validator.isPhone(phone)) {
            showToast("请输入正确的手机号");
        } else {
            // The loading indicator spans both requests. It is hidden when the second request
            // succeeds or when either request fails.
            showLoading();
            DataRepository.getInstance().getMsgCheckHave(phone, new NetworkCallback<Object>() {
                @Override
                public void onError(Throwable ex) {
                    hideLoading();
                    showToast(ex.getMessage());
                }

                @Override
                public void onSuccess(Object data) {
                    // Runs only after the first request has succeeded. Its result data is ignored,
                    // and the same phone string is reused.
                    DataRepository.getInstance().getMsgCodeForFindPass(phone, new NetworkCallback<Object>() {
                        @Override
                        public void onError(Throwable ex) {
                            hideLoading();
                            showToast(ex.getMessage());
                        }

                        @Override
                        public void onSuccess(Object data) {
                            hideLoading();
                            Bundle bundle = new Bundle();
                            // The phone number and a status marker are passed to
                            // VerifyCodeActivity as bundle extras under the userPhone and
                            // loginStatus keys.
                            bundle.putString("userPhone", phone);
                            bundle.putString("loginStatus", "update_Password");
                            startActivity(VerifyCodeActivity.class, bundle);
                        }
                    });
                }
            });
        }
    }

    private void setListener() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });

        // The next button's listener is built with this activity and code 0.
        btn_forget_password_next.setOnClickListener(new PhoneVerifyClickListener(this, 0));
    }

    // 刷新下一步按钮
    private void updateButtonState() {
        String phone = et_phone.getPhoneNumber();
        // Equivalent to phone != null && length == 11; for example, a 10-character entry leaves
        // the button disabled with the default background.
        boolean havePhone = !(phone == null || phone.length() != 11);
        btn_forget_password_next.setEnabled(havePhone);
        btn_forget_password_next.setBackgroundResource(btn_forget_password_next.isEnabled() ? R.drawable.round_green_btn_selector : R.drawable.round_green_btn_default);
    }

}
