/*
 * Routes mediated express-render events for either a draw ad or a native feed ad, chosen by kind,
 * to the event logger and the owning loader's callback host. Clicks, shows and render successes
 * are logged with placement id and show eCPM; render failures write an error block to logcat
 * instead. On render success with a host present, the ad's view is moved into the holder's
 * FrameLayout container. The delegate, holder and feed ad are cast according to kind, so they must
 * match it.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import draw.FrameHolder;
import feed.FeedHolder;
import logging.AdEventLogger;

public final class ExpressRenderCallback implements MediationExpressRenderListener {
    /**
     * 0 treats delegate as DrawAdHolder, holder as FrameHolder and feedAd as TTDrawFeedAd; any
     * other value treats them as NativeFeedAd and FeedHolder.
     */
    public final int kind;
    public final AdSlotLoader delegate;
    /**
     * Typed as Object because its class depends on kind; it is read only in onRenderSuccess, for
     * its container.
     */
    public final Object holder;
    public final TTFeedAd feedAd;

    public ExpressRenderCallback(AdSlotLoader delegate, Object holder, TTFeedAd feedAd, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.holder = holder;
        this.feedAd = feedAd;
    }

    /**
     * Both branches do the same work on their own delegate type: log onAdClick, then notify the
     * host if one is set.
     */
    @Override
    public final void onAdClick() {
        switch (this.kind) {
            case 0: {
                DrawAdHolder drawAdHolder = (DrawAdHolder) this.delegate;
                AdEventLogger.logEvent("onAdClick", drawAdHolder.placementId, drawAdHolder.holder.getMediationManager().getShowEcpm(), null);
                if (drawAdHolder.host != null) {
                    ((AdSlotDetailActivity) drawAdHolder.host).d("onAdClick", null);
                }
                return;
            }
            default: {
                NativeFeedAd nativeFeedAd = (NativeFeedAd) this.delegate;
                AdEventLogger.logEvent("onAdClick", nativeFeedAd.placementId, nativeFeedAd.holder.getMediationManager().getShowEcpm(), null);
                if (nativeFeedAd.host != null) {
                    ((AdSlotDetailActivity) nativeFeedAd.host).d("onAdClick", null);
                }
                return;
            }
        }
    }

    /**
     * Mirrors onAdClick with the onAdShow event name.
     */
    @Override
    public final void onAdShow() {
        switch (this.kind) {
            case 0: {
                DrawAdHolder drawAdHolder = (DrawAdHolder) this.delegate;
                AdEventLogger.logEvent("onAdShow", drawAdHolder.placementId, drawAdHolder.holder.getMediationManager().getShowEcpm(), null);
                if (drawAdHolder.host != null) {
                    ((AdSlotDetailActivity) drawAdHolder.host).d("onAdShow", null);
                }
                return;
            }
            default: {
                NativeFeedAd nativeFeedAd = (NativeFeedAd) this.delegate;
                AdEventLogger.logEvent("onAdShow", nativeFeedAd.placementId, nativeFeedAd.holder.getMediationManager().getShowEcpm(), null);
                if (nativeFeedAd.host != null) {
                    ((AdSlotDetailActivity) nativeFeedAd.host).d("onAdShow", null);
                }
                return;
            }
        }
    }

    /**
     * The SDK's code v and message s are logged, then wrapped in an AdError for the host; unlike
     * the other events, nothing goes to the event logger.
     */
    @Override
    public final void onRenderFail(View view, String s, int v) {
        AdError adError;
        switch (this.kind) {
            case 0: {
                // Four logcat lines at error level: start marker, the callback name, the code and
                // message, end marker.
                Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
                Log.e("a", String.format("\u56de\u8c03\u65b9\u6cd5\u540d\u79f0 methodName =  %1$s", "onRenderFail"));
                Log.e("a", String.format("error_code = %1$s error_message = %2$s", v, s));
                Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
                AdCallbackHost host = ((DrawAdHolder) this.delegate).host;
                if (host != null) {
                    adError = new AdError(v, s);
                    ((AdSlotDetailActivity) host).d("onRenderFail", adError);
                }
                return;
            }
            default: {
                Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
                Log.e("a", String.format("\u56de\u8c03\u65b9\u6cd5\u540d\u79f0 methodName =  %1$s", "onRenderFail"));
                Log.e("a", String.format("error_code = %1$s error_message = %2$s", v, s));
                Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));
                AdCallbackHost host = ((NativeFeedAd) this.delegate).host;
                if (host != null) {
                    adError = new AdError(v, s);
                    ((AdSlotDetailActivity) host).d("onRenderFail", adError);
                }
                return;
            }
        }
    }

    /**
     * The view passed in by the SDK is ignored; the ad's own view is fetched instead from the
     * stored feed ad.
     */
    @Override
    public final void onRenderSuccess(View view, float f, float f2, boolean b) {
        switch (this.kind) {
            case 0: {
                DrawAdHolder drawAdHolder = (DrawAdHolder) this.delegate;
                AdEventLogger.logEvent("onRenderSuccess", drawAdHolder.placementId, drawAdHolder.holder.getMediationManager().getShowEcpm(), null);
                // Without a host the view is not attached either, so the ad stays off screen.
                if (drawAdHolder.host != null) {
                    ((AdSlotDetailActivity) drawAdHolder.host).d("onRenderSuccess", null);
                    FrameHolder frameHolder = (FrameHolder) this.holder;
                    if ((FrameLayout) frameHolder.container != null) {
                        // Requires kind 0 to have been built with a TTDrawFeedAd, otherwise this
                        // cast throws ClassCastException.
                        view = ((TTDrawFeedAd) this.feedAd).getAdView();
                        // A view that already has a parent is skipped, since Android's addView
                        // throws IllegalStateException for it; otherwise the container is emptied
                        // first so only this ad shows.
                        if (view != null && view.getParent() == null) {
                            ((FrameLayout) frameHolder.container).removeAllViews();
                            ((FrameLayout) frameHolder.container).addView(view);
                        }
                    }
                }
                return;
            }
            // Same placement as the draw branch, but using the plain TTFeedAd view and the
            // FeedHolder container.
            default: {
                NativeFeedAd nativeFeedAd = (NativeFeedAd) this.delegate;
                AdEventLogger.logEvent("onRenderSuccess", nativeFeedAd.placementId, nativeFeedAd.holder.getMediationManager().getShowEcpm(), null);
                if (nativeFeedAd.host != null) {
                    ((AdSlotDetailActivity) nativeFeedAd.host).d("onRenderSuccess", null);
                    FeedHolder feedHolder = (FeedHolder) this.holder;
                    if ((FrameLayout) feedHolder.container != null) {
                        view = this.feedAd.getAdView();
                        if (view != null && view.getParent() == null) {
                            ((FrameLayout) feedHolder.container).removeAllViews();
                            ((FrameLayout) feedHolder.container).addView(view);
                        }
                    }
                }
            }
        }
    }
}
