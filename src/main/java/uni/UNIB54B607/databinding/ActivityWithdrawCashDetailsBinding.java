/*
 * Wraps the withdraw-cash details layout, which has a LinearLayout root, in references to a list,
 * a footer text and an included empty-content panel. inflate builds the tree and passes its root
 * to bind. bind looks up the three children by ID in order and throws a NullPointerException
 * naming the first one absent.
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

public final class ActivityWithdrawCashDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included layout found under layout_empty, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final LayoutEmptyContentBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final TextView txtFoot;

  private ActivityWithdrawCashDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWithdrawCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding's root is the layout itself. parent only supplies layout
    // parameters, and it must be non-null when attachToParent is true because of the addView
    // below.
    View root = inflater.inflate(R.layout.activity_withdraw_cash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCashDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Bound as soon as its container is found, before recyclview and txt_foot are checked.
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

      // The cast throws ClassCastException if the passed root is not a LinearLayout.
      return new ActivityWithdrawCashDetailsBinding((LinearLayout) rootView, binding_layoutEmpty,
          recyclview, txtFoot);
    }
    // id is the last ID assigned, so the message names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
