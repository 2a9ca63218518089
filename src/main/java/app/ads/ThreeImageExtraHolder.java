package app.ads;

import android.widget.ImageView;

/**
 * 通用三图样式holder
 */
public final class ThreeImageExtraHolder extends NativeAdViewHolder {
    /**
     * 三个图片面板
     */
    public ImageView groupImage1, groupImage2, groupImage3;
}
