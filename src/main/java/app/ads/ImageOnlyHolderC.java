/*
 * Holder holding the shared ad views plus a single main image view.
 */
package app.ads;

import android.widget.ImageView;

/**
 * 纯图片反馈流广告view holder
 */
public final class ImageOnlyHolderC extends NativeAdViewHolder {
    public ImageView mainImage;
}
