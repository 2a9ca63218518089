/*
 * Handles splash load and render callbacks for a SplashAdHolder and reports outcomes to its host.
 * Load success is ignored; the ad is only stored and reported once rendering succeeds. Load and
 * render failures both log the error and send the same onSplashAdLoadFail event, so the host
 * cannot tell them apart by name.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final SplashAdHolder holder;

    public SplashLoadListener(SplashAdHolder holder) {
        this.holder = holder;
    }

    /**
     * Success is reported from onSplashRenderSuccess instead, after the ad has rendered.
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd splashAd) {

    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        // The defaults of -1 and an empty message stand in for a null error, so the host still
        // receives an AdError.
        String msg = "";
        int code = -1;
        if (error != null) {
            code = error.getCode();
            msg = error.getMsg();
        }

        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onSplashAdLoadFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, msg));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));

        AdCallbackHost host = holder.host;
        // Without a host, the failure is only logged.
        if (host != null) {
            final AdError info = new AdError(code, msg);
            ((AdSlotDetailActivity) host).c("onSplashAdLoadFail", info);
        }
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd splashAd) {
        // Stored before the host is notified, so the host can read holder.ad while it handles the
        // success event.
        holder.ad = splashAd;
        AdCallbackHost host = holder.host;
        if (host == null) {
            return;
        }
        ((AdSlotDetailActivity) host).c("onSplashAdLoadSuccess", null);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
        String msg = "";
        int code = -1;
        if (error != null) {
            code = error.getCode();
            msg = error.getMsg();
        }

        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onSplashAdLoadFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, msg));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        // A render failure leaves holder.ad unchanged.
        AdCallbackHost host = holder.host;
        if (host != null) {
            AdError info = new AdError(code, msg);
            ((AdSlotDetailActivity) host).c("onSplashAdLoadFail", info);
        }
    }
}
