/*
 * Extends the native ad view holder with one FrameLayout container field.
 */
package app.ads;

import android.widget.FrameLayout;

public final class AdContainerHolder extends NativeAdViewHolder {
    public FrameLayout container;
}
