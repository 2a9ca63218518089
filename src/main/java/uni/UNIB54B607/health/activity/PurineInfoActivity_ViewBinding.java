/*
 * Binds the views of PurineInfoActivity's layout to the activity's fields and later releases them.
 * The binding can only be built once the activity's content exists, because every field is looked
 * up by id under a root view and a missing or mistyped view makes the lookup throw. The target is
 * held until unbind, which first clears it and then nulls each field the constructor assigned, so
 * the activity keeps no view references afterwards. Each binding can be unbound only once.
 */
package uni.UNIB54B607.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

public class PurineInfoActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields this binding fills; it becomes null once unbind has run, which is how
     * a repeated unbind is detected.
     */
    private PurineInfoActivity target;

    @UiThread
    public PurineInfoActivity_ViewBinding(PurineInfoActivity target) {
        // Uses the activity window's decor view as the search root, so every id is looked up
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurineInfoActivity_ViewBinding(PurineInfoActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class; the
        // quoted text names the field in the exception thrown when the view is absent or of
        // another type. A failure partway through leaves the earlier fields already assigned.
        target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
        target.tv_purine_info_name = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_name, "field 'tv_purine_info_name'", TextView.class);
        target.tv_purine_info_alias = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_alias, "field 'tv_purine_info_alias'", TextView.class);
        target.tv_purine_info_content = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_content, "field 'tv_purine_info_content'", TextView.class);
        target.tv_purine_info_high_level = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_high_level, "field 'tv_purine_info_high_level'", TextView.class);
        target.tv_purine_info_medium_level = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_medium_level, "field 'tv_purine_info_medium_level'", TextView.class);
        target.tv_purine_info_low_level = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_low_level, "field 'tv_purine_info_low_level'", TextView.class);
        // Each level's container and its value text are bound as a pair: high, then medium, then
        // low.
        target.ll_purine_info_high = Utils.findRequiredViewAsType(source, R.id.ll_purine_info_high, "field 'll_purine_info_high'", LinearLayout.class);
        target.tv_purine_info_high_value = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_high_value, "field 'tv_purine_info_high_value'", TextView.class);
        target.ll_purine_info_medium = Utils.findRequiredViewAsType(source, R.id.ll_purine_info_medium, "field 'll_purine_info_medium'", LinearLayout.class);
        target.tv_purine_info_medium_value = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_medium_value, "field 'tv_purine_info_medium_value'", TextView.class);
        target.ll_purine_info_low = Utils.findRequiredViewAsType(source, R.id.ll_purine_info_low, "field 'll_purine_info_low'", LinearLayout.class);
        target.tv_purine_info_low_value = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_low_value, "field 'tv_purine_info_low_value'", TextView.class);
        // The field name iv_warm_tip differs from its id, iv_purine_info_warm_tip; it is the id
        // that must exist in the layout.
        target.iv_warm_tip = Utils.findRequiredViewAsType(source, R.id.iv_purine_info_warm_tip, "field 'iv_warm_tip'", ImageView.class);
        target.tv_purine_info_fat = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_fat, "field 'tv_purine_info_fat'", TextView.class);
        target.tv_purine_info_carbohydrate = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_carbohydrate, "field 'tv_purine_info_carbohydrate'", TextView.class);
        target.tv_purine_info_protein = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_protein, "field 'tv_purine_info_protein'", TextView.class);
        target.tv_purine_info_fiber = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_fiber, "field 'tv_purine_info_fiber'", TextView.class);
        target.tv_purine_info_calorie = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_calorie, "field 'tv_purine_info_calorie'", TextView.class);
        // The three remaining container and content pairs cover the high uric acid, warning and
        // evaluation sections.
        target.ll_purine_info_high_uric_acid = Utils.findRequiredViewAsType(source, R.id.ll_purine_info_high_uric_acid, "field 'll_purine_info_high_uric_acid'", LinearLayout.class);
        target.tv_purine_info_high_uric_acid_content = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_high_uric_acid_content, "field 'tv_purine_info_high_uric_acid_content'", TextView.class);
        target.ll_purine_info_warning = Utils.findRequiredViewAsType(source, R.id.ll_purine_info_warning, "field 'll_purine_info_warning'", LinearLayout.class);
        target.tv_purine_info_warning_content = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_warning_content, "field 'tv_purine_info_warning_content'", TextView.class);
        target.ll_purine_info_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_purine_info_evaluation, "field 'll_purine_info_evaluation'", LinearLayout.class);
        target.tv_purine_info_evaluation_content = Utils.findRequiredViewAsType(source, R.id.tv_purine_info_evaluation_content, "field 'tv_purine_info_evaluation_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurineInfoActivity target = this.target;
        // The target is checked and cleared before any field is touched, so a second unbind throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields, in the same order, that the constructor assigned; a field added
        // to the constructor needs a matching line here, or its view stays referenced.
        target.header_toolbar = null;
        target.tv_purine_info_name = null;
        target.tv_purine_info_alias = null;
        target.tv_purine_info_content = null;
        target.tv_purine_info_high_level = null;
        target.tv_purine_info_medium_level = null;
        target.tv_purine_info_low_level = null;
        target.ll_purine_info_high = null;
        target.tv_purine_info_high_value = null;
        target.ll_purine_info_medium = null;
        target.tv_purine_info_medium_value = null;
        target.ll_purine_info_low = null;
        target.tv_purine_info_low_value = null;
        target.iv_warm_tip = null;
        target.tv_purine_info_fat = null;
        target.tv_purine_info_carbohydrate = null;
        target.tv_purine_info_protein = null;
        target.tv_purine_info_fiber = null;
        target.tv_purine_info_calorie = null;
        target.ll_purine_info_high_uric_acid = null;
        target.tv_purine_info_high_uric_acid_content = null;
        target.ll_purine_info_warning = null;
        target.tv_purine_info_warning_content = null;
        target.ll_purine_info_evaluation = null;
        target.tv_purine_info_evaluation_content = null;
    }
}
