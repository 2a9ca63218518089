/*
 * Holds typed references to the views of the activity_forget_password_reset_password layout,
 * obtained either by inflating it through one of the inflate overloads or by passing an existing
 * root to bind. bind validates all eight child ids before calling the private constructor, so
 * every public field is non-null once an instance exists. A missing id ends binding with a
 * NullPointerException that names it, and a root that is not a LinearLayout fails the final cast.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

public final class ActivityForgetPasswordResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirmPassword;

  @NonNull
  public final CustomToolbar headerToolbar;

  @NonNull
  public final ImageView ivPwHide;

  @NonNull
  public final ImageView ivPwHide1;

  @NonNull
  public final ImageView ivPwShow;

  @NonNull
  public final ImageView ivPwShow1;

  /**
   * The two EditText parameters and the four ImageView parameters share types, so the argument
   * order in bind must match this list exactly; a swap would compile and wire the wrong view.
   */
  private ActivityForgetPasswordResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfirmPassword, @NonNull CustomToolbar headerToolbar,
      @NonNull ImageView ivPwHide, @NonNull ImageView ivPwHide1, @NonNull ImageView ivPwShow,
      @NonNull ImageView ivPwShow1) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etPassword = etPassword;
    this.etPasswordConfirmPassword = etPasswordConfirmPassword;
    this.headerToolbar = headerToolbar;
    this.ivPwHide = ivPwHide;
    this.ivPwHide1 = ivPwHide1;
    this.ivPwShow = ivPwShow;
    this.ivPwShow1 = ivPwShow1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, which the cast in bind guarantees.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout parameters on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is returned and bound;
    // parent only resolves layout parameters.
    View root = inflater.inflate(R.layout.activity_forget_password_reset_password, parent, false);
    // parent must be non-null when this is true, and it is added before bind, so a later
    // missing-view exception leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordResetPasswordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out leaves id at the failing lookup; for example, if only iv_pw_show1 is missing,
    // the seven earlier checks pass and id ends as R.id.iv_pw_show1.
    missingId: {
      id = R.id.btn_complete;
      // The lookup result is cast unchecked to the declared type, so a view of another class under
      // this id throws ClassCastException.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm_password;
      EditText etPasswordConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.iv_pw_hide;
      ImageView ivPwHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPwHide == null) {
        break missingId;
      }

      id = R.id.iv_pw_hide1;
      ImageView ivPwHide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwHide1 == null) {
        break missingId;
      }

      id = R.id.iv_pw_show;
      ImageView ivPwShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPwShow == null) {
        break missingId;
      }

      id = R.id.iv_pw_show1;
      ImageView ivPwShow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPwShow1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new ActivityForgetPasswordResetPasswordBinding((LinearLayout) rootView, btnComplete,
          etPassword, etPasswordConfirmPassword, headerToolbar, ivPwHide, ivPwHide1, ivPwShow,
          ivPwShow1);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
