/*
 * Binds the activity_gold_details layout, whose root must be a LinearLayout, to three typed
 * fields, one of which is a nested LayoutEmptyContentBinding rather than a view. Both inflate
 * overloads finish in bind, which returns an instance only when all three ids are found. Otherwise
 * it throws a NullPointerException naming the first one missing.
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

public final class ActivityGoldDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the layout_empty child, built from that view inside bind.
   */
  @NonNull
  public final LayoutEmptyContentBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final TextView txtFoot;

  private ActivityGoldDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyContentBinding layoutEmpty, @NonNull RecyclerView recyclview,
      @NonNull TextView txtFoot) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclview = recyclview;
    this.txtFoot = txtFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root; attaching, when
    // asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gold_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layout_empty;
      // Looked up as a plain View, since it is only passed to LayoutEmptyContentBinding.bind; that
      // happens first, so the nested binding is built before recyclview and txt_foot are checked.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyContentBinding binding_layoutEmpty = LayoutEmptyContentBinding.bind(layoutEmpty);

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.txt_foot;
      TextView txtFoot = ViewBindings.findChildViewById(rootView, id);
      if (txtFoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGoldDetailsBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclview, txtFoot);
    }
    // id holds whichever of layout_empty, recyclview or txt_foot failed first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
