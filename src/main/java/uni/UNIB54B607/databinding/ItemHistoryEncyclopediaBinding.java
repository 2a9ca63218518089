/*
 * Holds typed references to the item_history_encyclopedia layout: a root LinearLayout containing
 * an image view, a FlexboxLayout and two text views. The single-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches, then hands the root to bind. bind is
 * also the entry point for views inflated elsewhere, and the private constructor runs only after
 * all four children are found.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import uni.UNIB54B607.R;

public final class ItemHistoryEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnImgCheck, @NonNull FlexboxLayout flexboxLayout,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnImgCheck = btnImgCheck;
    this.flexboxLayout = flexboxLayout;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root receives layout parameters suited to it. Attaching is left
    // to the branch below, so the view is added to parent at most once.
    View root = inflater.inflate(R.layout.item_history_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEncyclopediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the layout lacks flexbox_layout, the block exits with id equal to R.id.flexbox_layout,
    // and the tv_tip and tv_title lookups never run.
    missingId: {
      id = R.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      // The lookup returns the child as the declared type, so a child with this ID but a different
      // class fails with ClassCastException at this assignment.
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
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

      return new ItemHistoryEncyclopediaBinding((LinearLayout) rootView, btnImgCheck, flexboxLayout,
          tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
