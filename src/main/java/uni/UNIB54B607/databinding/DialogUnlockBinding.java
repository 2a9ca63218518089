/*
 * Binds the dialog_unlock layout, a LinearLayout root holding a Button, an ImageView, a nested
 * LinearLayout and four TextViews, to seven typed public fields. Both inflate overloads inflate
 * without attaching and then call bind. bind resolves each ID below the root in turn and builds
 * the binding only after all seven are found.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * IDs such as btn_pay and iv_close also appear in other bindings here. The lookup is limited to
   * this root, so the same ID in another inflated layout does not interfere.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llHw;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContnet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipType;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivClose, @NonNull LinearLayout llHw, @NonNull TextView tvAccount,
      @NonNull TextView tvContnet, @NonNull TextView tvTime, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.llHw = llHw;
    this.tvAccount = tvAccount;
    this.tvContnet = tvContnet;
    this.tvTime = tvTime;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root as the
    // LinearLayout; otherwise the inflater would return parent. An attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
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

      id = R.id.ll_hw;
      LinearLayout llHw = ViewBindings.findChildViewById(rootView, id);
      if (llHw == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_contnet;
      TextView tvContnet = ViewBindings.findChildViewById(rootView, id);
      if (tvContnet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      return new DialogUnlockBinding((LinearLayout) rootView, btnPay, ivClose, llHw, tvAccount,
          tvContnet, tvTime, tvVipType);
    }
    // This is reached only through a break, when id holds the first failing ID in lookup order.
    // For example, id is R.id.tv_time when btn_pay through tv_contnet were all found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
