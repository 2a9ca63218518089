/*
 * Holds the single image view for a banner-style native ad layout.
 */
package app.ads;

import android.widget.ImageView;

public final class BannerImageHolder extends NativeAdViewHolder{
	public ImageView image;
}
