/*
 * Interaction listener for a self-rendered feed ad. A click or a show logs the event with the
 * owner's code id and shown eCPM, then passes the same name to the owner's callback host if one is
 * present. Creative clicks are neither logged nor forwarded.
 */
package app.ads;

import android.view.View;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import report.AdEventLogger;

/**
 * 原生自渲染广告监听
 */
public final class NativeAdInteractionHandler implements TTNativeAd.AdInteractionListener {

    /**
     * 外层广告对象
     */
    public final NativeFeedAd owner;


    public NativeAdInteractionHandler(NativeFeedAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // The click event name here is onAdClick, not the onAdClicked used by the express
        // listener.
        AdEventLogger.logEventUpon("onAdClick", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(), null);
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onAdClick", null);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {

    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        AdEventLogger.logEventUpon("onAdShow", owner.codeId, owner.feedAd.getMediationManager().getShowEcpm(), null);
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onAdShow", null);
    }
}
