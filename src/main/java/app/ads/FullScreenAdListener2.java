/*
 * Receives full-screen video load results for an interstitial slot, recording on the slot whether
 * an ad is ready and which ad object it holds, and reporting each outcome by name to the slot's
 * callback host when one is set.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdListener2 implements TTAdNative.FullScreenVideoAdListener {
    public final InterstitialSlot holder;

    public FullScreenAdListener2(InterstitialSlot holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(int code, String message) {
        // Load failures go to logcat as an error block, clear the loaded flag and reach the host
        // as an AdError carrying the code and message.
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("\u56de\u8c03\u65b9\u6cd5\u540d\u79f0 methodName =  %1$s", "onInterstitialFullLoadFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        this.holder.loaded = false;
        AdCallbackHost callbackHost = this.holder.callbackHost;
        if (callbackHost == null) {
            return;
        }
        ((AdSlotDetailActivity) callbackHost).c("onInterstitialFullLoadFail", new AdError(code, message));
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored on the slot and loaded is already true here, before any cached callback
        // arrives.
        this.holder.loaded = true;
        this.holder.fullScreenAd = ad;
        AdCallbackHost callbackHost = this.holder.callbackHost;
        if (callbackHost == null) {
            return;
        }
        ((AdSlotDetailActivity) callbackHost).c("onInterstitialFullAdLoad", null);
    }

    @Override
    public final void onFullScreenVideoCached() {
        this.holder.loaded = true;
        AdCallbackHost callbackHost = this.holder.callbackHost;
        if (callbackHost == null) {
            return;
        }
        ((AdSlotDetailActivity) callbackHost).c("onInterstitialFullCached", null);
    }

    /**
     * The overload carrying the ad does nothing; caching is reported only through the no-argument
     * version.
     */
    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }
}
