/*
 * A ListView that measures itself tall enough to show every item, for nesting in a ScrollView.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 功能：按全部内容测量高度的ListView，用于嵌套在ScrollView中
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 把高度设置为包裹内容，让ListView显示所有条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec is replaced with AT_MOST 536870911 (Integer.MAX_VALUE >> 2, the largest
        // value the MeasureSpec size bits hold), so ListView sums all item heights instead of
        // limiting itself to the parent's height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
