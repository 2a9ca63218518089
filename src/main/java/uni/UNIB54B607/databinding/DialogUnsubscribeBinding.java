/*
 * Binds the dialog_unsubscribe layout, a LinearLayout root with one Button and six ImageViews, to
 * seven typed public fields. inflate builds the tree and passes it to bind. bind resolves btn_pay,
 * iv_close and iv_radio_1 through iv_radio_5 in that order and builds the binding only when none
 * is missing.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class DialogUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivRadio1 to ivRadio5 are five separate fields, not an array, so code that treats them as a
   * group must list each one.
   */
  @NonNull
  public final ImageView ivRadio1;

  @NonNull
  public final ImageView ivRadio2;

  @NonNull
  public final ImageView ivRadio3;

  @NonNull
  public final ImageView ivRadio4;

  @NonNull
  public final ImageView ivRadio5;

  private DialogUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivClose, @NonNull ImageView ivRadio1, @NonNull ImageView ivRadio2,
      @NonNull ImageView ivRadio3, @NonNull ImageView ivRadio4, @NonNull ImageView ivRadio5) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.ivRadio1 = ivRadio1;
    this.ivRadio2 = ivRadio2;
    this.ivRadio3 = ivRadio3;
    this.ivRadio4 = ivRadio4;
    this.ivRadio5 = ivRadio5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no LayoutParams
    // generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root. Attaching is
    // done by addView below, so root stays the LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.dialog_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so after a break it names exactly the missing
    // view. For example, with iv_radio_1 and iv_radio_2 present but iv_radio_3 absent, the
    // exception message ends in id/iv_radio_3, and iv_radio_4 and iv_radio_5 are not checked.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_radio_1;
      ImageView ivRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio1 == null) {
        break missingId;
      }

      id = R.id.iv_radio_2;
      ImageView ivRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio2 == null) {
        break missingId;
      }

      id = R.id.iv_radio_3;
      ImageView ivRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio3 == null) {
        break missingId;
      }

      id = R.id.iv_radio_4;
      ImageView ivRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio4 == null) {
        break missingId;
      }

      id = R.id.iv_radio_5;
      ImageView ivRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio5 == null) {
        break missingId;
      }

      return new DialogUnsubscribeBinding((LinearLayout) rootView, btnPay, ivClose, ivRadio1,
          ivRadio2, ivRadio3, ivRadio4, ivRadio5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
