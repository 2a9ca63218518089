/*
 * A GridView that asks to be as tall as all its rows, so it can sit inside a scrolling parent
 * without scrolling on its own.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 功能：按全部内容测量高度的GridView，用于嵌套在ScrollView中
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置高度为包裹内容
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 (536870911) is the largest size that fits the 30 size bits of a
        // MeasureSpec, and AT_MOST lets GridView measure every row and settle on their total
        // height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
