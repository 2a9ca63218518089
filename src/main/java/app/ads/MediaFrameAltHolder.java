package app.ads;

import android.widget.FrameLayout;

/**
 * 通用样式holder
 */
public final class MediaFrameAltHolder extends NativeAdViewHolder {
    /**
     * 媒体容器
     */
    public FrameLayout mediaFrame;
}
