/*
 * A FlexboxLayout that wraps rows of TagView labels for a list of strings. The constructor reads
 * the styling once from AndroidTagView attributes and falls back to density-scaled defaults.
 * setTags clears the container and builds one TagView per string through addTag, which shortens
 * long text and wires click and long-click to the single listener. Each callback reports the tag's
 * index in the list and its full text, not the shortened text.
 */
package uni.UNIB54B607.ui.androidtagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import uni.UNIB54B607.R;

/**
 * 自动换行的标签列表：显示 setTags 给出的文字，点击/长按通过 OnTagClickListener 报告位置和文字
 */
public class TagContainerLayout extends FlexboxLayout {
    private final int horizontalInterval;
    private final int verticalInterval;
    private final int tagBackgroundColor;
    private final int tagBorderColor;
    private final int tagBorderWidth;
    private final float tagCornerRadius;
    private final int tagTextColor;
    private final float tagTextSize;
    private final int tagHorizontalPadding;
    private final int tagVerticalPadding;
    private final int tagMaxLength;

    /**
     * Read when a tag is tapped, not when it is built, so the listener can be set before or after
     * setTags.
     */
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel defaults are dp values times density. At density 3, for example, the 10dp gaps
        // become 30px and the 15dp corner radius becomes 45px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AndroidTagView, defStyleAttr, 0);
        horizontalInterval = array.getDimensionPixelSize(R.styleable.AndroidTagView_horizontal_interval, (int) (10 * density));
        verticalInterval = array.getDimensionPixelSize(R.styleable.AndroidTagView_vertical_interval, (int) (10 * density));
        tagBackgroundColor = array.getColor(R.styleable.AndroidTagView_tag_background_color, Color.parseColor("#F2F2F2"));
        tagBorderColor = array.getColor(R.styleable.AndroidTagView_tag_border_color, Color.TRANSPARENT);
        tagBorderWidth = array.getDimensionPixelSize(R.styleable.AndroidTagView_tag_border_width, 0);
        tagCornerRadius = array.getDimension(R.styleable.AndroidTagView_tag_corner_radius, 15 * density);
        tagTextColor = array.getColor(R.styleable.AndroidTagView_tag_text_color, Color.parseColor("#333333"));
        // The 13sp default scales with the user's font size, and the result is in pixels, which is
        // why addTag applies it with COMPLEX_UNIT_PX.
        tagTextSize = array.getDimension(R.styleable.AndroidTagView_tag_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        tagHorizontalPadding = array.getDimensionPixelSize(R.styleable.AndroidTagView_tag_horizontal_padding, (int) (12 * density));
        tagVerticalPadding = array.getDimensionPixelSize(R.styleable.AndroidTagView_tag_vertical_padding, (int) (6 * density));
        tagMaxLength = array.getInt(R.styleable.AndroidTagView_tag_max_length, 23);
        // The TypedArray must be recycled once all values are read; every field is final, so
        // attribute changes after construction are not picked up.
        array.recycle();
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    // 用给定文字替换全部标签
    public void setTags(List<String> tags) {
        // Any existing tags go first, so positions always start at 0 and match indexes into tags.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addTag(i, tags.get(i));
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    private void addTag(int position, String text) {
        // Text longer than tagMaxLength is cut and given an ellipsis. With the default 23, a
        // 30-character string shows its first 23 characters plus "…", while the callbacks still
        // get all 30.
        String shown = text.length() > tagMaxLength ? text.substring(0, tagMaxLength) + "…" : text;
        TagView tagView = new TagView(getContext(), shown, tagBackgroundColor, tagBorderColor, tagBorderWidth, tagCornerRadius);
        tagView.setTextColor(tagTextColor);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
        tagView.setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding);
        tagView.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                // position and text are captured per tag when it is built, so they stay fixed
                // until setTags runs again.
                onTagClickListener.onTagClick(position, text);
            }
        });
        tagView.setOnLongClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagLongClick(position, text);
            }
            // Returning true consumes the long press, so the normal click does not also fire when
            // the finger lifts.
            return true;
        });
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spacing is put only on the right and bottom of each tag, so the last tag in a row and
        // the last row also carry that gap.
        lp.setMargins(0, 0, horizontalInterval, verticalInterval);
        addView(tagView, lp);
    }
}
