/*
 * Wraps the bottom selection layout. Either inflate overload inflates
 * R.layout.layout_bottom_select detached and passes the root to bind. bind finds a cancel
 * TextView, a FrameLayout and three more TextViews under the root and hands them, with the
 * RelativeLayout root, to the private constructor. Instances are built only through bind, and the
 * checks there leave every public field set once and non-null, so callers can use the fields
 * without null checks.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * 底部选择弹窗
 */
public final class LayoutBottomSelectBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull

  public final TextView btnBottomCancel;

  @NonNull

  public final FrameLayout layoutFrame;

  @NonNull

  public final TextView txtBottomTitle;

  @NonNull

  public final TextView txtBottomTxt1;

  @NonNull

  public final TextView txtBottomTxt2;

  @NonNull public static LayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller still has to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutBottomSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBottomCancel, @NonNull FrameLayout layoutFrame,
      @NonNull TextView txtBottomTitle, @NonNull TextView txtBottomTxt1,
      @NonNull TextView txtBottomTxt2) {
    this.rootView = rootView;
    this.btnBottomCancel = btnBottomCancel;
    this.layoutFrame = layoutFrame;
    this.txtBottomTitle = txtBottomTitle;
    this.txtBottomTxt1 = txtBottomTxt1;
    this.txtBottomTxt2 = txtBottomTxt2;
  }

  @NonNull
  public static LayoutBottomSelectBinding bind(@NonNull View rootView) {

    int id;

    // Five lookups, each guarded by a break out of this block, so reaching the return means all
    // five were found. Example: if only txt_bottom_txt2 is absent, the first four succeed, id ends
    // as R.id.txt_bottom_txt2, and the exception names that id.
    missingId: {

    @NonNull TextView btnBottomCancel;

    id = R.id.btn_bottom_cancel;

    btnBottomCancel = ViewBindings.findChildViewById(rootView, id);

    if (btnBottomCancel == null) {
      break missingId;
    }

    @NonNull FrameLayout layoutFrame;

    id = R.id.layout_frame;

    layoutFrame = ViewBindings.findChildViewById(rootView, id);

    if (layoutFrame == null) {
      break missingId;
    }

    @NonNull TextView txtBottomTitle;

    id = R.id.txt_bottom_title;

    txtBottomTitle = ViewBindings.findChildViewById(rootView, id);

    if (txtBottomTitle == null) {
      break missingId;
    }

    @NonNull TextView txtBottomTxt1;

    id = R.id.txt_bottom_txt1;

    txtBottomTxt1 = ViewBindings.findChildViewById(rootView, id);

    if (txtBottomTxt1 == null) {
      break missingId;
    }

    @NonNull TextView txtBottomTxt2;

    id = R.id.txt_bottom_txt2;

    txtBottomTxt2 = ViewBindings.findChildViewById(rootView, id);

    if (txtBottomTxt2 == null) {
      break missingId;
    }

    // The unchecked cast requires the bound view to be the RelativeLayout at the top of this
    // layout; any other type throws ClassCastException.
    return new LayoutBottomSelectBinding((RelativeLayout) rootView, btnBottomCancel, layoutFrame,
        txtBottomTitle, txtBottomTxt1, txtBottomTxt2);

    }

    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
