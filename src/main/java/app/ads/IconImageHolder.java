/*
 * Holds the single image view for an icon-style native ad layout.
 */
package app.ads;

import android.widget.ImageView;

public final class IconImageHolder extends NativeAdViewHolder{
	public ImageView image;
}
