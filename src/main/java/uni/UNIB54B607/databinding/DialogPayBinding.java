/*
 * Binds the dialog_pay layout, a LinearLayout root with three Buttons, two ImageViews, two nested
 * LinearLayouts, a ProgressBar and a TextView, to nine typed public fields. inflate creates the
 * tree and hands the root to bind. bind resolves the nine IDs in a fixed sequence and only then
 * calls the private constructor, so a binding either has every field set or is never created. The
 * fields are final and public, so callers read them directly and cannot reassign them.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgainPay;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTip;

  /**
   * Fields typed LinearLayout, such as llAlipay and llMoney, are containers inside the root and
   * not the root itself, which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTip;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgainPay,
      @NonNull Button btnPay, @NonNull Button btnPlay, @NonNull ImageView ivClose,
      @NonNull ImageView ivTip, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llMoney,
      @NonNull ProgressBar progress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAgainPay = btnAgainPay;
    this.btnPay = btnPay;
    this.btnPlay = btnPlay;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.llAlipay = llAlipay;
    this.llMoney = llMoney;
    this.progress = progress;
    this.tvTip = tvTip;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root's concrete class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor while id still
    // holds the failing ID. For example, if btn_again_pay is found but btn_pay is not, id is
    // R.id.btn_pay at the break. The message then names that entry in package:type/entry form,
    // ending in id/btn_pay, and later IDs are never looked up.
    missingId: {
      id = R.id.btn_again_pay;
      Button btnAgainPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // If a view exists under progress but is not a ProgressBar, this assignment throws
      // ClassCastException instead of reaching the missing-view message.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogPayBinding((LinearLayout) rootView, btnAgainPay, btnPay, btnPlay, ivClose,
          ivTip, llAlipay, llMoney, progress, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
