/*
 * Binds the log-out bottom layout's two buttons. inflate inflates R.layout.layout_bottom_log_out
 * and calls bind, which finds btn_cancel and then btn_del under the root and builds the binding
 * around the RelativeLayout root. A missing button makes bind throw a NullPointerException naming
 * its id rather than return a binding with a null field.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * 注销弹窗
 */
public final class LayoutBottomLogOutBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull

  public final ShapeTextView btnCancel;

  @NonNull

  public final ShapeTextView btnDel;

  @NonNull public static LayoutBottomLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutBottomLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_log_out, parent, false);
    // Attaching happens here, after a detached inflate, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutBottomLogOutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnDel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
  }

  @NonNull
  public static LayoutBottomLogOutBinding bind(@NonNull View rootView) {

    int id;

    // Lookups run in field order, and the first null breaks out with id left on that view. Only
    // the first missing view is reported, even if both are absent.
    missingId: {

    @NonNull ShapeTextView btnCancel;

    id = R.id.btn_cancel;

    btnCancel = ViewBindings.findChildViewById(rootView, id);

    if (btnCancel == null) {
      break missingId;
    }

    @NonNull ShapeTextView btnDel;

    id = R.id.btn_del;

    btnDel = ViewBindings.findChildViewById(rootView, id);

    if (btnDel == null) {
      break missingId;
    }

    return new LayoutBottomLogOutBinding((RelativeLayout) rootView, btnCancel, btnDel);

    }

    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
