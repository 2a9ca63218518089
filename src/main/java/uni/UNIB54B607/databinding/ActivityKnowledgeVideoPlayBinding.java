/*
 * Gives typed access to the views of activity_knowledge_video_play under a RelativeLayout root: an
 * ImageView, a VideoView from the doikki video player library and two TextViews, plus main, which
 * is the root itself. The inflate overloads build the tree and pass it to bind. bind looks up
 * mToolbar_return, player_view, tv_author and tv_title in that order and reuses the cast root for
 * main. It constructs the binding only once all four lookups succeed, otherwise throwing with the
 * first missing id's resource name.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityKnowledgeVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mToolbarReturn;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The lookup result is assigned as the library's VideoView, so a view of another class under
   * player_view fails with ClassCastException in bind.
   */
  @NonNull
  public final VideoView playerView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ActivityKnowledgeVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mToolbarReturn, @NonNull RelativeLayout main,
      @NonNull VideoView playerView, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mToolbarReturn = mToolbarReturn;
    this.main = main;
    this.playerView = playerView;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_knowledge_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves the failing id. For example, a
    // layout without tv_author reports tv_author, and tv_title is never looked up in that case.
    missingId: {
      id = R.id.mToolbar_return;
      ImageView mToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarReturn == null) {
        break missingId;
      }

      // Assigned between lookups but without a null check, so it cannot trigger a break; only the
      // cast can fail here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.player_view;
      VideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityKnowledgeVideoPlayBinding((RelativeLayout) rootView, mToolbarReturn, main,
          playerView, tvAuthor, tvTitle);
    }
    // getResourceName turns the int id into a readable name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
