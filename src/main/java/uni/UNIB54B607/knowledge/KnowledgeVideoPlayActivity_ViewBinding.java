/*
 * Butter Knife view binding for KnowledgeVideoPlayActivity. It assigns the four view fields by ID
 * from a source view and clears them again in unbind.
 */
package uni.UNIB54B607.knowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

import xyz.doikki.videoplayer.player.VideoView;

public class KnowledgeVideoPlayActivity_ViewBinding implements Unbinder {
  private KnowledgeVideoPlayActivity target;

  @UiThread
  public KnowledgeVideoPlayActivity_ViewBinding(KnowledgeVideoPlayActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeVideoPlayActivity_ViewBinding(KnowledgeVideoPlayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an ID is missing or has the wrong view type; the field
    // name in the message identifies which one failed.
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", VideoView.class);
    target.mToolbarReturn = Utils.findRequiredViewAsType(source, R.id.mToolbar_return, "field 'mToolbarReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeVideoPlayActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds these views after unbinding.
    target.player_view = null;
    target.mToolbarReturn = null;
    target.tvTitle = null;
    target.tvAuthor = null;
  }
}
