/*
 * A single tag label: one line of text ellipsized at the end, on a GradientDrawable background
 * with rounded corners and an optional border. The container passes in the colors and sizes and
 * sets text color, size and padding itself.
 */
package uni.UNIB54B607.ui.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单个标签：圆角背景的单行文字
 */
public class TagView extends AppCompatTextView {

    /**
     * TagContainerLayout invokes onTagClick and onTagLongClick. Any implementation still has to
     * provide all four methods.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text, int backgroundColor, int borderColor, int borderWidth, float cornerRadius) {
        super(context);
        setText(text);
        setSingleLine(true);
        // Together with single-line mode, text that is too wide for the row ends in an ellipsis.
        // This comes on top of the container's character limit.
        setEllipsize(TextUtils.TruncateAt.END);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(cornerRadius);
        // With borderWidth 0, the container's default, no stroke is drawn.
        background.setStroke(borderWidth, borderColor);
        setBackground(background);
    }
}
