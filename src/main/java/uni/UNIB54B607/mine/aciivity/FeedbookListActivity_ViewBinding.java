/*
 * Binds FeedbookListActivity's single RecyclerView field to the view with id recyclview and
 * releases it in unbind. The one-argument constructor uses the window's decor view as the search
 * root, so the content view must already be set; unbind throws IllegalStateException if the
 * bindings were already cleared.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class FeedbookListActivity_ViewBinding implements Unbinder {
  private FeedbookListActivity target;

  @UiThread
  public FeedbookListActivity_ViewBinding(FeedbookListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbookListActivity_ViewBinding(FeedbookListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
