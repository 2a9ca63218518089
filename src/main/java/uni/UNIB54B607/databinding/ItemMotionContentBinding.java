/*
 * Holds typed references to the item_motion_content layout: a RelativeLayout root containing a
 * RoundedCornerImageView, a LinearLayout and a text view. inflate builds the tree and optionally
 * attaches it, then bind resolves the three children by ID before the private constructor stores
 * them. A missing child aborts binding with a NullPointerException naming it, so an instance
 * always carries all three views.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.health.adapter.RoundedCornerImageView;

public final class ItemMotionContentBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts the root view to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedCornerImageView ivMotionIcon;

  @NonNull
  public final LinearLayout llMotionPlay;

  @NonNull
  public final TextView tvMotionTitle1;

  private ItemMotionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedCornerImageView ivMotionIcon, @NonNull LinearLayout llMotionPlay,
      @NonNull TextView tvMotionTitle1) {
    this.rootView = rootView;
    this.ivMotionIcon = ivMotionIcon;
    this.llMotionPlay = llMotionPlay;
    this.tvMotionTitle1 = tvMotionTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the branch below adds the view at most once; it needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_motion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run iv_motion_icon, ll_motion_play, tv_motion_title_1. If iv_motion_icon is of
    // another class than RoundedCornerImageView, its assignment throws ClassCastException rather
    // than reaching the break.
    missingId: {
      id = R.id.iv_motion_icon;
      RoundedCornerImageView ivMotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMotionIcon == null) {
        break missingId;
      }

      id = R.id.ll_motion_play;
      LinearLayout llMotionPlay = ViewBindings.findChildViewById(rootView, id);
      if (llMotionPlay == null) {
        break missingId;
      }

      id = R.id.tv_motion_title_1;
      TextView tvMotionTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMotionTitle1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemMotionContentBinding((RelativeLayout) rootView, ivMotionIcon, llMotionPlay,
          tvMotionTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
