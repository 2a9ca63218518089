/*
 * Starts a splash load. It logs and parses the loader's ADN id, builds a bare KsScene, and passes
 * it to a new AdObserver together with this loader, the slot and the loader's bridge.
 */
package app.ks.reward;

import com.bytedance.msdk.adapter.ks.KsSplashLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsScene;

/**
 * 开屏加载器
 */
public final class SplashSceneLoader {
    public final KsSplashLoader loader;
    public boolean enabled;

    public SplashSceneLoader(KsSplashLoader loader) {
        this.loader = loader;
    }

    public final void loadSplash(MediationAdSlotValueSet set) {
        final KsSplashLoader realLoader = loader;
        // The id is logged before it is parsed, so even an invalid id appears in the log.
        MediationApiLog.i("TMe","KsSplashLoader realLoader adnId:" + realLoader.getAdnId());
        long adnId = 0;
        try {
            // An id that does not parse reports failure 80001, and no observer is created.
            adnId = Long.valueOf(realLoader.getAdnId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(adnId)
                .build();
        
        AdObserver observer = new AdObserver(this, set, realLoader.getGMBridge());
        
        observer.load(scene);
    }
}
