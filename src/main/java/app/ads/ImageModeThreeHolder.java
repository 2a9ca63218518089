/*
 * Holder used for image mode 3: the shared views plus one main image.
 */
package app.ads;

import android.widget.ImageView;

/**
 * 单张主图样式 holder
 */
public final class ImageModeThreeHolder extends NativeAdViewHolder {
    public ImageView mainImage;
}
