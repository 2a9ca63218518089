/*
 * Load listener for an express feed ad slot. On failure it logs the code and message and reports
 * onAdFailedToLoad to the host. On success it stores the first ad in the slot, attaches the slot's
 * interaction listener and a dislike callback that closes the ad, then reports onAdLoaded.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {


    public final NativeExpressAdSlot slot;


    public NativeExpressLoadListener(NativeExpressAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onAdFailedToLoad"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
        AdCallbackHost mv = slot.callbackHost;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).c("onAdFailedToLoad", new AdError(code, message));
    }


    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is reported as a failure with code -9999 instead of a load.
        if (ads == null || ads.size() <= 0) {
            AdCallbackHost mv = slot.callbackHost;
            if (mv == null) return;
            ((AdSlotDetailActivity) mv).c("onAdFailedToLoad", new AdError(-9999, "load失败，广告为空"));
            return;
        }
        // Only the first ad is used; any further ads in the list are not stored.
        slot.expressAd = ads.get(0);
        slot.expressAd.setExpressInteractionListener(slot.interactionListener);

        // The dislike callback receives this listener and reaches the slot through it to clear and
        // destroy the ad.
        slot.expressAd.setDislikeCallback(slot.activity, new CloseAdDislikeCallback(this));

        AdCallbackHost mv = slot.callbackHost;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).c("onAdLoaded", null);
    }


}
