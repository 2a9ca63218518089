/*
 * Looks up the toolbar and the list by id at construction and stores them in the activity's
 * fields. unbind then clears those fields and the stored target, so a second unbind is refused.
 */
package uni.UNIB54B607.knowledge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

/**
 * Binds the toolbar and the video list to the activity's fields and clears them on unbind.
 */
public class KnowledgeDetailsActivity_ViewBinding implements Unbinder {
  private KnowledgeDetailsActivity target;

  @UiThread
  public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target) {
    // Uses the window's decor view as the search root, so both views may sit anywhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted field name
    // goes into that error message.
    target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeDetailsActivity target = this.target;
    // The target is cleared first on unbind, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_toolbar = null;
    target.rvList = null;
  }
}
