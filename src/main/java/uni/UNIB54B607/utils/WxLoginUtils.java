/*
 * Starts a WeChat authorization request; the answer arrives later through WXEntryActivity and
 * WeChatLoginManager, not as a return value here.
 */
package uni.UNIB54B607.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权登录：发送 SendAuth 请求，微信的回答到 wxapi.WXEntryActivity，由它交给 WeChatLoginManager 的回调
 */
public class WxLoginUtils {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private final IWXAPI api;

    public WxLoginUtils(Context context) {
        // The app is registered with WeChat once, when the object is built, before any request.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public void wxLogin(Context context, String state) {
        // Without the WeChat client only a toast is shown and no request is sent, so no callback
        // will fire.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in its response.
        req.state = state;
        api.sendReq(req);
    }
}
