/*
 * Tracks a full-screen video load for a FullScreenAdHolder. The loaded flag and the ad reference
 * are written on the holder, and each outcome is forwarded by event name to the holder's listener
 * through the activity's c method. The flag turns true on load or cache and false on error, so it
 * always reflects the most recent of these callbacks.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final FullScreenAdHolder owner;

    public FullScreenAdListener(FullScreenAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The flag and ad are written before the listener is told. Anything that reads the holder
        // from inside that callback already sees the ad as loaded.
        this.owner.loaded = true;
        this.owner.fullScreenAd = ad;

        AdCallbackHost owner = this.owner.listener;
        if (owner != null) {
            AdSlotDetailActivity activity = (AdSlotDetailActivity) owner;
            activity.c("onFullVideoAdLoad", null);
        }
    }

    @Override
    public void onFullScreenVideoCached() {
        this.owner.loaded = true;

        AdCallbackHost owner = this.owner.listener;
        if (owner != null) {
            AdSlotDetailActivity activity = (AdSlotDetailActivity) owner;
            activity.c("onFullVideoCached", null);
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }

    @Override
    public void onError(int code, String message) {
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
        Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onFullVideoLoadFail"));
        Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
        Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));

        // A failure clears the flag even after an earlier successful load. For example, a load
        // followed by an error leaves loaded false while fullScreenAd still holds the earlier ad.
        this.owner.loaded = false;

        AdCallbackHost owner = this.owner.listener;
        if (owner != null) {
            AdError error = new AdError(code, message);
            AdSlotDetailActivity activity = (AdSlotDetailActivity) owner;
            activity.c("onFullVideoLoadFail", error);
        }
    }
}
