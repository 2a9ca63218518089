/*
 * Starts a full-screen video load. It parses the loader's ADN id into a plain KsScene and passes
 * that scene to a new FullVideoAdLoader, together with this loader, the slot and the loader's
 * bridge.
 */
package app.ks.reward;

import com.bytedance.msdk.adapter.ks.KsFullVideoLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

/**
 * 全屏广告类型加载器
 */
public final class FullVideoSceneLoader {

    public final KsFullVideoLoader loader;
    public boolean enabled;

    public FullVideoSceneLoader(KsFullVideoLoader realLoader) {
        this.loader = realLoader;
    }

    public final void loadFullVideo(MediationAdSlotValueSet adSlotValueSet) {
        KsFullVideoLoader realLoader = loader;

        long adnId = 0;
        try {
            // An id that does not parse reports failure 80001, and no load is started.
            adnId = Long.valueOf(realLoader.getAdnId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        
        KsScene scene = new KsScene.Builder(adnId).build();
        new FullVideoAdLoader(this, adSlotValueSet, realLoader.getGMBridge()).load(scene);
    }

}
