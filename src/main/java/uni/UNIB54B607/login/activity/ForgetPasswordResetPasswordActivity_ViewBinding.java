/*
 * Binds the password screen's two text fields, their two pairs of show/hide icons and the complete
 * button into the activity's fields, and releases them on unbind. The one-argument constructor
 * uses the window's decor view as the search root. Each lookup fails if the id is missing or the
 * view has another type.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class ForgetPasswordResetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordResetPasswordActivity target;

  @UiThread
  public ForgetPasswordResetPasswordActivity_ViewBinding(
      ForgetPasswordResetPasswordActivity target) {
    // Hands off with the decor view, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordResetPasswordActivity_ViewBinding(ForgetPasswordResetPasswordActivity target,
      View source) {
    this.target = target;

    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_pw_show = Utils.findRequiredViewAsType(source, R.id.iv_pw_show, "field 'iv_pw_show'", ImageView.class);
    target.iv_pw_hide = Utils.findRequiredViewAsType(source, R.id.iv_pw_hide, "field 'iv_pw_hide'", ImageView.class);
    target.et_password_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_password_confirm_password, "field 'et_password_confirm_password'", EditText.class);
    target.iv_pw_show1 = Utils.findRequiredViewAsType(source, R.id.iv_pw_show1, "field 'iv_pw_show1'", ImageView.class);
    target.iv_pw_hide1 = Utils.findRequiredViewAsType(source, R.id.iv_pw_hide1, "field 'iv_pw_hide1'", ImageView.class);
    target.btn_complete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btn_complete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordResetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.iv_pw_show = null;
    target.iv_pw_hide = null;
    target.et_password_confirm_password = null;
    target.iv_pw_show1 = null;
    target.iv_pw_hide1 = null;
    // Clearing every field drops the activity's references to the views once the bindings are
    // released.
    target.btn_complete = null;
  }
}
