/*
 * Wraps the type label item layout, whose root is itself a TextView, so no child lookup is needed
 * and binding cannot fail on a missing id.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIB54B607.R;

public final class ItemTypeLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public static ItemTypeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ItemTypeLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemTypeLabelBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, which would otherwise yield a holder whose
    // views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel and rootView are the same TextView; a root of another view type throws
    // ClassCastException here.
    TextView tvLabel = (TextView) rootView;
    return new ItemTypeLabelBinding((TextView) rootView, tvLabel);
  }
}
