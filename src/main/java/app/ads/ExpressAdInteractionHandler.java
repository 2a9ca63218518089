/*
 * Interaction listener for an express feed ad. A show or a click logs the event with the slot's
 * code id and the ad's shown eCPM, then forwards the same event name to the slot's callback host
 * when one is set. Render success and render failure are ignored.
 */
package app.ads;

import android.view.View;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import report.AdEventLogger;

/**
 * 反馈流模板广告交互回调
 */
public final class ExpressAdInteractionHandler implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * 外层广告位对象
     */
    public final NativeExpressAdSlot slot;


    /**
     * 注入外层广告位对象
     *
     */
    public ExpressAdInteractionHandler(NativeExpressAdSlot slot) {
        this.slot = slot;
    }

    /**
     * 广告显示打点
     */
    @Override
    public void onAdShow(View view, int type) {
        AdEventLogger.logEventUpon("onAdShow", slot.codeId, slot.expressAd.getMediationManager().getShowEcpm(), null);
        AdCallbackHost mv = slot.callbackHost;
        // Logging runs before this check, so events are recorded even when no host activity is
        // attached.
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onAdShow", null);
    }

    /**
     * 点击打点
     * @param type 类型
     */
    @Override
    public void onAdClicked(View view, int type) {
        AdEventLogger.logEventUpon("onAdClicked", slot.codeId, slot.expressAd.getMediationManager().getShowEcpm(), null);
        AdCallbackHost mv = slot.callbackHost;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onAdClicked", null);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }
}
