/*
 * Dispatches clicks for two different screens through one listener type, holding the activity only
 * as their common BaseActivity type.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;

import uni.UNIB54B607.base.BaseActivity;

public final class PhoneVerifyClickListener implements View.OnClickListener {
  public final int action;

  public final BaseActivity activity;

  public PhoneVerifyClickListener(BaseActivity activity, int action) {
    this.action = action;

    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int index = this.action;
    BaseActivity activity = this.activity;
    // The activity must match the action: 0 needs a ForgetPasswordInputPhoneActivity and any other
    // value a VerifyCodeActivity, or the cast throws ClassCastException at click time.
    switch (index) {
      case 0:
        ForgetPasswordInputPhoneActivity.onNextClick((ForgetPasswordInputPhoneActivity) activity, view);
        break;
      default:
        VerifyCodeActivity.onViewClicked((VerifyCodeActivity) activity, view);
        break;
    }
  }
}
