/*
 * Collects a phone number to bind to the current account, or lets the user skip binding. A
 * TextWatcher enables the bind button only while the entered number passes the phone check.
 * Pressing the button requests a code and opens VerifyCodeActivity in the "weixin_bind" flow with
 * that number. The skip label instead loads the profile for the stored user ID, saves it with the
 * stored token and opens MainActivity. initWidget sets up the input and both listeners after
 * super.initWidget().
 */
package uni.UNIB54B607.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.MainActivity;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.Validator;

public class WxBindPhone extends BaseActivity {

    @BindView(R.id.tv_not_bind)
    TextView tv_not_bind;
    @BindView(R.id.et_phone)
    PhoneNumberEditText et_phone;
    @BindView(R.id.iv_edit_clear)
    ImageView iv_edit_clear;
    @BindView(R.id.btn_bind)
    TextView btn_bind;

    private void initView() {
        et_phone.setClearButton(iv_edit_clear);
        // The button starts disabled, so nothing can be sent until a valid number is typed.
        btn_bind.setEnabled(false);
        et_phone.setClearButton(iv_edit_clear);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                boolean isValid;
                // Validity is rechecked on each change using the number from getPhoneNumber, and
                // the background and enabled state always change together.
                String phone = et_phone.getPhoneNumber();
                isValid = StringUtil.isNotEmpty(phone) && Validator.isPhone(phone);
                btn_bind.setBackgroundResource(isValid ? R.drawable.round_green_btn_selector :
                        R.drawable.round_green_btn_default);
                btn_bind.setEnabled(isValid);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Static forwarders let outside callers reach the private click handlers: onClickCase0 runs
     * the skip action and onClickDefault sends the code.
     */
    static void onClickCase0(WxBindPhone activity, View view) { activity.onBindClick(view); }

    private void onBindClick(View view) {
        // Skipping the bind reuses the stored user ID, so a login must already have stored it.
        String uid = Constants.getUserID();
        reqUserInfo(uid);
    }

    static void onClickDefault(WxBindPhone activity, View view) { activity.onSendCodeClick(view); }

    private void onSendCodeClick(View view) {
        String phone = et_phone.getPhoneNumber();
        DataRepository repository = DataRepository.getInstance();
        // On success, the number and "weixin_bind" are passed under the keys VerifyCodeActivity
        // reads, so that screen submits the code through its bind request.
        repository.sendVerificationCode(phone, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                Bundle bundle = new Bundle();
                bundle.putString("userPhone",phone);
                bundle.putString("loginStatus","weixin_bind");
                startActivity(VerifyCodeActivity.class,bundle);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_wx_bind_phone;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        setListener();
    }

    /**设置监听事件*/
    private void setListener() {
        // The skip label and the bind button use the same handlers that the static forwarders
        // reach.
        tv_not_bind.setOnClickListener(this::onBindClick);
        btn_bind.setOnClickListener(this::onSendCodeClick);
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
            public void onSuccess(UserInfoModel entity) {
                // The token comes from storage, not from this response. It is saved again and the
                // authorization header refreshed before the profile becomes Constants.userInfo.
                String token = SharedPrefUtils.getToken();
                // 获取到用户数据即关闭Loading
                hideLoading();
                showToast("验证通过！正在跳转首页");
                entity.setLogin(true);
                entity.setUid(entity.getId());
                entity.setToken(token);
                SharedPrefUtils.saveObject("userInfo",entity);
                SharedPrefUtils.saveToken(token);
                NetworkUtils.updateAuthorizationHeader();
                Constants.userInfo = entity;
                // 开启新的Activity并关闭当前Activity
                startActivity(MainActivity.class);
                // finish drops this screen, so back navigation from MainActivity skips it.
                finish();
            }
        });
    }
}
