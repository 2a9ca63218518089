/*
 * Binds the permission-request dialog layout. inflate inflates R.layout.layout_dialog_permission
 * and calls bind, which finds the cancel, content, gotoset and title TextViews under the
 * LinearLayout root and stores them in public final fields. Each field is set once in the private
 * constructor and is non-null, because bind throws a NullPointerException naming the first id it
 * cannot find rather than return a partial binding.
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
 * 权限申请弹窗
 */
public final class LayoutDialogPermissionBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final TextView cancel;

  @NonNull

  public final TextView content;

  @NonNull

  public final TextView gotoset;

  @NonNull

  public final TextView title;

  @NonNull public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the optional add below is the only attach path, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView gotoset, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.gotoset = gotoset;
    this.title = title;
  }

  @NonNull
  public static LayoutDialogPermissionBinding bind(@NonNull View rootView) {

    int id;

    // Example: if content is missing, cancel is found, id becomes R.id.content, and the null check
    // breaks out, so gotoset and title are never looked up.
    missingId: {

    @NonNull TextView cancel;

    id = R.id.cancel;

    cancel = ViewBindings.findChildViewById(rootView, id);

    if (cancel == null) {
      break missingId;
    }

    @NonNull TextView content;

    id = R.id.content;

    content = ViewBindings.findChildViewById(rootView, id);

    if (content == null) {
      break missingId;
    }

    @NonNull TextView gotoset;

    id = R.id.gotoset;

    gotoset = ViewBindings.findChildViewById(rootView, id);

    if (gotoset == null) {
      break missingId;
    }

    @NonNull TextView title;

    id = R.id.title;

    title = ViewBindings.findChildViewById(rootView, id);

    if (title == null) {
      break missingId;
    }

    return new LayoutDialogPermissionBinding((LinearLayout) rootView, cancel, content, gotoset,
        title);

    }

    // Runs only after a break; the message carries the resource name of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
