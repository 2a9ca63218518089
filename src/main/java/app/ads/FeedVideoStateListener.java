/*
 * Video listener for a native feed ad that turns playback callbacks into event names for the
 * owner's callback host's d method. Start, pause, resume, progress, completion and error are
 * forwarded, load is ignored, and each forwarding callback returns early when the owner has no
 * listener.
 */
package app.ads;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import util.CollectionUtils;

/**
 * 视频播放相关回调监听
 */
public final class FeedVideoStateListener implements TTFeedAd.VideoAdListener {
    /**
     * 外层广告对象
     */
    public final NativeFeedAd owner;


    /**
     * 统一注入外层对象
     *
     */
    public FeedVideoStateListener(NativeFeedAd owner) {
        this.owner = owner;
    }


    @Override
    public void onVideoAdStartPlay(TTFeedAd ad) {
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onVideoStart", null);
    }


    @Override
    public void onVideoAdPaused(TTFeedAd ad) {

        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onVideoPause", null);
    }

    @Override
    public void onVideoAdContinuePlay(TTFeedAd ad) {
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onVideoResume", null);
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // Progress ticks carry only the event name; the current and duration values are dropped.
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onProgressUpdate", null);

    }

    @Override
    public void onVideoLoad(TTFeedAd ad) {

    }

    @Override
    public void onVideoError(int errCode, int extraCode) {
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onVideoError", new AdError(errCode, CollectionUtils.formatValue("", extraCode)));
    }


    @Override
    public void onVideoAdComplete(TTFeedAd ad) {
        AdCallbackHost mv = owner.listener;
        if (mv == null) return;
        ((AdSlotDetailActivity) mv).d("onVideoCompleted", null);
    }


}
