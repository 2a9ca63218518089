package uni.UNIB54B607.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNIB54B607.R;

/** State view shown by a list adapter when it has no items. */
public class EmptyView extends LinearLayout {

    /**
     * Only a code constructor exists, so this view is built in code and cannot be inflated from
     * XML.
     */
    public EmptyView(Context context, String message) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true);
        ((TextView) findViewById(R.id.tv_tip_title)).setText(message);
    }
}
