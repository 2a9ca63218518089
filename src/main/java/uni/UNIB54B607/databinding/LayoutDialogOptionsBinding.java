/*
 * Binds the options dialog layout, whose root is a LinearLayout, to its cancel, confirm, content
 * and title TextViews. The inflate overloads inflate R.layout.layout_dialog_options and delegate
 * to bind. bind looks up btn_cancel, btn_sure, txt_content and txt_title in that order and passes
 * them to the private constructor. Each binding searches only under its own root, so this
 * btnCancel is a TextView while the log-out binding treats the same btn_cancel id as a
 * ShapeTextView.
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
 * 选项弹窗布局
 */
public final class LayoutDialogOptionsBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final TextView btnCancel;

  @NonNull

  public final TextView btnSure;

  @NonNull

  public final TextView txtContent;

  @NonNull

  public final TextView txtTitle;

  @NonNull public static LayoutDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutDialogOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDialogOptionsBinding bind(@NonNull View rootView) {

    int id;

    // If any one of the four lookups returns null, the rest and the return are skipped, and
    // control falls through to the exception with id set to that view's id.
    missingId: {

    @NonNull TextView btnCancel;

    id = R.id.btn_cancel;

    btnCancel = ViewBindings.findChildViewById(rootView, id);

    if (btnCancel == null) {
      break missingId;
    }

    @NonNull TextView btnSure;

    id = R.id.btn_sure;

    btnSure = ViewBindings.findChildViewById(rootView, id);

    if (btnSure == null) {
      break missingId;
    }

    @NonNull TextView txtContent;

    id = R.id.txt_content;

    txtContent = ViewBindings.findChildViewById(rootView, id);

    if (txtContent == null) {
      break missingId;
    }

    @NonNull TextView txtTitle;

    id = R.id.txt_title;

    txtTitle = ViewBindings.findChildViewById(rootView, id);

    if (txtTitle == null) {
      break missingId;
    }

    // The cast assumes a LinearLayout root; a root of another type throws ClassCastException here.
    return new LayoutDialogOptionsBinding((LinearLayout) rootView, btnCancel, btnSure,
        txtContent, txtTitle);

    }

    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
