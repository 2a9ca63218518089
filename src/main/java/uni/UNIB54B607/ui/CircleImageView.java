/*
 * Clips the drawn image to a circle or rounded rectangle and can stroke an outline over it. The
 * constructor reads the border and corner attributes once; onDraw then builds the clip from the
 * padded bounds, lets ImageView draw inside it, and draws the border on the same outline set half
 * a stroke in.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import uni.UNIB54B607.R;

/**
 * 圆形头像（coner 为 true 时改为圆角矩形，半径 coner_round），可带描边
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private int borderWidth;
    private boolean borderOverlay;
    private boolean coner;
    private float conerRound;

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML fall back to no border, black, no overlay and a circle.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderPaint.setColor(array.getColor(R.styleable.CircleImageView_border_color, Color.BLACK));
        borderOverlay = array.getBoolean(R.styleable.CircleImageView_border_overlay, false);
        coner = array.getBoolean(R.styleable.CircleImageView_coner, false);
        conerRound = array.getDimension(R.styleable.CircleImageView_coner_round, 0);
        // The TypedArray is recycled only after every attribute has been read.
        array.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // Set after the super constructor, so it replaces any scale type given in XML.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example with a 100×100 view, no padding and a 4px border: without overlay the image is
        // clipped to 4..96, a circle of radius 46, and the stroke covers radii 46 to 50, so it
        // meets the image edge; with overlay the image reaches radius 50 and the stroke covers its
        // outer 4px.
        float inset = borderOverlay ? 0 : borderWidth;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        clipPath.reset();
        if (coner) {
            clipPath.addRoundRect(rect, conerRound, conerRound, Path.Direction.CW);
        } else {
            // In a view that is not square, the smaller side sets the diameter and the circle
            // stays centred.
            clipPath.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, Path.Direction.CW);
        }
        // save and restore limit the clip to the image, so the border drawn afterwards is not
        // clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The stroke is centred on the outline, so it is inset by half its width to stay inside the view.
            float half = borderWidth / 2f;
            rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                    getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
            if (coner) {
                canvas.drawRoundRect(rect, conerRound, conerRound, borderPaint);
            } else {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2f, borderPaint);
            }
        }
    }
}
