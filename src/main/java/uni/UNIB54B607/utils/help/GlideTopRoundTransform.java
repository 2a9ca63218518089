/*
 * Glide transformation that rounds only the top two corners, with the radius given in dp and
 * converted to pixels once. equals, hashCode and updateDiskCacheKey all derive from the class id
 * and pixel radius, so cached results are shared only between equal radii.
 */
package uni.UNIB54B607.utils.help;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 只圆上面两个角（半径单位 dp），与 CenterCrop 组合使用
 */
public class GlideTopRoundTransform extends BitmapTransformation {
    private static final String ID = "uni.UNIB54B607.utils.help.GlideTopRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float radius;

    public GlideTopRoundTransform(Context context, int dp) {
        // Density 3.0 and 8 dp give a radius of 24 px.
        this.radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Radii are top-left, top-right, bottom-right, bottom-left; outWidth and outHeight are
        // unused, so no cropping happens here.
        return TransformationUtils.roundedCorners(pool, toTransform, radius, radius, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTopRoundTransform && ((GlideTopRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The cast truncates, so 24.3 and 24.7 share a hash code; equals still tells them apart.
        return ID.hashCode() + (int) radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
