/*
 * Binds the share dialog layout to a cancel TextView, a save button, a background ImageView, a
 * FrameLayout and an inner RelativeLayout. inflate inflates R.layout.layout_dialog_share detached,
 * attaches by hand when asked, and passes the root to bind. bind finds the five views under the
 * RelativeLayout root in field order and builds the binding. A missing view ends bind with a
 * NullPointerException naming its id, so a returned binding has every field set.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * 分享弹窗布局
 */
public final class LayoutDialogShareBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull

  public final TextView btnShareCancel;

  @NonNull

  public final ShapeTextView btnShareSave;

  @NonNull

  public final ImageView imgShareBg;

  @NonNull

  public final FrameLayout layoutShare;

  /**
   * A nested RelativeLayout found by id under the root. It is a separate view from rootView, which
   * is what getRoot returns.
   */
  @NonNull

  public final RelativeLayout layoutShareImg;

  @NonNull public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true it must be
   * non-null, because addView is called on it.
   */
  @NonNull public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutDialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShareCancel, @NonNull ShapeTextView btnShareSave,
      @NonNull ImageView imgShareBg, @NonNull FrameLayout layoutShare,
      @NonNull RelativeLayout layoutShareImg) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.btnShareSave = btnShareSave;
    this.imgShareBg = imgShareBg;
    this.layoutShare = layoutShare;
    this.layoutShareImg = layoutShareImg;
  }

  @NonNull
  public static LayoutDialogShareBinding bind(@NonNull View rootView) {

    int id;

    // Lookups run in field order. Example: with img_share_bg absent, the two buttons are found, id
    // becomes R.id.img_share_bg, and layout_share and layout_share_img are never searched.
    missingId: {

    @NonNull TextView btnShareCancel;

    id = R.id.btn_share_cancel;

    btnShareCancel = ViewBindings.findChildViewById(rootView, id);

    if (btnShareCancel == null) {
      break missingId;
    }

    @NonNull ShapeTextView btnShareSave;

    id = R.id.btn_share_save;

    btnShareSave = ViewBindings.findChildViewById(rootView, id);

    if (btnShareSave == null) {
      break missingId;
    }

    @NonNull ImageView imgShareBg;

    id = R.id.img_share_bg;

    imgShareBg = ViewBindings.findChildViewById(rootView, id);

    if (imgShareBg == null) {
      break missingId;
    }

    @NonNull FrameLayout layoutShare;

    id = R.id.layout_share;

    layoutShare = ViewBindings.findChildViewById(rootView, id);

    if (layoutShare == null) {
      break missingId;
    }

    @NonNull RelativeLayout layoutShareImg;

    id = R.id.layout_share_img;

    layoutShareImg = ViewBindings.findChildViewById(rootView, id);

    if (layoutShareImg == null) {
      break missingId;
    }

    // The root cast is unchecked; binding a view tree whose top view is not a RelativeLayout
    // throws ClassCastException.
    return new LayoutDialogShareBinding((RelativeLayout) rootView, btnShareCancel, btnShareSave,
        imgShareBg, layoutShare, layoutShareImg);

    }

    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
