/*
 * Dislike callback for the express ad loaded through the given load listener. When a reason is
 * selected it logs a close event with the shown eCPM, clears the slot's container, destroys the ad
 * and then notifies the host activity, in that order.
 */
package app.ads;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import report.AdEventLogger;

public final class CloseAdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * 外层加载监听
     */
    public final NativeExpressLoadListener adRef;

    /**
     * 构造方法
     * 外层实例
     */
    public CloseAdDislikeCallback(NativeExpressLoadListener adRef) {
        this.adRef = adRef;
    }

    @Override
    public void onShow() {
    }

    /**
     * 点叉关闭按钮时移除
     */
    @Override
    public void onSelected(int position, String value, boolean enforce) {
        //关闭打点
        AdEventLogger.logEventUpon("onAdClosed", adRef.slot.codeId, adRef.slot.expressAd.getMediationManager().getShowEcpm(), null);
        //移除所有视图
        if (adRef.slot.container != null) {
            adRef.slot.container.removeAllViews();
        }
        //销毁广告
        if (adRef.slot.expressAd != null){
            adRef.slot.expressAd.destroy();
        }
        AdCallbackHost mv = adRef.slot.callbackHost;
        // With no callback host the close is still logged, cleared and destroyed; only the host
        // notification is skipped.
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onAdClosed", null);
    }

    @Override
    public void onCancel() {

    }


}
