/*
 * ButterKnife binding that fills HealthSearchActivity's four view fields from a root view and
 * clears them again on unbind.
 */
package uni.UNIB54B607.health.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class HealthSearchActivity_ViewBinding implements Unbinder {
  private HealthSearchActivity target;

  @UiThread
  public HealthSearchActivity_ViewBinding(HealthSearchActivity target) {
    // With only the activity given, its window's decor view is the root searched, so the views
    // must sit in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthSearchActivity_ViewBinding(HealthSearchActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the typed variants also check the view's
    // class, so a layout change fails here at bind time.
    target.img_basic_bar_back = Utils.findRequiredView(source, R.id.img_basic_bar_back, "field 'img_basic_bar_back'");
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.search, "field 'editKeyword'", EditText.class);
    target.txt_basic_bar_reserve = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_reserve, "field 'txt_basic_bar_reserve'", TextView.class);
    target.recyclview = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthSearchActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    target.img_basic_bar_back = null;
    target.editKeyword = null;
    target.txt_basic_bar_reserve = null;
    target.recyclview = null;
  }
}
