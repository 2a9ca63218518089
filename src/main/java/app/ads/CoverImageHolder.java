/*
 * Holds the single image view for a cover-style native ad layout.
 */
package app.ads;

import android.widget.ImageView;

public final class CoverImageHolder extends NativeAdViewHolder{
	public ImageView image;
}
