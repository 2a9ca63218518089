/*
 * Holds a typed reference to ima, the single image view of the item_mem_list layout, under a
 * LinearLayout root. Both inflate methods end in bind, which finds ima among the root's children
 * and throws a NullPointerException naming it when absent, so the stored reference is never null.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ItemMemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ima;

  private ItemMemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ima) {
    this.rootView = rootView;
    this.ima = ima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemListBinding bind(@NonNull View rootView) {
    ImageView ima = ViewBindings.findChildViewById(rootView, R.id.ima);
    if (ima == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ima);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
    return new ItemMemListBinding((LinearLayout) rootView, ima);
  }
}
