/*
 * Connects PurineWarmTipActivity's single header_toolbar field to its view and releases it again:
 * the constructor looks the view up by id under the given root, and unbind nulls both the field
 * and the stored target.
 */
package uni.UNIB54B607.health.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

public class PurineWarmTipActivity_ViewBinding implements Unbinder {

    private PurineWarmTipActivity target;

    @UiThread
    public PurineWarmTipActivity_ViewBinding(PurineWarmTipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurineWarmTipActivity_ViewBinding(PurineWarmTipActivity target, View source) {
        this.target = target;

        target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurineWarmTipActivity target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header_toolbar = null;
    }
}
