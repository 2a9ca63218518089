/*
 * Listener given to loadNativeAd by KsAdLoader; it declares only an empty constructor.
 */
package app.ks.reward;

import com.kwad.sdk.api.KsLoadManager;

public final class KsNativeAdListener implements KsLoadManager.NativeAdListener {

    public KsNativeAdListener() {
    }
}
