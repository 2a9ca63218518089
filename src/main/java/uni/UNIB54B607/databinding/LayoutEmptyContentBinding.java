/*
 * Binds the empty-content hint layout to its two TextViews, title1 and title2, under a
 * LinearLayout root. inflate inflates R.layout.layout_empty_content and hands the root to bind,
 * which finds both views or throws naming the first missing id.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * 无数据提示
 */
public final class LayoutEmptyContentBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final TextView title1;

  @NonNull

  public final TextView title2;

  @NonNull public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutEmptyContentBinding(@NonNull LinearLayout rootView, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.title1 = title1;
    this.title2 = title2;
  }

  @NonNull
  public static LayoutEmptyContentBinding bind(@NonNull View rootView) {

    int id;

    // If title1 is missing, title2 is never searched and id stays on title1. The binding is built
    // only after both lookups succeed.
    missingId: {

    @NonNull TextView title1;

    id = R.id.title1;

    title1 = ViewBindings.findChildViewById(rootView, id);

    if (title1 == null) {
      break missingId;
    }

    @NonNull TextView title2;

    id = R.id.title2;

    title2 = ViewBindings.findChildViewById(rootView, id);

    if (title2 == null) {
      break missingId;
    }

    return new LayoutEmptyContentBinding((LinearLayout) rootView, title1, title2);

    }

    // Reached only by a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
