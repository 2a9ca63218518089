/*
 * A ViewPager that ignores every touch, so only code such as setCurrentItem can change the page.
 * Touches that reach it are neither intercepted nor handled.
 */
package uni.UNIB54B607.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** MainActivity's page holder: pages change through the tabs only, never by swiping. */
public class UnSlideViewPager extends ViewPager {

    public UnSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the child pages, so views inside a page still
        // receive their taps.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event means a drag never starts, so swiping cannot move between pages.
        return false;
    }
}
