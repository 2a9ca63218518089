/*
 * Binds the account login layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind, which finds each required child by id and passes all of
 * them to the private constructor. The resulting object exposes the views as public final fields,
 * and getRoot returns the outer LinearLayout. If an expected child is absent, bind stops at the
 * first one and throws a NullPointerException naming that id, so a layout edit that drops or
 * renames a view fails at bind time rather than later.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public final class ActivityAccountLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as the app's PhoneNumberEditText, so the view under this id in the layout must be of
   * that class.
   */
  @NonNull
  public final PhoneNumberEditText etPhone;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final ImageView ivPwHide;

  @NonNull
  public final ImageView ivPwShow;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerifyLogin;

  private ActivityAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgreement, @NonNull ImageView btnImgCheck, @NonNull Button btnLogin,
      @NonNull TextView btnPolicy, @NonNull EditText etPassword, @NonNull PhoneNumberEditText etPhone,
      @NonNull ImageView ivEditClear, @NonNull ImageView ivPwHide, @NonNull ImageView ivPwShow,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llTerm, @NonNull TextView tvLogin,
      @NonNull TextView tvNotLogin, @NonNull TextView tvTip, @NonNull TextView tvVerifyLogin) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnImgCheck = btnImgCheck;
    this.btnLogin = btnLogin;
    this.btnPolicy = btnPolicy;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivEditClear = ivEditClear;
    this.ivPwHide = ivPwHide;
    this.ivPwShow = ivPwShow;
    this.llPhone = llPhone;
    this.llTerm = llTerm;
    this.tvLogin = tvLogin;
    this.tvNotLogin = tvNotLogin;
    this.tvTip = tvTip;
    this.tvVerifyLogin = tvVerifyLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the parent's layout
    // params are applied while bind still receives the inflated root rather than the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and falls through to
    // the throw below. Lookups run in a fixed order, so if both btn_agreement and tv_tip are
    // missing, only btn_agreement is reported.
    missingId: {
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

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneNumberEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.iv_pw_hide;
      ImageView ivPwHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPwHide == null) {
        break missingId;
      }

      id = R.id.iv_pw_show;
      ImageView ivPwShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwShow == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tv_verify_login;
      TextView tvVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLogin == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAccountLoginBinding((LinearLayout) rootView, btnAgreement, btnImgCheck,
          btnLogin, btnPolicy, etPassword, etPhone, ivEditClear, ivPwHide, ivPwShow, llPhone,
          llTerm, tvLogin, tvNotLogin, tvTip, tvVerifyLogin);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/name,
    // so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
