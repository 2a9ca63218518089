/*
 * Hosts one text label that subclasses style; the constructor inflates the layout, and only the
 * text is exposed.
 */
package uni.UNIB54B607.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNIB54B607.R;

/** Base of the grade labels: a layout_base_grade_label whose tv_label the grades style. */
public class BaseGradeLabelView extends LinearLayout {
    private final TextView tvLabel;

    public BaseGradeLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true this LinearLayout becomes the parent of the inflated
        // layout, so tv_label can be found from this view.
        LayoutInflater.from(context).inflate(R.layout.layout_base_grade_label, this, true);
        tvLabel = findViewById(R.id.tv_label);
    }

    public void setLabelText(String text) {
        tvLabel.setText(text);
    }
}
