/*
 * Builds a title bar from basic_title_bar. The title is read once from the XML text attribute and
 * can be replaced later with setText, and the back arrow finishes whichever Activity hosts the
 * view.
 */
package uni.UNIB54B607.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNIB54B607.R;

/** Title bar of a screen (basic_title_bar): its back arrow finishes the screen; the title comes from android:text or setText. */
public class CustomToolbar extends LinearLayout {
    private final TextView title;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.basic_title_bar, this, true);
        title = findViewById(R.id.txt_basic_bar_title);
        if (attrs != null) {
            // A resource reference gives a nonzero id, which is resolved to its string; literal
            // text gives 0, so the raw attribute value is used, which is null when no text was
            // set.
            int res = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            title.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        findViewById(R.id.img_basic_bar_back).setOnClickListener(v -> {
            Context c = getContext();
            // The view's context may wrap the Activity, so the loop unwraps base contexts until it
            // reaches an Activity or a context that is not a wrapper; if no Activity is found, the
            // tap does nothing.
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).finish();
            }
        });
    }

    public void setText(String text) {
        title.setText(text);
    }

    public void setGreyBackground() {
        findViewById(R.id.basic_bar).setBackgroundColor(getResources().getColor(R.color.bg_grey));
    }
}
