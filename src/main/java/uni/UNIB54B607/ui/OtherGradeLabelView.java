/*
 * Fallback label for grades not covered by the lettered views, shown with a blue text color. After
 * the base constructor, init sets the text, background drawable and color on the tv_label child.
 * Both helpers fetch that child by id on every call, so the base layout must include it.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseGradeLabelView;

/**
 * 其他类型健康评级标签视图
 */
public class OtherGradeLabelView extends BaseGradeLabelView {

    public OtherGradeLabelView(Context context) {
        // Every constructor path ends in the three-argument constructor, so init runs once no
        // matter how the view is created.
        this(context, null);
    }

    public OtherGradeLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherGradeLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置其他类型标签的特定属性
        setLabelText("其他");
        setBgResource(R.drawable.shape_grade_label_other);
        setTextColorResource(R.color.blue_member_400); // 设置字体颜色
    }

    /**
     * 设置背景资源
     * @param bgResId 背景资源ID
     */
    private void setBgResource(int bgResId) {
        findViewById(R.id.tv_label).setBackgroundResource(bgResId);
    }

    /**
     * 设置文字颜色资源
     * @param colorResId 颜色资源ID
     */
    private void setTextColorResource(int colorResId) {
        TextView textView = findViewById(R.id.tv_label);
        // getColor resolves the resource ID to a real color value first, because setTextColor
        // needs a color, not an ID.
        textView.setTextColor(getContext().getResources().getColor(colorResId));
    }

    /**
     * 设置标签文字
     * @param text 标签文字
     */
    @Override
    public void setLabelText(String text) {
        super.setLabelText(text);
    }
}
