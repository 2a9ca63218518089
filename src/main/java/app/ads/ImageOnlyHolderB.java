/*
 * Adds one main image reference to the common native ad holder fields.
 */
package app.ads;

import android.widget.ImageView;

/**
 * 反馈流banner holder
 */
public final class ImageOnlyHolderB extends NativeAdViewHolder {
    public ImageView mainImage;
}
