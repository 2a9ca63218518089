/*
 * Sends clicks from the password-reset screen to one of five static handlers on
 * ForgetPasswordResetPasswordActivity. The handler is picked by the action code stored when the
 * listener is built, and the activity and clicked view are passed along.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;

public final class ForgetPasswordResetClickListener implements View.OnClickListener {
  public final int action;

  public final ForgetPasswordResetPasswordActivity activity;

  public ForgetPasswordResetClickListener(ForgetPasswordResetPasswordActivity activity, int action) {
    this.action = action;

    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int index = this.action;
    ForgetPasswordResetPasswordActivity activity = this.activity;
    // Values 0 to 3 select the show and hide handlers for the two password fields; every other
    // value reaches dispatchCompleteClick.
    switch (index) {
      case 0:
        ForgetPasswordResetPasswordActivity.dispatchShowPassword(activity, view);
        break;
      case 1:
        ForgetPasswordResetPasswordActivity.dispatchHidePassword(activity, view);
        break;
      case 2:
        ForgetPasswordResetPasswordActivity.dispatchShowConfirmPassword(activity, view);
        break;
      case 3:
        ForgetPasswordResetPasswordActivity.dispatchHideConfirmPassword(activity, view);
        break;
      default:
        ForgetPasswordResetPasswordActivity.dispatchCompleteClick(activity, view);
        break;
    }
  }
}
