/*
 * Common view references shared by the native ad layout holders; subclasses add layout-specific
 * image or media views.
 */
package app.ads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 反馈流广告样式抽象类
 */
public abstract class NativeAdViewHolder {
   public TextView titleText;
    public TextView descriptionText;
    public TextView sourceText;
    public ImageView iconImage;
    public Button callToActionButton;
    public ImageView logoImage;
}
