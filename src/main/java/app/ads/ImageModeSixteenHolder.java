/*
 * View holder adding one main image to the shared native ad views.
 */
package app.ads;

import android.widget.ImageView;

/**
 * 竖版大图模式
 */
public final class ImageModeSixteenHolder extends NativeAdViewHolder {

    public ImageView mainImage;
}
