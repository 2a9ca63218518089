/*
 * Draws a short rounded line under the selected half of the view and keeps which tab, 0 or 1, is
 * selected. Touches on either half and taps on the two sibling tab texts go through select, which
 * redraws and notifies the listener only when the tab changes. setSelectedTab changes the tab
 * without notifying, so outside code can sync the indicator without getting a callback.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import uni.UNIB54B607.R;

/**
 * 拍照/扫码两个标签的选中指示条：选中的一半下方画一条短线；点左半（或“拍照”文字）选 0，
 * 点右半（或另一标签文字）选 1，并通知 onPageSelectListener
 */
public class ScrollerSelectIndication extends View {

    public interface OnScrollerListener {
        void onPageSelected(int position);
    }

    /**
     * Optional; select checks it for null before calling.
     */
    public OnScrollerListener onPageSelectListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only 0 and 1 are used; onDraw takes the value as a multiple of half the width.
     */
    private int selectedTab = 0;

    public ScrollerSelectIndication(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 3dp, so the line has the same thickness at any screen density.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Does not call the listener; only select does.
     */
    public void setSelectedTab(int position) {
        selectedTab = position;
        invalidate();
    }

    private void select(int position) {
        // Repeated taps on the current tab neither redraw nor notify.
        if (position == selectedTab) {
            return;
        }
        setSelectedTab(position);
        if (onPageSelectListener != null) {
            onPageSelectListener.onPageSelected(position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The two tab texts are siblings in layout_scroller_select_indication; tapping them selects too.
        View parent = (View) getParent();
        View photo = parent.findViewById(R.id.tv_photo);
        View album = parent.findViewById(R.id.tv_album);
        if (photo != null) {
            photo.setOnClickListener(v -> select(0));
        }
        if (album != null) {
            album.setOnClickListener(v -> select(1));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example with a width of 200: a release at x 80 selects tab 0 and one at x 120
            // selects tab 1.
            select(event.getX() < getWidth() / 2f ? 0 : 1);
        }
        // Returning true also consumes ACTION_DOWN, which is needed for the matching ACTION_UP to
        // arrive.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f;
        // Centre of the selected half: with a width of 200, tab 0 gives 50 and tab 1 gives 150.
        float centerX = half * selectedTab + half / 2f;
        // The line runs 8dp each side of the centre; at density 3 and tab 0 of a 200px view that
        // is 26 to 74.
        float lineHalf = 8 * getResources().getDisplayMetrics().density;
        // Raised by the stroke width so the round-capped line, which spreads half its width each
        // side, stays inside the bottom edge.
        float y = getHeight() - paint.getStrokeWidth();
        canvas.drawLine(centerX - lineHalf, y, centerX + lineHalf, y, paint);
    }
}
