/*
 * Gives typed access to fourteen children of the activity_login layout, whose root is a
 * RelativeLayout, including a PhoneNumberEditText, buttons, image views and text views. Callers
 * get an instance from either inflate overload, both of which route through bind, or call bind on
 * a root they inflated themselves. bind resolves each child by id in a fixed sequence and
 * constructs the binding only once every lookup succeeds, so a finished instance never holds a
 * null field. getRoot returns the root for the caller to attach or display.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can return the narrower type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final PhoneNumberEditText etPhone;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path that creates instances, and it calls this only after all
   * fourteen lookups have returned non-null views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAgreement,
      @NonNull ImageView btnImgCheck, @NonNull Button btnLogin, @NonNull TextView btnPolicy,
      @NonNull PhoneNumberEditText etPhone, @NonNull ImageView ivEditClear,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llPhone, @NonNull LinearLayout llTerm,
      @NonNull ImageView logo, @NonNull TextView tvAccountLogin, @NonNull TextView tvNotLogin,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnImgCheck = btnImgCheck;
    this.btnLogin = btnLogin;
    this.btnPolicy = btnPolicy;
    this.etPhone = etPhone;
    this.ivEditClear = ivEditClear;
    this.ivWxLogin = ivWxLogin;
    this.llPhone = llPhone;
    this.llTerm = llTerm;
    this.logo = logo;
    this.tvAccountLogin = tvAccountLogin;
    this.tvNotLogin = tvNotLogin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the returned view is the layout's root rather
    // than the parent. With a parent, its layout params still apply, and the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if both btn_policy
      // and tv_tip are absent, id still holds btn_policy when the block exits, so only btn_policy
      // is reported.
      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // findChildViewById returns whatever view type the assignment asks for. A view with this id
      // that is not a PhoneNumberEditText therefore fails here with a ClassCastException rather
      // than a null.
      PhoneNumberEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_term;
      LinearLayout llTerm = ViewBindings.findChildViewById(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView tvNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the inflated root to
      // be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnAgreement, btnImgCheck,
          btnLogin, btnPolicy, etPhone, ivEditClear, ivWxLogin, llPhone, llTerm, logo,
          tvAccountLogin, tvNotLogin, tvTip, tvTitle);
    }
    // getResourceName turns the integer id left by the failed lookup into its full resource name,
    // so the exception message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
