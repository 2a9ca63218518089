/*
 * Holder used for image mode 2, adding a main image to the shared views.
 */
package app.ads;

import android.widget.ImageView;

/**
 * 反馈流banner holder
 */
public final class ImageModeTwoHolder extends NativeAdViewHolder {
    public ImageView mainImage;
}
