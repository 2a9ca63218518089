/*
 * Receives draw-feed load results for a DrawAdHolder. The first returned ad is kept on the holder,
 * then a success or failure event name is forwarded to the holder's listener through the
 * activity's c method. Failures are also logged under tag "a" as a four-line block holding the
 * error code and message.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

public final class DrawFeedLoadListener implements TTAdNative.DrawFeedAdListener {
    public final DrawAdHolder owner;

    public DrawFeedLoadListener(DrawAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onDrawFeedAdLoad(List list) {
        // Only the first ad is kept. A null or empty list leaves drawAd as it was, but success is
        // still reported below.
        if (list != null && list.size() > 0) {
            this.owner.drawAd = (TTDrawFeedAd) list.get(0);
        }

        AdCallbackHost owner = this.owner.listener;

        if (owner != null) {
            AdSlotDetailActivity activity = (AdSlotDetailActivity) owner;
            activity.c("onAdLoadSuccess", null);
        }
    }

    @Override
    public void onError(int code, String message) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onAdLoadFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));

        AdCallbackHost owner = this.owner.listener;
        if (owner != null) {
            // The SDK's code and message are wrapped together so the listener receives them as one
            // AdError.
            AdError error = new AdError(code, message);
            AdSlotDetailActivity activity = (AdSlotDetailActivity) owner;
            activity.c("onAdLoadFail", error);
        }
    }
}
