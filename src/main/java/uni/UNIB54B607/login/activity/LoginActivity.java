/*
 * Entry screen for logging in with a phone verification code or with WeChat. It also links to
 * account login, the policy and agreement pages, and entry without login. The login button is
 * enabled only while the phone field holds a number that Validator.isPhone accepts. Both login
 * paths first require the agreement flag and open AgreementDialog when it is unset. A phone login
 * sends a code and moves to VerifyCodeActivity. A WeChat login posts the code from
 * WeChatLoginManager's callback to the server, saves the token, then loads the profile and goes to
 * MainActivity or WxBindPhone depending on band_p.
 */
package uni.UNIB54B607.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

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
import uni.UNIB54B607.repository.OkHttpUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.Validator;
import uni.UNIB54B607.utils.WeChatLoginManager;
import uni.UNIB54B607.utils.WxLoginUtils;

public class LoginActivity extends BaseActivity {
  @BindView(R.id.et_phone)
  PhoneNumberEditText et_phone;
  @BindView(R.id.iv_edit_clear)
  ImageView iv_edit_clear;
  @BindView(R.id.btn_login)
  Button btn_login;
  @BindView(R.id.tv_account_login)
  TextView tv_account_login;
  @BindView(R.id.tv_not_login)
  TextView tv_not_login;
  @BindView(R.id.iv_wx_login)
  ImageView iv_wx_login;
  @BindView(R.id.btn_agreement)
  TextView btn_agreement;
  @BindView(R.id.btn_policy)
  TextView btn_policy;

  @BindView(R.id.btn_img_check)
  ImageView btnImgCheck;

  /**
   * Starts false and is changed only by setCheckAgreementState. Both login paths read it before
   * doing any network work.
   */
  private boolean isCheckAgreement = false;

  // Entry points used by LoginClickListener and the login callbacks
  public static void dispatchAgreementCheckClick(LoginActivity activity, View view) {
    activity.onAgreementCheckClick(view);
  }

  public static void dispatchWxLoginClick(LoginActivity activity, View view) {
    activity.onWxLoginClick(view);
  }

  public static void dispatchPolicyClick(LoginActivity activity, View view) {
    activity.onPolicyClick(view);
  }

  public static void dispatchUserAgreementClick(LoginActivity activity, View view) {
    activity.onUserAgreementClick(view);
  }

  public static void dispatchLoginClick(LoginActivity activity, View view) {
    activity.onLoginClick(view);
  }

  public static void dispatchAccountLoginClick(LoginActivity activity, View view) {
    activity.onAccountLoginClick(view);
  }

  public static void dispatchNotLoginClick(LoginActivity activity, View view) {
    activity.onNotLoginClick(view);
  }

  /**
   * The three request dispatchers expose the private profile and WeChat steps to outside callers.
   */
  public static void dispatchReqUserInfo(LoginActivity activity, String token, String uid) {
    activity.reqUserInfo(token, uid);
  }

  public static void dispatchReqUserInfoNoBind(LoginActivity activity, String token, String uid) {
    activity.reqUserInfoNoBind(token, uid);
  }

  public static void dispatchReqWechatLogin(LoginActivity activity, String code) {
    activity.reqWechatLogin(code);
  }

  public static void dispatchCheckAgreementState(LoginActivity activity) {
    activity.setCheckAgreementState();
  }

  @Override
  public int getContentLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void initWidget() {
    super.initWidget();
    initView();
    // Registers the WeChat callback before any click, so a code that arrives later is already
    // routed to reqWechatLogin.
    wechatLoginCallback();
    setListener();
  }

  private void initView() {
    // Disabled until the watcher below sees a valid number.
    btn_login.setEnabled(false);
    et_phone.setClearButton(iv_edit_clear);
    et_phone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Re-evaluated on every change, so deleting one digit of a valid number disables the
        // button again.
        String phone = et_phone.getPhoneNumber();
        boolean enable = StringUtil.isNotEmpty(phone) && Validator.isPhone(phone);
        btn_login.setBackgroundResource(enable ? R.drawable.round_green_btn_selector : R.drawable.round_green_btn_default);
        btn_login.setEnabled(enable);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
  }

  private void onPolicyClick(View view) {
    WebViewActivity.launch(this, "隐私政策", "https://www.service-host.example/new_privacy/privacy.html");
  }

  private void onUserAgreementClick(View view) {
    WebViewActivity.launch(this, "用户协议", "https://www.service-host.example/new_privacy/agreement.html");
  }

  private void onNotLoginClick(View view) {
    // Starts MainActivity without finishing this screen.
    startActivity(MainActivity.class);
  }

  /**
   * Order of checks: empty number, invalid number, then agreement. Only when all three pass is the
   * code requested.
   */
  private void onLoginClick(View view) {
    String phone = et_phone.getPhoneNumber();
    if (StringUtil.isEmpty(phone)) {
      showToast("请输入手机号");
      return;
    }
    if (!Validator.isPhone(phone)) {
      showToast("请输入正确的手机号");
      return;
    }

    if (!isCheckAgreement) {
      AgreementDialog agreementDialog = new AgreementDialog(mActivity);
      agreementDialog.setOnAgreeListener(new AgreementDialog.OnAgreeListener() {
        @Override
        public void onAgree() {
          // The flag is false on this path, so toggling sets it true. performClick then re-enters
          // onLoginClick, which now passes this guard.
          setCheckAgreementState();
          btn_login.performClick();
        }
      });
      agreementDialog.show();
      return;
    }

    showLoading();
    // On success the entered number goes to VerifyCodeActivity under "userPhone", with
    // "loginStatus" set to "login".
    DataRepository.getInstance().sendVerificationCode(phone, new NetworkCallback<Object>() {
      @Override
      public void onSuccess(Object data) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("userPhone", phone);
        bundle.putString("loginStatus", "login");
        startActivity(VerifyCodeActivity.class, bundle);
      }

      @Override
      public void onError(Throwable throwable) {
        hideLoading();
        showToast(throwable.getMessage());
      }
    });
  }

  private void onAccountLoginClick(View view) {
    startActivity(AccountLoginActivity.class);
  }

  private void onWxLoginClick(View view) {
    // Same agreement gate as onLoginClick. After agreeing, it re-clicks the WeChat icon instead of
    // the login button.
    if (!isCheckAgreement) {
      AgreementDialog agreementDialog = new AgreementDialog(mActivity);
      agreementDialog.setOnAgreeListener(new AgreementDialog.OnAgreeListener() {
        @Override
        public void onAgree() {
          setCheckAgreementState();
          iv_wx_login.performClick();
        }
      });
      agreementDialog.show();
      return;
    }

    // Each click builds a new WxLoginUtils and starts authorization with the "login" purpose.
    WxLoginUtils wxLoginUtils = new WxLoginUtils(mActivity);
    wxLoginUtils.wxLogin(mActivity, "login");
  }

  private void onAgreementCheckClick(View view) {
    setCheckAgreementState();
  }

  /**
   * Loads the profile by uid and marks it logged in, copying id into uid and attaching the token.
   * It then stores it in SharedPrefUtils and Constants.userInfo, saves the token before refreshing
   * the authorization header, opens MainActivity and finishes this screen.
   */
  private void reqUserInfo(String token, String uid) {
    DataRepository.getInstance().getUserInfo(uid, new NetworkCallback<UserInfoModel>() {
      @Override
      public void onSuccess(UserInfoModel data) {
        hideLoading();
        showToast("验证通过！正在跳转首页");
        data.setLogin(true);
        data.setUid(data.getId());
        data.setToken(token);
        SharedPrefUtils.saveObject("userInfo", data);
        SharedPrefUtils.saveToken(token);
        NetworkUtils.updateAuthorizationHeader();
        Constants.userInfo = data;
        startActivity(MainActivity.class);
        finish();
      }

      @Override
      public void onError(Throwable throwable) {
        hideLoading();
        showToast(throwable.getMessage());
      }
    });
  }

  /**
   * Same profile handling as reqUserInfo, but with no toast and no finish, and it opens
   * WxBindPhone instead of MainActivity.
   */
  private void reqUserInfoNoBind(String token, String uid) {
    DataRepository.getInstance().getUserInfo(uid, new NetworkCallback<UserInfoModel>() {
      @Override
      public void onSuccess(UserInfoModel data) {
        hideLoading();
        data.setLogin(true);
        data.setUid(data.getId());
        data.setToken(token);

        SharedPrefUtils.saveObject("userInfo", data);
        SharedPrefUtils.saveToken(token);
        NetworkUtils.updateAuthorizationHeader();
        Constants.userInfo = data;
        startActivity(WxBindPhone.class);
      }

      @Override
      public void onError(Throwable throwable) {
        hideLoading();
        showToast(throwable.getMessage());
      }
    });
  }

  private void reqWechatLogin(String code) {
    wxLogin(code);
  }

  /**
   * Toggles rather than sets, so the dialog callbacks rely on the flag being false when they call
   * it.
   */
  private void setCheckAgreementState() {
    isCheckAgreement = !isCheckAgreement;
    if (isCheckAgreement) {
      btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
    } else {
      btnImgCheck.setImageResource(R.mipmap.icon_login_default);
    }

  }

  private void setListener() {
    // Seven listeners with indices 0 to 6; the index is the only argument that differs between
    // them.
    btn_policy.setOnClickListener(new LoginClickListener(this, 0));
    btn_agreement.setOnClickListener(new LoginClickListener(this, 1));
    tv_not_login.setOnClickListener(new LoginClickListener(this, 2));
    btn_login.setOnClickListener(new LoginClickListener(this, 3));
    tv_account_login.setOnClickListener(new LoginClickListener(this, 4));
    iv_wx_login.setOnClickListener(new LoginClickListener(this, 5));

    btnImgCheck.setOnClickListener(new LoginClickListener(this, 6));

  }

  private void wechatLoginCallback() {
    WeChatLoginManager.getInstance().setCallback(
        new WeChatLoginManager.WeChatLoginCallback() {
          @Override
          public void onWeChatLoginSuccess(String code) {
            reqWechatLogin(code);
          }

          @Override
          public void onWeChatLoginFailure(int errorCode, String errorMsg) {
            // The failure toast is posted through runOnUiThread; the success path calls
            // reqWechatLogin directly.
            runOnUiThread(() -> showToast("授权失败！"));
          }
        });
  }

  /**
   * Posts the form fields device=android and the WeChat code to the login endpoint. The base URL
   * comes from the "app.base.url" system property, with a default when it is unset.
   */
  private void wxLogin(String code) {
    HashMap<String, String> map = new HashMap<>();
    map.put("device", "android");
    map.put("code", code);
    OkHttpUtils.getInstance().post(System.getProperty("app.base.url", "https://www.service-host.example/") + "Userlogin/redUserLoginWechat", map, new OkHttpUtils.CallbackListener() {
      @Override
      public void onSuccess(String response) {
        JSONObject jsonObject;
        try {
          jsonObject = new JSONObject(response);
          // The code is compared as the string "200". Any other value ends here without a toast.
          if (jsonObject.getString("code").equals("200")) {
            String uid = jsonObject.getString("uid");
            String token = jsonObject.getString("token");
            String band_p = jsonObject.getString("band_p");
            SharedPrefUtils.saveToken(token);
            NetworkUtils.updateAuthorizationHeader();
            // band_p "0" loads the profile and goes to phone binding, and "1" loads it and goes to
            // MainActivity. Any other value leaves only the saved token and the refreshed header.
            if (band_p.equals("0")) {
              reqUserInfoNoBind(token, uid);
            } else if (band_p.equals("1")) {
              reqUserInfo(token, uid);
            }
          }
        } catch (JSONException e) {
          // A malformed response shows the same toast as a failed request.
          showToast("登录失败！");
        }
      }

      @Override
      public void onError(int responseCode, String errorMessage) {
        // Server errors and transport failures show the same toast as a malformed response.
        showToast("登录失败！");
      }

      @Override
      public void onFailure(Exception e) {
        showToast("登录失败！");
      }
    });
  }

}
