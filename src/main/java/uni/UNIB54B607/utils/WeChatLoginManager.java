/*
 * Process-wide relay that passes the WeChat authorization result to one registered callback. Each
 * setCallback replaces the previous one, and while none is set, results are dropped.
 */
package uni.UNIB54B607.utils;

/**
 * 微信登录结果回调的中转（进程内单例）：登录页在这里登记回调，wxapi.WXEntryActivity 把微信的回答交给它
 */
public class WeChatLoginManager {
    private static final WeChatLoginManager instance = new WeChatLoginManager();

    /**
     * Held until replaced, and passing null clears it.
     */
    private WeChatLoginCallback callback;

    public interface WeChatLoginCallback {
        /**
         * Receives the authorization code from a successful response.
         */
        void onWeChatLoginSuccess(String code);

        void onWeChatLoginFailure(int errorCode, String errorMsg);
    }

    public static WeChatLoginManager getInstance() {
        return instance;
    }

    public void setCallback(WeChatLoginCallback callback) {
        this.callback = callback;
    }

    public void loginSuccess(String code) {
        if (callback != null) {
            callback.onWeChatLoginSuccess(code);
        }
    }

    public void loginFailure(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onWeChatLoginFailure(errorCode, errorMsg);
        }
    }
}
