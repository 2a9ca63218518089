/*
 * Holds the left, center and right image views of a three-image native ad layout.
 */
package app.ads;

import android.widget.ImageView;

public final class TripleImageHolder extends NativeAdViewHolder {
	public ImageView leftImage;
	public ImageView centerImage;
	public ImageView rightImage;
}
