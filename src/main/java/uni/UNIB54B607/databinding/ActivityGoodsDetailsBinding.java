/*
 * Wraps the view tree inflated from activity_goods_details so callers reach its LinearLayout root
 * through the ViewBinding interface; no child views are exposed. Both inflate overloads create the
 * tree and pass it to bind, which checks and casts the root, so bind is also the entry point for a
 * tree inflated elsewhere.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIB54B607.R;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from parent;
    // attaching is then done once, below, and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityGoodsDetailsBinding((LinearLayout) rootView);
  }
}
