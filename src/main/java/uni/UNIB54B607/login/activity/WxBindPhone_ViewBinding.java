/*
 * Looks up four views of the phone-binding screen and stores them in WxBindPhone's fields, then
 * releases them again on unbind.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public class WxBindPhone_ViewBinding implements Unbinder {
  private WxBindPhone target;

  @UiThread
  public WxBindPhone_ViewBinding(WxBindPhone target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxBindPhone_ViewBinding(WxBindPhone target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so layout mismatches
    // fail at bind time rather than later as null fields.
    target.tv_not_bind = Utils.findRequiredViewAsType(source, R.id.tv_not_bind, "field 'tv_not_bind'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", PhoneNumberEditText.class);
    target.iv_edit_clear = Utils.findRequiredViewAsType(source, R.id.iv_edit_clear, "field 'iv_edit_clear'", ImageView.class);
    target.btn_bind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btn_bind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindPhone target = this.target;
    // Clearing target first makes any second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_not_bind = null;
    target.et_phone = null;
    target.iv_edit_clear = null;
    target.btn_bind = null;
  }
}
