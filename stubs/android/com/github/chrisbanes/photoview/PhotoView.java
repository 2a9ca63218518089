// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served by Maven Central): a plain
// ImageView that shows the whole image, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
