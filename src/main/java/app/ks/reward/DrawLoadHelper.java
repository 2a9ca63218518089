/*
 * Builds a draw-ad KsScene from the slot's ADN id, size and ad count, then passes it to a new
 * DrawAdLoader, which makes the SDK call.
 */
package app.ks.reward;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

public final class DrawLoadHelper {
    public final KsDrawLoader loader;

    public DrawLoadHelper(KsDrawLoader realLoader) {
        loader = realLoader;
    }

    /**
     * 开始请求拉取广告
     */
    public final void loadDraw(MediationAdSlotValueSet slot) {
        KsDrawLoader realLoader = loader;

        long adnId = 0;
        try {
            // An id that does not parse reports failure 80001, and no scene is built.
            adnId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位ID不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(adnId);
        // Height and width are copied as given, with no dp conversion, unlike the banner path.
        builder.height(slot.getHeight());
        builder.width(slot.getWidth());
        builder.adNum(slot.getAdCount());
        KsScene scene = builder.build();
        new DrawAdLoader(realLoader).loadDrawAd(scene);
    }
}
