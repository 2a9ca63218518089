/*
 * Turns a mediation slot into a Ks banner request. loadBanner checks its inputs, parses the
 * loader's ADN id into a one-ad KsScene, and picks a load path from the slot's sub type and origin
 * type. Each rejected input is reported through loader.notifyAdFailed with code 80001, and the
 * method returns. The two static loaders hand the scene to the SDK load manager with listeners
 * that leave every callback empty.
 */
package app.ks.reward;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsBannerLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.util.function.Function;

/**
 * 横幅类型加载帮助类
 */
public final class BannerLoadHelper {
    public Function gmBridge;
    public final KsBannerLoader loader;

    public BannerLoadHelper(KsBannerLoader realLoader) {
        this.loader = realLoader;
    }

    public final void loadBanner(Context context, final MediationAdSlotValueSet mixedAdSlot) {
        long adnId;
        if (context == null || mixedAdSlot == null) {
            loader.notifyAdFailed(80001,
                    "context is null or adSlotValueSet is null");
            return;
        }
        // Stored before the id is parsed, so gmBridge is set even when the id is then rejected.
        gmBridge = loader.getGMBridge();
        try {
            // A null, empty or non-numeric id string throws NumberFormatException, which ends the
            // load with a failure report.
            adnId = Long.valueOf(loader.getAdnId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001,
                    "广告位id错误");
            return;
        }

        KsScene scene = new KsScene.Builder(adnId).adNum(1).build();
        // Only sub type 4 is handled here; any other value, for example 1, is reported as
        // unsupported.
        if (mixedAdSlot.getAdSubType() == 4) {
            int sizeType = mixedAdSlot.getOriginType();
            if (sizeType == 1) {// 具体宽高
                float width = mixedAdSlot.getExpressWidth();
                if (width > 0) {
                    // The express width is in dp and is converted to pixels; zero or a negative
                    // width leaves the scene's default width.
                    scene.setWidth((int) ScreenUtils.dpToPx(context, width));
                }
                loadFeedAd(scene); // 模板信息流
            } else if (sizeType == 2) {
                loadNativeAd2(scene);
            } else {
                loader.notifyAdFailed(80001,
                        "广告类型错误");
            }
        } else {
            loader.notifyAdFailed(80001,
                    "ks不支持banner");
        }
    }

    public static void loadFeedAd(KsScene scene) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new EmptyFeedAdListener());
    }

    public static void loadNativeAd2(KsScene scene) {
        KsAdSDK.getLoadManager().loadNativeAd(scene, new EmptyNativeAdListener());
    }
}
