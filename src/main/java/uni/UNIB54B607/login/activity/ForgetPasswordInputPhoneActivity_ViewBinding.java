/*
 * Binds the three views of the forgotten-password phone screen into the activity's fields, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view and
 * hands off to the two-argument one. That constructor looks up each view by id and checks its type
 * through Utils.findRequiredViewAsType. unbind works only once, because it nulls the stored target
 * before clearing the fields.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public class ForgetPasswordInputPhoneActivity_ViewBinding implements Unbinder {
  private ForgetPasswordInputPhoneActivity target;

  @UiThread
  public ForgetPasswordInputPhoneActivity_ViewBinding(ForgetPasswordInputPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordInputPhoneActivity_ViewBinding(ForgetPasswordInputPhoneActivity target,
      View source) {
    this.target = target;

    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", PhoneNumberEditText.class);
    target.iv_edit_clear = Utils.findRequiredViewAsType(source, R.id.iv_edit_clear, "field 'iv_edit_clear'", ImageView.class);
    target.btn_forget_password_next = Utils.findRequiredViewAsType(source, R.id.btn_forget_password_next, "field 'btn_forget_password_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordInputPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the null check above instead of
    // clearing the fields twice.
    this.target = null;

    target.et_phone = null;
    target.iv_edit_clear = null;
    target.btn_forget_password_next = null;
  }
}
