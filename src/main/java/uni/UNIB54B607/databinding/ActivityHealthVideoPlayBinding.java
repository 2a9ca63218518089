/*
 * Gives typed access to the views of activity_health_video_play under a LinearLayout root: a
 * CustomToolbar, a VideoView from the doikki video player library, a RecyclerView and three
 * TextViews. inflate builds the tree from the layout and passes it to bind, which resolves all six
 * views by id in declaration order. Only bind calls the private constructor, and only after every
 * lookup returned non-null, so a binding's public fields are never null. A missing view ends in a
 * NullPointerException that names it.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityHealthVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar headerToolbar;

  /**
   * The generic lookup result is assigned as VideoView, so a view of another class under
   * player_view fails with ClassCastException at that assignment in bind.
   */
  @NonNull
  public final VideoView playerView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvSelectionTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views that have already passed their
   * null checks.
   */
  private ActivityHealthVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar headerToolbar, @NonNull VideoView playerView,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvSelectionTip, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.playerView = playerView;
    this.rvVideo = rvVideo;
    this.tvSelectionTip = tvSelectionTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params; the addView below
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure path: a break from any of the six null checks falls through to the throw
    // below, with id set to the missing view. For example, a layout lacking both tv_tip and
    // tv_title reports tv_tip, because tv_tip is checked first.
    missingId: {
      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.player_view;
      VideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_selection_tip;
      TextView tvSelectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHealthVideoPlayBinding((LinearLayout) rootView, headerToolbar, playerView,
          rvVideo, tvSelectionTip, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
