/*
 * Sends a draw-ad scene to the SDK load manager with a listener that does nothing, or reports
 * failure 80001 through the owning loader when the manager is null.
 */
package app.ks.reward;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class DrawAdLoader {
    public final KsDrawLoader loader;

    public final KsLoadManager.DrawAdListener listener;

    public DrawAdLoader(KsDrawLoader loader) {
        this.loader = loader;
        listener = new EmptyDrawAdListener();
    }

    public final void loadDrawAd(KsScene scene) {
        KsLoadManager manager = KsAdSDK.getLoadManager();
        
        if (manager != null) {
            manager.loadDrawAd(scene, listener);
            return;
        }
        // With no loader, a missing manager ends the call silently.
        if (loader != null) {
            loader.notifyAdFailed(80001, "loadManager is null can not load ads");
        }

    }
}
