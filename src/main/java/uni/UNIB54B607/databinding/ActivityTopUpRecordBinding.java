/*
 * Binds the activity_top_up_record layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and defers to bind. bind resolves layout_empty, recyclview, title_bar and
 * txt_foot in that order, wraps layout_empty in LayoutEmptyContentBinding, and throws on the first
 * view that is absent.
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

public final class ActivityTopUpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built from the view under layout_empty, not the view itself.
   */
  @NonNull
  public final LayoutEmptyContentBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView txtFoot;

  private ActivityTopUpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyContentBinding layoutEmpty, @NonNull RecyclerView recyclview,
      @NonNull CustomToolbar titleBar, @NonNull TextView txtFoot) {
    // Each field is assigned once here and, being final, never changes afterwards.
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recyclview = recyclview;
    this.titleBar = titleBar;
    this.txtFoot = txtFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent provide layout params. The
    // explicit addView then attaches only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_top_up_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The view is wrapped right after its lookup, so LayoutEmptyContentBinding.bind runs before
      // recyclview is checked.
      LayoutEmptyContentBinding binding_layoutEmpty = LayoutEmptyContentBinding.bind(layoutEmpty);

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_foot;
      TextView txtFoot = ViewBindings.findChildViewById(rootView, id);
      if (txtFoot == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the cast expects a LinearLayout root.
      return new ActivityTopUpRecordBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclview, titleBar, txtFoot);
    }
    // This is reached only by a break, with id naming the first absent view. For example, it holds
    // R.id.txt_foot when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
