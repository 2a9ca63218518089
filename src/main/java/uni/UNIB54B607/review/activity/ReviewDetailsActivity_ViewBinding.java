/*
 * Binds ReviewDetailsActivity's seven annotated view fields. The constructor looks up each
 * required view under source, which by default is the window's decor view, and assigns it to the
 * activity. unbind nulls the same fields and clears target, so calling it a second time throws
 * IllegalStateException.
 */
package uni.UNIB54B607.review.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class ReviewDetailsActivity_ViewBinding implements Unbinder {
    private ReviewDetailsActivity target;

    @UiThread
    public ReviewDetailsActivity_ViewBinding(ReviewDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewDetailsActivity_ViewBinding(ReviewDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing from the layout
        // or has a different view type.
        target.txt_basic_bar_title = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txt_basic_bar_title'", TextView.class);
        target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", TextView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.txt_reason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txt_reason'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.txt_pl = Utils.findRequiredViewAsType(source, R.id.txt_pl, "field 'txt_pl'", TextView.class);
        target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewDetailsActivity target = this.target;
        // target is cleared before the fields, so this check catches a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_basic_bar_title = null;
        target.btnHome = null;
        target.txt_title = null;
        target.txt_reason = null;
        target.img = null;
        target.txt_pl = null;
        target.txt_date = null;
    }
}
