/*
 * Binds ReviewActivity's annotated view fields. The constructor looks up each required view under
 * source and assigns it to the activity's package-private fields, and unbind clears those fields
 * along with its own target reference.
 */
package uni.UNIB54B607.review.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class ReviewActivity_ViewBinding implements Unbinder {
    private ReviewActivity target;

    @UiThread
    public ReviewActivity_ViewBinding(ReviewActivity target) {
        // With no source given, the lookup searches the whole window through its decor view, so
        // the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewActivity_ViewBinding(ReviewActivity target, View source) {
        this.target = target;

        // Each lookup fails with this field description if the id is missing or the view is not
        // the expected type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerView'", RecyclerView.class);
        target.txtBasicBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtBasicBarTitle'", TextView.class);
        target.txtGold = Utils.findRequiredViewAsType(source, R.id.txt_gold, "field 'txtGold'", TextView.class);
        target.btnGoCash = Utils.findRequiredViewAsType(source, R.id.btn_go_cash, "field 'btnGoCash'", TextView.class);
        target.btnGoldDetails = Utils.findRequiredViewAsType(source, R.id.btn_golddetails, "field 'btnGoldDetails'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.txtBasicBarTitle = null;
        target.txtGold = null;
        target.btnGoCash = null;
        target.btnGoldDetails = null;
    }
}
