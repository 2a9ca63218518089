/*
 * Binds the bottom confirm layout to typed view references. Either inflate method inflates
 * R.layout.layout_bottom_confirm and hands the root to bind. bind looks up five child views by id
 * and passes them, with the RelativeLayout root, to the private constructor. The resulting object
 * only holds references, each set once, so callers read the public fields to fill in or react to
 * the views. If any required id is absent, bind throws instead of returning a partly filled
 * binding.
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
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * 账户确认
 */
public final class LayoutBottomConfirmBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;

  @NonNull

  public final ShapeTextView btnConfirmClose;

  @NonNull

  public final ShapeTextView btnConfirmConfirm;

  @NonNull

  public final FrameLayout layoutFl2;

  @NonNull

  public final TextView txtConfirmAccount;

  @NonNull

  public final TextView txtConfirmName;

  @NonNull public static LayoutBottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and nothing is attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull public static LayoutBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so with attachToParent true a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_bottom_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override

  @NonNull public RelativeLayout getRoot() {
    return rootView;
  }

  private LayoutBottomConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnConfirmClose, @NonNull ShapeTextView btnConfirmConfirm,
      @NonNull FrameLayout layoutFl2, @NonNull TextView txtConfirmAccount,
      @NonNull TextView txtConfirmName) {
    this.rootView = rootView;
    this.btnConfirmClose = btnConfirmClose;
    this.btnConfirmConfirm = btnConfirmConfirm;
    this.layoutFl2 = layoutFl2;
    this.txtConfirmAccount = txtConfirmAccount;
    this.txtConfirmName = txtConfirmName;
  }

  @NonNull
  public static LayoutBottomConfirmBinding bind(@NonNull View rootView) {

    int id;

    // Labeled block: each failed lookup breaks out of it with id still holding the missing view's
    // id, so the code after the block can name it. Example: if btn_confirm_confirm is absent,
    // btn_confirm_close is found first, id is then set to R.id.btn_confirm_confirm, the lookup
    // returns null, and the break leaves that id for the message.
    missingId: {

    @NonNull ShapeTextView btnConfirmClose;

    id = R.id.btn_confirm_close;

    btnConfirmClose = ViewBindings.findChildViewById(rootView, id);

    if (btnConfirmClose == null) {
      break missingId;
    }

    @NonNull ShapeTextView btnConfirmConfirm;

    id = R.id.btn_confirm_confirm;

    btnConfirmConfirm = ViewBindings.findChildViewById(rootView, id);

    if (btnConfirmConfirm == null) {
      break missingId;
    }

    @NonNull FrameLayout layoutFl2;

    id = R.id.layout_fl2;

    layoutFl2 = ViewBindings.findChildViewById(rootView, id);

    if (layoutFl2 == null) {
      break missingId;
    }

    @NonNull TextView txtConfirmAccount;

    id = R.id.txt_confirm_account;

    txtConfirmAccount = ViewBindings.findChildViewById(rootView, id);

    if (txtConfirmAccount == null) {
      break missingId;
    }

    @NonNull TextView txtConfirmName;

    id = R.id.txt_confirm_name;

    txtConfirmName = ViewBindings.findChildViewById(rootView, id);

    if (txtConfirmName == null) {
      break missingId;
    }

    // The root is cast without a check, so binding a view whose root is not a RelativeLayout
    // throws ClassCastException.
    return new LayoutBottomConfirmBinding((RelativeLayout) rootView, btnConfirmClose,
        btnConfirmConfirm, layoutFl2, txtConfirmAccount, txtConfirmName);

    }

    // getResourceName gives the full package:type/name form of the id, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
