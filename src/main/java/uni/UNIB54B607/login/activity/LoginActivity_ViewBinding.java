/*
 * Looks up the login screen's views by resource ID, stores them into the matching fields of a
 * LoginActivity, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view and passes it to the two-argument constructor, which does the lookups
 * against whatever root view it is given. The activity's fields must be reachable from this class,
 * and unbind may run only once per binding.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so every listed ID must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the ID is absent or the
    // view is not of the requested class, so layout IDs and field types must stay in step.
    target.tv_not_login = Utils.findRequiredViewAsType(source, R.id.tv_not_login, "field 'tv_not_login'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", PhoneNumberEditText.class);
    target.iv_edit_clear = Utils.findRequiredViewAsType(source, R.id.iv_edit_clear, "field 'iv_edit_clear'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_account_login = Utils.findRequiredViewAsType(source, R.id.tv_account_login, "field 'tv_account_login'", TextView.class);
    target.iv_wx_login = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'iv_wx_login'", ImageView.class);
    target.btnImgCheck = Utils.findRequiredViewAsType(source, R.id.btn_img_check, "field 'btnImgCheck'", ImageView.class);
    target.btn_policy = Utils.findRequiredViewAsType(source, R.id.btn_policy, "field 'btn_policy'", TextView.class);
    target.btn_agreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btn_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here. The target reference is dropped before the fields are
    // nulled, so this binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_not_login = null;
    target.et_phone = null;
    target.iv_edit_clear = null;
    target.btn_login = null;
    target.tv_account_login = null;
    target.iv_wx_login = null;
    target.btnImgCheck = null;
    target.btn_policy = null;
    target.btn_agreement = null;
  }
}
