/*
 * Fills EncyclopediaActivity's four @BindView fields by looking up their ids under a root view and
 * casting each to its declared type, and unbind sets them back to null. Each lookup is required,
 * so a layout missing one of these ids fails at bind time rather than on first use.
 */
package uni.UNIB54B607.lore.acticity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

public class EncyclopediaActivity_ViewBinding implements Unbinder {
  private EncyclopediaActivity target;

  @UiThread
  public EncyclopediaActivity_ViewBinding(EncyclopediaActivity target) {
    // With no explicit root, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediaActivity_ViewBinding(EncyclopediaActivity target, View source) {
    this.target = target;

    target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
    target.rv_grade_label = Utils.findRequiredViewAsType(source, R.id.rv_grade_label, "field 'rv_grade_label'", RecyclerView.class);
    target.rv_type_label = Utils.findRequiredViewAsType(source, R.id.rv_type_label, "field 'rv_type_label'", RecyclerView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaActivity target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_toolbar = null;
    target.rv_grade_label = null;
    target.rv_type_label = null;
    target.rv_content = null;
  }
}
