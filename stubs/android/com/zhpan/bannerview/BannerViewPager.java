// Stand-in for BannerViewPager (com.zhpan.bannerview, not served by Maven Central): a FrameLayout
// holding a ViewPager2 that shows the adapter's pages, with the page indicator drawn at the bottom
// centre (NORMAL slide mode only; no looping or auto play).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends android.widget.FrameLayout {
    private final ViewPager2 viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float margin;
    private BaseBannerAdapter<T> adapter;
    private int indicatorStyle;
    private int normalColor = Color.parseColor("#8C6C6D72");
    private int checkedColor = Color.parseColor("#8C18171C");
    private float normalWidth;
    private float checkedWidth;
    private float gap;
    private float height;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = gap = 8 * density;
        margin = 10 * density;
        viewPager = new ViewPager2(context);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create(List<T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
    }

    /** 0 circle, 2 dash, 4 round rect. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    /** The stand-in slides in NORMAL (0) mode only. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.gap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float h = indicatorStyle == 0 ? normalWidth : height > 0 ? height : normalWidth / 2;
        float x = (getWidth() - (count - 1) * (normalWidth + gap) - checkedWidth) / 2;
        float y = getHeight() - margin - h;
        for (int i = 0; i < count; i++) {
            float w = i == current ? checkedWidth : normalWidth;
            float r = indicatorStyle == 2 ? 0 : Math.min(w, h) / 2;
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(x, y, x + w, y + h, r, r, paint);
            x += w + gap;
        }
    }
}
