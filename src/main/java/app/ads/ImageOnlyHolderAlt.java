/*
 * Native ad holder that adds a single main image view to the common fields.
 */
package app.ads;

import android.widget.ImageView;

public final class ImageOnlyHolderAlt extends NativeAdViewHolder {
    public ImageView mainImage;
}
