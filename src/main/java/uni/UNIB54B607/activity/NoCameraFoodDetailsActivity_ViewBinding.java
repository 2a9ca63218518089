/*
 * Looks up each view field of NoCameraFoodDetailsActivity by resource id when it is constructed,
 * and sets all of them back to null on unbind. After unbind, late callbacks in the activity see
 * null fields.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class NoCameraFoodDetailsActivity_ViewBinding implements Unbinder {
    private NoCameraFoodDetailsActivity target;

    @UiThread
    public NoCameraFoodDetailsActivity_ViewBinding(NoCameraFoodDetailsActivity target) {
        // Uses the window's decor view as the root in which every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoCameraFoodDetailsActivity_ViewBinding(NoCameraFoodDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required; a missing id throws, and the quoted field name in the message
        // identifies the culprit.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtTitle'", TextView.class);
        target.isShow = Utils.findRequiredView(source, R.id.view_isshow, "field 'isShow'");
        target.btnSearch = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnAgain = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain'");
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'loading'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoCameraFoodDetailsActivity target = this.target;
        // A second unbind call fails fast instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call hits the check
        // above.
        this.target = null;

        target.txtTitle = null;
        target.isShow = null;
        target.btnSearch = null;
        target.btnAgain = null;
        target.img = null;
        target.loading = null;
        target.frameLayout = null;
    }
}
