/*
 * Implements the SDK's interstitial load listener and declares only an empty constructor.
 */
package app.ks.reward;

import com.kwad.sdk.api.KsLoadManager;

public final class KsInterstitialListener implements KsLoadManager.InterstitialAdListener {

    public KsInterstitialListener() {
    }
}
