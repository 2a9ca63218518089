/*
 * Connects EncyclopediaInfoActivity's annotated fields to the views of its inflated layout by
 * resource id, and disconnects them again. The constructor looks up each view under the given root
 * and assigns it. It fails with an exception quoting the field description if a view is missing or
 * of the wrong type. unbind forgets the stored activity and nulls every field, which the
 * activity's setters test before writing. A second unbind throws because the stored target is
 * already null.
 */
package uni.UNIB54B607.lore.acticity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

/**
 * Holds the activity only between construction and unbind; the target field also marks whether
 * unbind has already run.
 */
public class EncyclopediaInfoActivity_ViewBinding implements Unbinder {
    private EncyclopediaInfoActivity target;

    @UiThread
    public EncyclopediaInfoActivity_ViewBinding(EncyclopediaInfoActivity target) {
        // Uses the window's decor view as the search root, so every id in the content layout can
        // be reached; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EncyclopediaInfoActivity_ViewBinding(EncyclopediaInfoActivity target, View source) {
        // Stored before the lookups so that unbind can later clear this same activity's fields.
        this.target = target;

        // The string argument only names the field in the error raised when the id is absent or
        // the view has another type.
        target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
        target.ll_additive_div = Utils.findRequiredViewAsType(source, R.id.ll_additive_div, "field 'll_additive_div'", LinearLayout.class);
        target.tv_additive_chinese_name = Utils.findRequiredViewAsType(source, R.id.tv_additive_chinese_name, "field 'tv_additive_chinese_name'", TextView.class);
        target.tv_additive_function = Utils.findRequiredViewAsType(source, R.id.tv_additive_function, "field 'tv_additive_function'", TextView.class);
        target.tv_additive_english_name = Utils.findRequiredViewAsType(source, R.id.tv_additive_english_name, "field 'tv_additive_english_name'", TextView.class);
        target.tv_additive_cns = Utils.findRequiredViewAsType(source, R.id.tv_additive_cns, "field 'tv_additive_cns'", TextView.class);
        target.tv_additive_ins = Utils.findRequiredViewAsType(source, R.id.tv_additive_ins, "field 'tv_additive_ins'", TextView.class);

        // Bound as a LinearLayout; a view of any other type under this id fails the binding.
        target.tv_flavor_div = Utils.findRequiredViewAsType(source, R.id.tv_flavor_div, "field 'tv_flavor_div'", LinearLayout.class);
        target.tv_flavor_chinese_name = Utils.findRequiredViewAsType(source, R.id.tv_flavor_chinese_name, "field 'tv_flavor_chinese_name'", TextView.class);
        target.tv_flavor_classify = Utils.findRequiredViewAsType(source, R.id.tv_flavor_classify, "field 'tv_flavor_classify'", TextView.class);
        target.tv_flavor_english_name = Utils.findRequiredViewAsType(source, R.id.tv_flavor_english_name, "field 'tv_flavor_english_name'", TextView.class);
        target.tv_flavor_category = Utils.findRequiredViewAsType(source, R.id.tv_flavor_category, "field 'tv_flavor_category'", TextView.class);
        target.tv_flavor_notice = Utils.findRequiredViewAsType(source, R.id.tv_flavor_notice, "field 'tv_flavor_notice'", TextView.class);
        target.ll_img_bg = Utils.findRequiredViewAsType(source, R.id.ll_img_bg, "field 'll_img_bg'", LinearLayout.class);

        // Every id here is required even though only the additive type shows the grade block, so
        // the layout must contain all of them whatever the entry type.
        target.ll_grade_div = Utils.findRequiredViewAsType(source, R.id.ll_grade_div, "field 'll_grade_div'", LinearLayout.class);
        target.ll_grade_a = Utils.findRequiredViewAsType(source, R.id.ll_grade_a, "field 'll_grade_a'", LinearLayout.class);
        target.ll_grade_b = Utils.findRequiredViewAsType(source, R.id.ll_grade_b, "field 'll_grade_b'", LinearLayout.class);
        target.ll_grade_b_minus = Utils.findRequiredViewAsType(source, R.id.ll_grade_b_minus, "field 'll_grade_b_minus'", LinearLayout.class);
        target.ll_grade_c = Utils.findRequiredViewAsType(source, R.id.ll_grade_c, "field 'll_grade_c'", LinearLayout.class);
        target.ll_grade_d = Utils.findRequiredViewAsType(source, R.id.ll_grade_d, "field 'll_grade_d'", LinearLayout.class);
        target.iv_see_more = Utils.findRequiredViewAsType(source, R.id.iv_see_more, "field 'iv_see_more'", ImageView.class);
        target.flexbox_layout = Utils.findRequiredViewAsType(source, R.id.flexbox_layout, "field 'flexbox_layout'", FlexboxLayout.class);
        target.tv_text_content = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tv_text_content'", TextView.class);

        target.ll_secure = Utils.findRequiredViewAsType(source, R.id.ll_secure, "field 'll_secure'", LinearLayout.class);
        target.tv_secure_content = Utils.findRequiredViewAsType(source, R.id.tv_secure_content, "field 'tv_secure_content'", TextView.class);

        // The literature views are required too, although the flavor type hides their block.
        target.ll_literature = Utils.findRequiredViewAsType(source, R.id.ll_literature, "field 'll_literature'", LinearLayout.class);
        target.tv_literature_content = Utils.findRequiredViewAsType(source, R.id.tv_literature_content, "field 'tv_literature_content'", TextView.class);
        target.tv_literature_abstract = Utils.findRequiredViewAsType(source, R.id.tv_literature_abstract, "field 'tv_literature_abstract'", TextView.class);
        target.tv_literature_source = Utils.findRequiredViewAsType(source, R.id.tv_literature_source, "field 'tv_literature_source'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first so the fields can still be reached after this.target is
        // nulled.
        EncyclopediaInfoActivity target = this.target;
        // Calling unbind a second time throws here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity's setters see the released views through their null
        // checks and skip writing into the old hierarchy.
        target.header_toolbar = null;
        target.ll_additive_div = null;
        target.tv_additive_chinese_name = null;
        target.tv_additive_function = null;
        target.tv_additive_english_name = null;
        target.tv_additive_cns = null;
        target.tv_additive_ins = null;
        target.tv_flavor_div = null;
        target.tv_flavor_chinese_name = null;
        target.tv_flavor_classify = null;
        target.tv_flavor_english_name = null;
        target.tv_flavor_category = null;
        target.tv_flavor_notice = null;
        target.ll_img_bg = null;

        // Grade, label and introduction views are released the same way as the header and section
        // views above.
        target.ll_grade_div = null;
        target.ll_grade_a = null;
        target.ll_grade_b = null;
        target.ll_grade_b_minus = null;
        target.ll_grade_c = null;
        target.ll_grade_d = null;
        target.iv_see_more = null;
        target.flexbox_layout = null;
        target.tv_text_content = null;

        target.ll_secure = null;
        target.tv_secure_content = null;

        // The literature views are the last to be cleared; after this, no field of the activity
        // points into the old layout.
        target.ll_literature = null;
        target.tv_literature_content = null;
        target.tv_literature_abstract = null;
        target.tv_literature_source = null;
    }
}
