/*
 * Binds the password login screen's views into AccountLoginActivity fields by resource id, and
 * later clears them. The constructor fills twelve fields with required lookups, and unbind nulls
 * the same twelve and refuses to run twice, so the activity must not use these fields after
 * unbinding.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the content layout once it
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, quoting the field text in the message. The AsType
    // form also casts to the given class, so the layout's phone field must be a
    // PhoneNumberEditText.
    target.tv_not_login = Utils.findRequiredViewAsType(source, R.id.tv_not_login, "field 'tv_not_login'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", PhoneNumberEditText.class);
    target.iv_edit_clear = Utils.findRequiredViewAsType(source, R.id.iv_edit_clear, "field 'iv_edit_clear'", ImageView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_pw_show = Utils.findRequiredViewAsType(source, R.id.iv_pw_show, "field 'iv_pw_show'", ImageView.class);
    target.iv_pw_hide = Utils.findRequiredViewAsType(source, R.id.iv_pw_hide, "field 'iv_pw_hide'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_verify_login = Utils.findRequiredViewAsType(source, R.id.tv_verify_login, "field 'tv_verify_login'", TextView.class);
    target.btnImgCheck = Utils.findRequiredViewAsType(source, R.id.btn_img_check, "field 'btnImgCheck'", ImageView.class);
    // The agreement and policy links are bound as plain views, since the activity only attaches
    // click listeners to them.
    target.btn_agreement = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btn_agreement'");
    target.btn_policy = Utils.findRequiredView(source, R.id.btn_policy, "field 'btn_policy'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, dropping the activity's references to
    // its views.
    target.tv_not_login = null;
    target.et_phone = null;
    target.iv_edit_clear = null;
    target.et_password = null;
    target.iv_pw_show = null;
    target.iv_pw_hide = null;
    target.btn_login = null;
    target.tv_login = null;
    target.tv_verify_login = null;
    target.btnImgCheck = null;
    target.btn_agreement = null;
    target.btn_policy = null;
  }
}
