/*
 * TextView that swaps its background for one GradientDrawable built from styled attributes: fill
 * color, per-corner radii, an optional stroke, text color and size. init reads the attributes
 * once. Each setter then updates its field, pushes the change into that same drawable and
 * invalidates.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import uni.UNIB54B607.R;

/**
 * 自定义形状TextView
 */
public class ShapeTextView extends TextView {
    private int backgroundColor;
    private GradientDrawable backgroundDrawable;
    private float cornerRadius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private int strokeColor;
    private float strokeWidth;
    private int textColor;
    private float textSize;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs){
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        // Attributes are read by raw index, so these indices must match the declared styleable
        // order. Defaults are a white fill, black text, the current text size, square corners and
        // no stroke.
        backgroundColor = array.getColor(0, Color.WHITE);
        textColor = array.getColor(6, Color.BLACK);
        textSize = array.getDimension(7, getTextSize());
        cornerRadius = array.getDimension(3, 0);
        strokeWidth = array.getDimension(5, 0);
        strokeColor = array.getColor(4, Color.TRANSPARENT);
        // Each corner falls back to cornerRadius, so a single corner attribute overrides only that
        // corner. For example, cornerRadius 8 with top-left set to 0 gives corners 0, 8, 8, 8.
        topLeftRadius = array.getDimension(8, cornerRadius);
        topRightRadius = array.getDimension(9, cornerRadius);
        bottomLeftRadius = array.getDimension(1, cornerRadius);
        bottomRightRadius = array.getDimension(2, cornerRadius);
        array.recycle();

        //重绘背景
        backgroundDrawable = new GradientDrawable();
        //背景色
        backgroundDrawable.setColor(backgroundColor);
        //圆角
        setCornerRadii();
        //边框
        if (strokeWidth > 0) {
            // A stroke is applied only for a positive width, truncated to whole pixels, so 1.8
            // becomes 1.
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        }
        //替换View的原有背景
        setBackground(backgroundDrawable);

        //文字
        setTextColor(textColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

    private void setCornerRadii() {
        // GradientDrawable takes an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so bottom-right comes before bottom-left.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        backgroundDrawable.setCornerRadii(radii);
    }


    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Recoloring the existing drawable keeps the rounded corners and stroke, which a plain
        // View background color would replace.
        this.backgroundColor = backgroundColor;
        backgroundDrawable.setColor(backgroundColor);
        invalidate();
    }

    public void setBottomLeftRadius(float bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        setCornerRadii();
        invalidate();
    }

    public void setBottomRightRadius(float bottomRightRadius) {
        this.bottomRightRadius = bottomRightRadius;
        setCornerRadii();
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (strokeWidth > 0) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        }
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (strokeWidth > 0) {
            backgroundDrawable.setStroke((int) strokeWidth, strokeColor);
        } else {
            // A width of zero or less clears the stroke. setStrokeColor then only records the
            // color for a later positive width.
            backgroundDrawable.setStroke(0, 0);
        }
        invalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        super.setTextColor(textColor);
    }

    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // A plain float is taken as pixels here, not scaled sp, so 14 means 14 px.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTopLeftRadius(float topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        setCornerRadii();
        invalidate();
    }

    public void setTopRightRadius(float topRightRadius) {
        this.topRightRadius = topRightRadius;
        setCornerRadii();
        invalidate();
    }
}
