/*
 * Runs the six-box one-time code screen and submits the code for one of three flows chosen by the
 * "loginStatus" bundle value: "login", "weixin_bind" or "update_Password". onReceiveBundleData
 * must supply status and phone before any box is filled. Each box's TextWatcher moves focus
 * forward and calls checkVerifyCode, which submits only when every box holds exactly one
 * character. The login and bind flows end by loading the user profile, persisting it with the
 * token through SharedPrefUtils and Constants.userInfo, and opening MainActivity; password
 * recovery opens the reset screen instead. A CountDownTimer, shared by initWidget, the resend
 * handlers and onDestroy, keeps the resend label disabled for 60 seconds.
 */
package uni.UNIB54B607.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.MainActivity;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;

/***
 * 验证码登录
 */
public class VerifyCodeActivity extends BaseActivity {

    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;
    @BindView(R.id.et_code_1)
    EditText etCode1;
    @BindView(R.id.et_code_2)
    EditText etCode2;
    @BindView(R.id.et_code_3)
    EditText etCode3;
    @BindView(R.id.et_code_4)
    EditText etCode4;
    @BindView(R.id.et_code_5)
    EditText etCode5;
    @BindView(R.id.et_code_6)
    EditText etCode6;
    @BindView(R.id.tv_resend)
    TextView tv_resend;

    /**
     * Holds the running resend countdown. startCountDown replaces it each time and onDestroy
     * cancels it.
     */
    private CountDownTimer timer;
    private static final int COUNTDOWN_TIME = 60; // 倒计时时间，60秒
    /**
     * Flow selector read from the bundle key "loginStatus". checkVerifyCode and onResendClick both
     * switch on it, and a switch on a null String throws NullPointerException, so the bundle must
     * carry this value.
     */
    private String status;
    private String phone;

    private void bindPhone(String code) {
        // On success, reqUserInfo reloads the profile using the ID from Constants and the token
        // already held in SharedPrefUtils.
        DataRepository.getInstance().bindPhone(phone, code, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                /**保存用户信息*/
                reqUserInfo(Constants.getUserID());
            }
        });

    }

    private void checkVerifyCode() {
        String code1 = etCode1.getText().toString();
        String code2 = etCode2.getText().toString();
        String code3 = etCode3.getText().toString();
        String code4 = etCode4.getText().toString();
        String code5 = etCode5.getText().toString();
        String code6 = etCode6.getText().toString();

        // Runs on every text change, including the clearing done after an error. Nothing is sent
        // until all six boxes hold one character each; for example, boxes holding 1, 2, 3, 4, 5, 6
        // give "123456".
        if (code1.length() == 1 && code2.length() == 1 && code3.length() == 1 && code4.length() == 1 && code5.length() == 1 && code6.length() == 1) {
            String verifyCode = code1 + code2 + code3 + code4 + code5 + code6;

            // A status other than these three cases leaves the completed code unsent.
            switch (status) {
                case "login":
                    login(verifyCode);
                    break;

                case "weixin_bind":
                    bindPhone(verifyCode);
                    break;

                case "update_Password":
                    updatePassword(verifyCode);
                    break;
            }
        }
    }

    private void clearVerifyCodeInputs() {
        EditText[] editTexts = {etCode1, etCode2, etCode3, etCode4, etCode5, etCode6};
        for (EditText editText : editTexts) {
            editText.setText("");
        }
        // Clearing each box fires its TextWatcher, but checkVerifyCode submits nothing while the
        // boxes are empty. Focus then returns to the first box for re-entry.
        etCode1.requestFocus();
    }

    private void inintListener() {
        tv_resend.setOnClickListener(this::onResendClick);
    }

    // Static entry point for PhoneVerifyClickListener's default action, the resend label.
    public static void onViewClicked(VerifyCodeActivity activity, View view) {
        activity.onResendClick(view);
    }

    private void onResendClick(View view) {
        // Only the "login" and "update_Password" flows have a resend request; with any other
        // status, tapping the label does nothing.
        switch (status) {
            case "login":
                resendCode();
                break;
            case "update_Password":
                resendPassCode();
                break;
            default:
        }
    }

    /**
     * Handles backspace on key-down only. In an empty box other than the first, it moves focus
     * back one box, empties that box and returns true to consume the key; for example, backspace
     * in empty box 4 clears box 3. Otherwise it returns false so the EditText deletes normally.
     */
    private static boolean onVerifyCodeKey(EditText[] editTexts, int index, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (editTexts[index].getText().toString().isEmpty() && index > 0) {
                editTexts[index - 1].requestFocus();
                editTexts[index - 1].setText("");
                return true;
            }
        }
        return false;
    }

    private void login(String verifyCode) {
        DataRepository.getInstance().phoneLogin(phone, verifyCode,
            new NetworkCallback<UserInfoModel>() {
                @Override
                public void onSuccess(UserInfoModel data) {
                    // The token is stored and the authorization header refreshed before
                    // getUserInfo runs, so the profile request carries the new token.
                    SharedPrefUtils.saveToken(data.getToken());
                    NetworkUtils.updateAuthorizationHeader();
                    DataRepository.getInstance().getUserInfo(data.getUid(),
                        new NetworkCallback<UserInfoModel>() {
                            @Override
                            public void onSuccess(UserInfoModel entity) {
                                showToast("验证通过！正在跳转首页");
                                entity.setLogin(true);
                                // The profile's ID is copied into uid and the login token attached
                                // before the object is saved under "userInfo" and published
                                // through Constants.userInfo.
                                entity.setUid(entity.getId());
                                entity.setToken(data.getToken());
                                SharedPrefUtils.saveObject("userInfo", entity);
                                SharedPrefUtils.saveToken(data.getToken());
                                NetworkUtils.updateAuthorizationHeader();
                                Constants.userInfo = entity;
                                startActivity(MainActivity.class);
                            }

                            @Override
                            public void onError(Throwable t) {
                                showToast(t.getMessage());
                            }
                        });

                }

                @Override
                public void onError(Throwable t) {
                    // After the message, the boxes turn red. A Handler bound to the Looper of the
                    // thread running onError then empties them and turns them gray 1000 ms later,
                    // so the red state shows for about one second.
                    showToast(t.getMessage());
                    // 验证码错误时将背景色设为红色
                    setVerifyCodeBackgroundsRed();
                    // 延迟1秒后清空内容并设置背景为灰色
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            clearVerifyCodeInputs();
                            setVerifyCodeBackgroundsGray();
                        }
                    }, 1000);
                }
            });
    }

    /**请求用户数据*/
    private void reqUserInfo(String uid) {
        DataRepository repository = DataRepository.getInstance();
        repository.getUserInfo(uid, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onSuccess(UserInfoModel user) {
                // The token is read from storage rather than from a response here, so a token must
                // already be saved when this runs.
                String token = SharedPrefUtils.getToken();
                hideLoading();
                showToast("验证通过！正在跳转首页");
                user.setLogin(true);
                user.setUid(user.getId());
                user.setToken(token);
                SharedPrefUtils.saveObject("userInfo",user);
                SharedPrefUtils.saveToken(token);
                NetworkUtils.updateAuthorizationHeader();
                Constants.userInfo = user;
                startActivity(MainActivity.class);
                // finish removes this screen, so going back from MainActivity does not return to
                // code entry.
                finish();
            }
        });
    }

    private void resendCode() {
        showLoading();
        // The countdown restarts only when the request succeeds; a failed request leaves the label
        // as it was.
        DataRepository.getInstance().sendVerificationCode(phone, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                hideLoading();
                // 重新发送验证码后重新启动倒计时
                startCountDown();
            }
        });
    }

    private void resendPassCode() {
        showLoading();
        // Same as resendCode, but requests the password-recovery code.
        DataRepository.getInstance().getMsgCodeForFindPass(phone, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                hideLoading();
                // 重新发送验证码后重新启动倒计时
                startCountDown();
            }
        });
    }

    private void setVerifyCodeBackgroundsGray() {
        EditText[] editTexts = {etCode1, etCode2, etCode3, etCode4, etCode5, etCode6};
        for (EditText editText : editTexts) {
            editText.setBackgroundResource(R.drawable.shape_verify_code_edit_gray_light_radius);
        }
    }

    private void setVerifyCodeBackgroundsRed() {
        EditText[] editTexts = {etCode1, etCode2, etCode3, etCode4, etCode5, etCode6};
        for (EditText editText : editTexts) {
            editText.setBackgroundResource(R.drawable.shape_verify_code_edit_red_radius);
        }
    }

    /**设置验证码输入框*/
    private void setupVerifyCodeInput() {
        EditText[] editTexts = {etCode1, etCode2, etCode3, etCode4, etCode5, etCode6}; // 将所有验证码输入框放到数组中
        for (int i = 0; i < editTexts.length; i++) {
            // currentIndex is a final copy of i, so each watcher and key listener keeps its own
            // box position and onVerifyCodeKey can reach the previous box.
            final int currentIndex = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Focus moves ahead when a box reaches one character, except in the last box
                    // (index 5), where it stays.
                    if (s.length() == 1 && currentIndex < editTexts.length - 1) {
                        // 自动聚焦下一个输入框
                        editTexts[currentIndex + 1].requestFocus();
                    }
                    checkVerifyCode();
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            // 处理删除键（退格键）
            editTexts[i].setOnKeyListener((v, keyCode, event) ->
                onVerifyCodeKey(editTexts, currentIndex, v, keyCode, event)
            );
        }
    }

    /**启动定时器*/
    private void startCountDown() {
        // Cancelling the old timer keeps two timers from both writing the label after a resend.
        if (timer != null) {
            timer.cancel();
        }
        tv_resend.setEnabled(false);  // 禁用按钮
        tv_resend.setTextColor(getResources().getColor(R.color.brown_dark_300)); // 设置禁用时的颜色
        // 60 × 1000 = 60,000 ms, with a tick every 1,000 ms. The label shows whole seconds left by
        // integer division, so 59,400 ms reads as 59.
        timer = new CountDownTimer(COUNTDOWN_TIME * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tv_resend != null) { // 确保 tv_resend 没有被置空
                    tv_resend.setText(String.format("重新获取(%d)", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, the label is re-enabled and reset to its plain text and
                // green color.
                tv_resend.setEnabled(true);  // 恢复按钮
                tv_resend.setTextColor(getResources().getColor(
                    R.color.green_primary_400)); // 恢复颜色
                tv_resend.setText("重新获取");
            }
        };
        timer.start();
    }

    private void updatePassword(String code) {
        DataRepository repository = DataRepository.getInstance();
        repository.userToFindNewPass(phone, code, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
                // 验证码错误时将背景色设为红色
                setVerifyCodeBackgroundsRed();
                // 延迟1秒后清空内容并设置背景为灰色
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearVerifyCodeInputs();
                        setVerifyCodeBackgroundsGray();
                    }
                }, 1000);
            }

            @Override
            public void onSuccess(Object data) {
                Bundle bundle = new Bundle();
                bundle.putString("userPhone", phone);
                // The phone is passed on under "userPhone" so the reset screen knows which account
                // to update.
                startActivity(ForgetPasswordResetPasswordActivity.class, bundle);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_verify_code;
    }

    /**控件和界面设置*/
    @Override
    public void initWidget() {
        super.initWidget();
        setupVerifyCodeInput();
        // The countdown starts as soon as the screen is set up, without any resend request.
        startCountDown();
        inintListener();
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        // These keys match the ones written by callers such as WxBindPhone: "loginStatus" picks
        // the flow, and "userPhone" is the number that every request here sends.
        status = bundle.getString("loginStatus");
        phone = bundle.getString("userPhone");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls from touching the views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
