/*
 * Converts the loader's ADN id to a KsScene and passes it, with the slot values and the loader's
 * bridge, to a new CleanerHolder to load. If Long.valueOf cannot parse the id, the loader gets
 * failure 80001 and no scene is built.
 */
package app.ks.reward;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

public final class InterstitialLoadHelper {
    public final KsInterstitialLoader loader;
    public boolean requesting;

    public InterstitialLoadHelper(KsInterstitialLoader loader) {
        this.loader = loader;
    }

    public final void loadAd(final MediationAdSlotValueSet slotSet) {
        long id;
        try {
            id = Long.valueOf(loader.getAdnId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene scene = new KsScene.Builder(id).build();
        new CleanerHolder(this, slotSet, loader.getGMBridge()).loadScene(scene);
    }
}
