/*
 * Click handler for a feed ad's dislike button: it opens the dislike dialog, then registers a
 * callback that clears the owner's container once a reason is chosen. A new callback is attached
 * on every click.
 */
package app.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * 处理按钮点击回调
 */
public final class DislikeClickListener implements View.OnClickListener {
    /**
     * 外层广告对象
     */
    public final NativeFeedAd owner;
    /**
     * dislike引用
     */
    public final TTAdDislike dislike;


    /**
     * 构造方法
     * 外层实例
     */
    public DislikeClickListener(NativeFeedAd owner, TTAdDislike dislike) {
        this.owner = owner;
        this.dislike = dislike;
    }
    @Override
    public void onClick(View v) {
        dislike.showDislikeDialog();
        dislike.setDislikeInteractionCallback(new ClearContainerDislikeCallback(this));
    }


}
