/*
 * Holder for the three-image layout: the shared native ad views plus three group image views.
 */
package app.ads;

import android.widget.ImageView;

/**
 * 三图广告
 */
public final class ThreeImageViewHolder extends NativeAdViewHolder {

    public ImageView groupImage1;
    public ImageView groupImage2;
    public ImageView groupImage3;
}
