/*
 * Shows the splash card once the SDK reports it ready, using the ad, container and activity kept
 * on the shared SplashAdHolder.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashCardShowListener implements CSJSplashAd.SplashCardListener {
    public final SplashAdHolder holder;

    public SplashCardShowListener(SplashAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSplashCardReadyToShow(CSJSplashAd ad) {
        // Uses holder.ad, which the render-success callback stores, rather than the callback
        // argument.
        holder.ad.showSplashCardView(holder.cardContainer, holder.activity);
    }

    /**
     * Card clicks and closes need no handling here.
     */
    @Override
    public final void onSplashCardClick() {

    }

    @Override
    public final void onSplashCardClose() {

    }
}
