/*
 * Compound LinearLayout that inflates the indication layout into itself and keeps the inflated
 * ScrollerSelectIndication. Callers then set that child's page-select listener through this
 * wrapper.
 */
package uni.UNIB54B607.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import uni.UNIB54B607.R;

/**
 * 指示器 TextView
 */
public class ScrollerSelectIndicationTextView extends LinearLayout {

    private ScrollerSelectIndication ssi_indication;

    public ScrollerSelectIndicationTextView(Context context) {
        this(context, null);
    }

    public ScrollerSelectIndicationTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerSelectIndicationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors chain here, so inflation runs once per instance whichever
        // constructor the framework calls.
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_scroller_select_indication, this);
        // The lookup must follow inflation, because the child only exists once the layout is
        // attached to this view.
        ssi_indication = (ScrollerSelectIndication)findViewById(R.id.ssi_indication);
    }


    /**
     * 监听器
     * @param onPageSelectListener
     */
    public void setOnPageSelectListenter(ScrollerSelectIndication.OnScrollerListener onPageSelectListener) {
        // If the layout lacks the indicator id, the listener is dropped rather than stored.
        if (ssi_indication != null) {
            ssi_indication.onPageSelectListener = onPageSelectListener;
        }
    }



}
