/*
 * Receives feed ad load results and forwards them to the holder's callback host. On success, the
 * first ad in the list is stored on the holder before the host is told. On failure, the error is
 * logged and wrapped in an AdError. The host is cast to AdSlotDetailActivity, so a host of any
 * other type would throw a ClassCastException.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public final class FeedAdLoadListener implements TTAdNative.FeedAdListener {

    public final NativeFeedAd holder;

    public FeedAdLoadListener(NativeFeedAd holder) {
        this.holder = holder;
    }
    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // A null or empty list leaves the holder's previous feedAd in place, but onAdLoaded is
        // still reported.
        if (list != null && list.size() > 0) {
            holder.feedAd = list.get(0);
        }
        AdCallbackHost listener = holder.listener;
        if (listener == null) {
            return;
        }
        ((AdSlotDetailActivity) listener).c("onAdLoaded", null);
    }

    @Override
    public final void onError(int errorCode, String msg) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onAdLoadedFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", errorCode, msg));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));

        // Without a registered host, the failure is only logged and then dropped.
        AdCallbackHost listener = this.holder.listener;
        if (listener == null) {
            return;
        }

        AdError error = new AdError(errorCode, msg);
        ((AdSlotDetailActivity) listener).c("onAdLoadedFial", error);
    }
}
