package app.ads;

import android.widget.FrameLayout;

/**
 * 媒体视图样式holder
 */
public final class MediaFrameHolder extends NativeAdViewHolder {
    /**
     * 媒体广告容器
     */
    public FrameLayout mediaFrame;
}
