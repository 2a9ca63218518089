/*
 * Builds an ad request scene from a mediation slot and loads it through the SDK's load manager.
 * Express slots load as feed ads and other slots as native ads. loadAdWithSlot checks the id and
 * sizes the scene, then calls loadFeedAd or loadNativeAd, and each of those attaches a new
 * listener.
 */
package app.ks.reward;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

public final class KsAdLoader {

    public static void loadFeedAd(KsScene scene) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // If no load manager is available, the request is dropped and no callback is made.
        if (loadManager != null) {
            loadManager.loadConfigFeedAd(scene, new KsFeedAdListener());
        }
    }

    public static void loadAdWithSlot(Context context, MediationAdSlotValueSet slotSet, KsNativeLoader loader) {
        long id;
        // A null or non-numeric ADN id makes Long.valueOf throw, so the loader gets failure 80001
        // and nothing is requested.
        try {
            id = Long.valueOf(slotSet.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(id)
                .adNum(slotSet.getAdCount());
        // Width is set only when a context exists. A nonzero slot width is used first, then
        // express width converted from dp to pixels, then screen width. For example, width 0 and
        // express width 300 give dpToPx(300) cast to int.
        if (context != null) {
            int sizeWidth = ScreenUtils.getScreenWidth(context);
            if (slotSet.getWidth() != 0) {
                sizeWidth = slotSet.getWidth();
            } else if (slotSet.getExpressWidth() != 0.0F) {
                sizeWidth = (int) ScreenUtils.dpToPx(context, slotSet.getExpressWidth());
            }
            builder = builder.width(sizeWidth);
        }
        if (slotSet.isExpress()) {
            KsScene feedScene = builder.build();
            loadFeedAd(feedScene);
        } else {
            Map<String, Object> extraObj = slotSet.getExtraObject();
            if (extraObj != null) {
                Object enableRotate = extraObj.get("ksEnableRotate");
                // Rotation is set only when ksEnableRotate holds a Boolean. If attaching it fails,
                // the error is printed and the native load still goes ahead.
                if (enableRotate instanceof Boolean) {
                    boolean enableRotateBoolean = (Boolean) enableRotate;
                    try {
                        builder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate(enableRotateBoolean));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
            KsScene nativeScene = builder.build();
            loadNativeAd(nativeScene);
        }
    }

    public static void loadNativeAd(KsScene scene) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadNativeAd(scene, new KsNativeAdListener());
        }
    }
}
