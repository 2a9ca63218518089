/*
 * Runs the account-and-security screen. initData fills the WeChat status from the cached
 * Constants.userInfo and fetches the phone number, and initWidget sets up the title, the WeChat
 * login callback and two on/off switches stored in SharedPrefUtils. Binding WeChat is a chain: the
 * bind button starts WxLoginUtils, the returned code goes to reqWechatLogin, which exchanges it
 * for an openid. getWxBind then sends that openid, and reqUserInfoNoBind reloads and stores the
 * user record. Logout and account deletion both clear the stored user, the token, the auth header
 * and Constants.userInfo before going home.
 */
package uni.UNIB54B607.mine.aciivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.PhoneAndWeChatEntity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.login.activity.ForgetPasswordInputPhoneActivity;
import uni.UNIB54B607.login.activity.WxBindPhone;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.OkHttpUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.WeChatLoginManager;
import uni.UNIB54B607.utils.WxLoginUtils;

public class AccountActivity extends BaseActivity {


    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicBarTitle;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_wechat_name)
    TextView txtWeChatName;
    /**
     * This is the delete-confirmation panel. btn_die shows it, and btn_cancel or a successful
     * deletion hides it.
     */
    @BindView(R.id.layout_bottom_del)
    View layouBottomDel;
    @BindView(R.id.btn_database)
    ImageView btnDatabase;
    @BindView(R.id.btn_content)
    ImageView btnContent;

    @Override public int getContentLayoutId() {
        return R.layout.activity_accout;
    }

    /**
     * A null context is ignored and nothing is launched.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override public void initData() {
        super.initData();
        // This loading indicator is hidden only by the phone request's callbacks, which cover both
        // success and error.
        showLoading();
        if (Constants.isLogin()) {
            // A non-empty openid on the cached user counts as bound. Index 2 of
            // getCompoundDrawables is the right-hand drawable, so clearing it removes that icon
            // from the bound row.
            if (!StringUtil.isEmpty(Constants.userInfo.getOpenid())) {
                txtWeChatName.setText("已绑定");
                Drawable[] drawables = txtWeChatName.getCompoundDrawables();
                drawables[2] = null; // 设置为 null 即可移除图标
                txtWeChatName.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            } else {
                txtWeChatName.setText("未绑定");
            }
        }
        DataRepository.getInstance().userPhoneAndWechat(new NetworkCallback<PhoneAndWeChatEntity>() {
            @Override public void onError(Throwable e) {
                hideLoading();
            }

            @Override public void onSuccess(PhoneAndWeChatEntity phoneAndWeChatEntity) {
                hideLoading();
                // Example: "13812345678" has 11 characters, so it is shown as "138****5678" and
                // its right icon is removed. A phone of any other length is shown unchanged
                // because hideMiddleFourDigits returns it as is, and its icon stays.
                if (phoneAndWeChatEntity != null && !StringUtil.isEmpty(phoneAndWeChatEntity.getPhone())) {
                    if (phoneAndWeChatEntity.getPhone().length() == 11) {
                        txtPhone.setText(hideMiddleFourDigits(phoneAndWeChatEntity.getPhone()));
                        Drawable[] drawables = txtPhone.getCompoundDrawables();
                        drawables[2] = null; // 设置为 null 即可移除图标
                        txtPhone.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
                    } else {
                        txtPhone.setText(hideMiddleFourDigits(phoneAndWeChatEntity.getPhone()));
                    }
                }
            }
        });
    }

    /**
     * This keeps the first three and last four characters and puts four asterisks in place of
     * indices 3 to 6. The length stays at 11, which btn_bind_phone relies on later.
     */
    private String hideMiddleFourDigits(String phoneNumber) {
        if (phoneNumber != null && phoneNumber.length() == 11) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        } else {
            return phoneNumber; // 如果输入不合法，返回原始字符串
        }
    }

    @Override public void initWidget() {
        super.initWidget();
        txtBasicBarTitle.setText("账户与安全");
        // This registers the callback with the WeChatLoginManager singleton, so a code returned
        // after the bind button is tapped flows into reqWechatLogin.
        wechatLoginCallback();
        // The stored booleans are the source of truth, and the open/close icons are only set to
        // mirror them.
        boolean database = SharedPrefUtils.getDatabase();
        boolean content = SharedPrefUtils.getContent();
        if (database) {
            btnDatabase.setImageResource(R.mipmap.icon_open);
        } else {
            btnDatabase.setImageResource(R.mipmap.icon_close);
        }
        if (content) {
            btnContent.setImageResource(R.mipmap.icon_open);
        } else {
            btnContent.setImageResource(R.mipmap.icon_close);
        }
        btnDatabase.setOnClickListener(v -> onDatabaseToggleClick(v));
        btnContent.setOnClickListener(v -> {
            onContentToggleClick(v);
        });
    }

    static void onDatabaseToggleClick(AccountActivity activity, View v) { activity.onDatabaseToggleClick(v); }

    /**
     * This reads the stored value, saves its negation and then sets the icon to match. The icon is
     * never read back.
     */
    private void onDatabaseToggleClick(View v) {
        if (SharedPrefUtils.getDatabase()) {
            SharedPrefUtils.saveDatabase(false);
            btnDatabase.setImageResource(R.mipmap.icon_close);
        } else {
            SharedPrefUtils.saveDatabase(true);
            btnDatabase.setImageResource(R.mipmap.icon_open);
        }
    }

    static void onContentToggleClick(AccountActivity activity, View v) { activity.onContentToggleClick(v); }

    /**
     * This follows the same read, negate, save and redraw steps as the database toggle, but for
     * the content flag.
     */
    private void onContentToggleClick(View v) {
        if (SharedPrefUtils.getContent()) {
            SharedPrefUtils.saveContent(false);
            btnContent.setImageResource(R.mipmap.icon_close);
        } else {
            SharedPrefUtils.saveContent(true);
            btnContent.setImageResource(R.mipmap.icon_open);
        }
    }

    private void wechatLoginCallback() {
        WeChatLoginManager.getInstance().setCallback(new uni.UNIB54B607.utils.WeChatLoginManager.WeChatLoginCallback() {
            @Override public void onWeChatLoginSuccess(String loginKey) {
                reqWechatLogin(loginKey);
            }

            @Override public void onWeChatLoginFailure(int errorCode, String destroy) {
                // runOnUiThread posts the toast to the main thread whichever thread delivers the
                // failure.
                runOnUiThread(() -> {
                    showToast("授权失败！");
                });
            }
        });
    }

    /**
     * This builds the OAuth2 access_token query from the login code. The base URL comes from the
     * app.wechat.url system property when set, or otherwise falls back to the WeChat API host.
     */
    private void reqWechatLogin(String loginKey) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", loginKey);
        params.put("grant_type", "authorization_code");
        OkHttpUtils.getInstance().get(System.getProperty("app.wechat.url", "https://api.weixin.qq.com/") + "sns/oauth2/access_token", params, new OkHttpUtils.CallbackListener() {
            @Override public void onSuccess(String response) {
                Log.e("TAG", "onSuccess");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The token value is discarded. Reading it still makes a response without
                    // access_token throw JSONException, which shows the failure toast instead of
                    // binding.
                    jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");
                    getWxBind(openid);
                } catch (JSONException e) {
                    showToast("授权失败！");
                }
            }

            @Override public void onError(int code, String msg) {
                showToast(msg);
            }

            @Override public void onFailure(Exception e) {
                showToast(e.getMessage());
            }
        });
    }

    private void getWxBind(String openid) {
        DataRepository.getInstance().bindWeChat(openid, new NetworkCallback<Object>() {
            @Override public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override public void onSuccess(Object o) {
                String token = SharedPrefUtils.getToken();
                // After a bind succeeds, the user record is fetched again with the stored token
                // and current user id so the cached copy is refreshed.
                reqUserInfoNoBind(token, Constants.getUserID());
            }
        });
    }

    private void reqUserInfoNoBind(String token, String uid) {
        showLoading();
        DataRepository.getInstance().getUserInfo(uid, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                hideLoading();
                // The model is marked logged in, its id is copied into uid and the token is
                // attached before it is saved. Replacing Constants.userInfo lets later checks,
                // such as the openid test in initData, see the new record.
                model.setLogin(true);
                model.setUid(model.getId());
                model.setToken(token);
                SharedPrefUtils.saveObject("userInfo", model);
                SharedPrefUtils.saveToken(token);
                // When user info update, need updateAuthorizationHeader again.
                NetworkUtils.updateAuthorizationHeader();
                Constants.userInfo = model;
                txtWeChatName.setText("已绑定");
                Drawable[] drawables = txtWeChatName.getCompoundDrawables();
                drawables[2] = null; // 设置为 null 即可移除图标
                txtWeChatName.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * This single handler serves all eight bound ids. clazz collects a screen to open after the
     * switch, and only btn_update_pwd and btn_bind_phone set it.
     */
    @OnClick({R.id.img_basic_bar_back, R.id.btn_logout, R.id.btn_die, R.id.btn_update_pwd, R.id.btn_bind_phone, R.id.btn_bind_wechat, R.id.btn_cancel, R.id.btn_del}) public void onViewClicked(View view) {
        Class clazz = null;
        switch (view.getId()) {
            case R.id.img_basic_bar_back:
                finish();
                break;
            case R.id.btn_logout:
                // Logout clears the saved user, the token, the Authorization header and the
                // in-memory user, in that order, before going home.
                SharedPrefUtils.saveObject("userInfo", null);
                SharedPrefUtils.saveToken(null);
                // When user info remove, need remove Authorization Header again.
                NetworkUtils.removeAuthorizationHeader();
                Constants.userInfo = null;
                navHome();
                break;
            case R.id.btn_die:
                layouBottomDel.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_update_pwd:
                clazz = ForgetPasswordInputPhoneActivity.class;
                break;
            case R.id.btn_bind_phone:
                // A masked or unmasked phone is 11 characters long, so the bind screen opens only
                // when no 11-character phone is shown, for example when the fetch failed or
                // returned nothing.
                if (txtPhone.getText().length() != 11) {
                    clazz = WxBindPhone.class;
                }
                break;
            case R.id.btn_bind_wechat:
                // The WeChat flow starts only while the row shows the unbound text "未绑定", so a tap
                // after binding does nothing.
                if (txtWeChatName.getText().toString().equals("未绑定")) {
                    new WxLoginUtils(this).wxLogin(this, "login");
                }
                break;
            case R.id.btn_cancel:
                layouBottomDel.setVisibility(View.GONE);
                break;
            case R.id.btn_del:
                userDelAccount();
                break;
        }
        if (clazz != null) {
            startActivity(clazz);
        }
    }

    /**
     * On success this does the same cleanup as logout and also hides the confirmation panel. On
     * error the panel stays visible so the user can retry or cancel.
     */
    private void userDelAccount() {
        showLoading();
        DataRepository.getInstance().userDelAccount(new NetworkCallback<String>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(String o) {
                hideLoading();
                showToast("注销成功！");
                layouBottomDel.setVisibility(View.GONE);
                SharedPrefUtils.saveObject("userInfo", null);
                SharedPrefUtils.saveToken(null);
                // When user info remove, need remove Authorization Header again.
                NetworkUtils.removeAuthorizationHeader();
                Constants.userInfo = null;
                navHome();
            }
        });
    }
}
