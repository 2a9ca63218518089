/*
 * Draws an image view whose content is clipped to a rounded rectangle with a separate radius for
 * each corner. init reads the four radii from styled attributes, onSizeChanged rebuilds the clip
 * path on every size change, and onDraw clips to that path before drawing. When the drawable has a
 * positive intrinsic size, it is rendered to a new bitmap and its upper part is stretched over the
 * view. Otherwise normal ImageView drawing runs inside the clip.
 */
package uni.UNIB54B607.health.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uni.UNIB54B607.R;

public class RoundedCornerImageView extends AppCompatImageView {
    private Paint paint;
    private Path path;
    private RectF rect;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundedCornerImageView(Context context) {
        this(context, null);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap on every call. It
     * returns null when there is no drawable or the size is not positive, as with a color
     * drawable, which reports -1.
     */
    private Bitmap getBitmapFromDrawable() {
        if (getDrawable() == null) {
            return null;
        }

        int width = getDrawable().getIntrinsicWidth();
        int height = getDrawable().getIntrinsicHeight();
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            getDrawable().setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            getDrawable().draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        path = new Path();
        rect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);

        // Indices 0 to 3 give bottom-left, bottom-right, top-left and top-right. A missing
        // attribute gives a radius of 0, which is a square corner.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView);
        topLeftRadius = typedArray.getDimension(2, 0);
        topRightRadius = typedArray.getDimension(3, 0);
        bottomLeftRadius = typedArray.getDimension(0, 0);
        bottomRightRadius = typedArray.getDimension(1, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Clipping happens first, so the rounded corners apply to both the bitmap branch and the
        // default drawing.
        canvas.clipPath(path);
        Bitmap originalBitmap = getBitmapFromDrawable();
        if (originalBitmap != null) {
            // Draws only the top 60% of the source image, stretched over the view
            Rect srcRect = new Rect(0, 0, originalBitmap.getWidth(), (int) (originalBitmap.getHeight() * 0.6));
            Rect dstRect = new Rect(0, 0, getWidth(), getHeight());
            getImageMatrix();
            canvas.drawBitmap(originalBitmap, srcRect, dstRect, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        path.reset();
        // addRoundRect takes x,y radius pairs clockwise from top-left, so each corner uses one
        // value for both axes.
        float[] radii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
