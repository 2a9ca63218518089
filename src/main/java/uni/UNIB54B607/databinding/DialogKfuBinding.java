/*
 * Binds the dialog_kfu layout, a LinearLayout root with two TextViews under btn_cancel and kfsrc,
 * to typed public fields. Callers inflate or bind once and then use btnCancel and kfsrc directly.
 * bind checks both IDs in that order before any object is created.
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

public final class DialogKfuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view found under btn_cancel must be a TextView or a subclass of it. Otherwise the assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView kfsrc;

  private DialogKfuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView kfsrc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.kfsrc = kfsrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams for the root here. Attachment happens
    // below, so the returned binding wraps the layout root and not parent. An attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_kfu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.kfsrc;
      TextView kfsrc = ViewBindings.findChildViewById(rootView, id);
      if (kfsrc == null) {
        break missingId;
      }

      return new DialogKfuBinding((LinearLayout) rootView, btnCancel, kfsrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
