/*
 * ButterKnife binding that looks up HealthVideoPlayActivity's six views by id when constructed and
 * nulls them on unbind. The activity's view fields are therefore filled only between those two
 * calls.
 */
package uni.UNIB54B607.health.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

import xyz.doikki.videoplayer.player.VideoView;

public class HealthVideoPlayActivity_ViewBinding implements Unbinder {
  private HealthVideoPlayActivity target;

  @UiThread
  public HealthVideoPlayActivity_ViewBinding(HealthVideoPlayActivity target) {
    // The decor view is the root searched, so every bound id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthVideoPlayActivity_ViewBinding(HealthVideoPlayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, naming the field
    // in the message, so a layout mismatch fails at bind time.
    target.header_toolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'header_toolbar'", CustomToolbar.class);
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", VideoView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_selection_tip = Utils.findRequiredViewAsType(source, R.id.tv_selection_tip, "field 'tv_selection_tip'", TextView.class);
    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthVideoPlayActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not touch these views after this point, since each field is now null.
    target.header_toolbar = null;
    target.player_view = null;
    target.tv_title = null;
    target.tv_tip = null;
    target.tv_selection_tip = null;
    target.rv_video = null;
  }
}
