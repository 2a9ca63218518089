/*
 * Relays a native ad's click and show events from the SDK: each one is logged with the owning
 * draw-ad holder's placement id and current show eCPM, then, if that holder has a callback host,
 * passed by name to the host as an AdSlotDetailActivity; creative clicks are ignored.
 */
package app.ads;

import android.view.View;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import logging.AdEventLogger;

public final class AdInteractionHandler implements TTNativeAd.AdInteractionListener {
    public final DrawAdHolder slotOwner;

    public AdInteractionHandler(DrawAdHolder slotOwner) {
        this.slotOwner = slotOwner;
    }

    @Override
    public final void onAdClicked(View v, TTNativeAd ad) {
        AdEventLogger.logEvent("onAdClick", this.slotOwner.placementId, this.slotOwner.holder.getMediationManager().getShowEcpm(), null);
        AdCallbackHost host = this.slotOwner.host;
        // Logging has already happened by this point, so a holder without a host still records the
        // event.
        if (host == null) {
            return;
        }
        ((AdSlotDetailActivity) host).d("onAdClick", null);
    }

    @Override
    public final void onAdCreativeClick(View v, TTNativeAd ad) {
    }

    @Override
    public final void onAdShow(TTNativeAd ad) {
        AdEventLogger.logEvent("onAdShow", this.slotOwner.placementId, this.slotOwner.holder.getMediationManager().getShowEcpm(), null);
        AdCallbackHost host = this.slotOwner.host;
        if (host == null) {
            return;
        }
        ((AdSlotDetailActivity) host).d("onAdShow", null);
    }
}
