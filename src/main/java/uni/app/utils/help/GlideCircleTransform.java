/*
 * Circular crop that is Glide's CircleCrop unchanged; the Context argument is ignored.
 */
package uni.app.utils.help;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide 圆形图片
 */
public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
    }
}
