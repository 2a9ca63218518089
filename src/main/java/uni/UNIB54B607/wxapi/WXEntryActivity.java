/*
 * Receives WeChat's answer to the SendAuth request, hands the code or the error to
 * WeChatLoginManager, and closes. The activity has no layout and finishes on every path: an intent
 * the SDK does not handle, any incoming request, and any response.
 */
package uni.UNIB54B607.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import uni.UNIB54B607.utils.WeChatLoginManager;
import uni.UNIB54B607.utils.WxLoginUtils;

/**
 * 微信回调页：微信把 SendAuth 的回答发到这里，授权码（或失败）交给 WeChatLoginManager 登记的回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh API object is built here with the same app id as WxLoginUtils.
        if (!WXAPIFactory.createWXAPI(this, WxLoginUtils.APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types are ignored but still close the activity.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WeChatLoginManager.getInstance().loginSuccess(((SendAuth.Resp) resp).code);
            } else {
                WeChatLoginManager.getInstance().loginFailure(resp.errCode, resp.errStr);
            }
        }
        finish();
    }
}
