/*
 * Glide transformation that scales a bitmap to exactly the requested size, ignoring aspect ratio,
 * and clips it to a rounded rectangle with a radius in pixels. The source is painted through a
 * shader, so scaling and corner masking happen in one draw. equals, hashCode and
 * updateDiskCacheKey depend only on the radius, keeping Glide's memory and disk caches consistent
 * with it.
 */
package uni.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 拉伸到目标大小并圆角
 */
public class StretchAndRoundCornersTransformation extends BitmapTransformation {
    private static final String ID = "uni.app.utils.StretchAndRoundCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public StretchAndRoundCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // Marks the result as having alpha, so the corners outside the rounded rectangle are
        // treated as transparent.
        result.setHasAlpha(true);
        // The source is scaled on both axes to the target size, ignoring its aspect ratio.
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // A 200x100 source drawn into 400x400 scales by 2.0 horizontally and 4.0 vertically.
        matrix.setScale((float) outWidth / toTransform.getWidth(), (float) outHeight / toTransform.getHeight());
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        // Only the rounded rectangle is painted; CLAMP has no visible effect because the scaled
        // source covers the whole output.
        canvas.drawRoundRect(new RectF(0, 0, outWidth, outHeight), radius, radius, paint);
        // Detaching the canvas drops its reference to the result before Glide takes it.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StretchAndRoundCornersTransformation
                && ((StretchAndRoundCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four big-endian bytes of the int radius follow the id, so radii 8 and 12 produce
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
