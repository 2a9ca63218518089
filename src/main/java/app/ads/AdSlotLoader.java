/*
 * Base for ad-slot loaders: subclasses supply the source, placement, slot name, eCPM info and the
 * actual show and container binding, while the shared entry point shows the ad only once the
 * mediation manager reports the slot configuration ready.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.mtesttools.e.f_2;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public abstract class AdSlotLoader {
    public void loadWhenConfigured(Activity host, f_2 config, int widthPx, int heightPx, AdCallbackHost cb) {
        IMediationManager mgr = TTAdSdk.getMediationManager();
        if (mgr != null) {
            // Ask the mediation tool whether the slot configuration is ready
            Object response = mgr.mtool(1001, null);
            // Only a Boolean true reply shows the ad; a null manager, a null or non-Boolean reply,
            // or false falls through to the debug log and nothing is shown.
            if (response instanceof Boolean && ((Boolean) response)) {
                this.showAd(host, config, heightPx, cb);
                return;
            }
        }

        Log.d("TMe", "当前配置不存在，稍后加载");
    }

    public Bundle getExtras() {
        return null;
        }

    public boolean isAvailable() {
        return true;
        }

    public abstract String getAdSource();

    public abstract void showAd(Activity host, f_2 config, int count, AdCallbackHost cb);

    public abstract void bindContainer(FrameLayout container, Activity host);

    public abstract String getPlacementId();

    public abstract MediationAdEcpmInfo getEcpmInfo();

    public abstract String getSlotName();
}
