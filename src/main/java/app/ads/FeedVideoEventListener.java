/*
 * Video listener for a native feed ad that forwards playback events to the owner's callback host.
 * Start, pause, resume, progress, completion and errors each become an event name passed to the
 * host's d method. Nothing is logged here, each callback returns early when the owner has no
 * listener, and video load is ignored.
 */
package app.ads;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import util.CollectionUtils;

/**
 * 视频播放相关回调监听
 */
public final class FeedVideoEventListener implements TTFeedAd.VideoAdListener {
    /**
     * 外层广告对象
     */
    public final NativeFeedAd owner;


    /**
     * 统一注入外层对象
     *
     */
    public FeedVideoEventListener(NativeFeedAd owner) {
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
        // Fires on every progress update but passes neither the current position nor the duration,
        // only the event name.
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
