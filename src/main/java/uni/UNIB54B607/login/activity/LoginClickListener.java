/*
 * Maps clicks on the login screen to static handlers on LoginActivity, using an action code held
 * for the listener's lifetime. Whichever handler runs receives the same activity instance together
 * with the clicked view.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
  public final int action;

  public final LoginActivity activity;

  /**
   * Both fields are final, so a listener's target and action never change; retargeting a view
   * needs a new listener.
   */
  public LoginClickListener(LoginActivity activity, int action) {
    this.action = action;

    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int index = this.action;
    LoginActivity activity = this.activity;
    // Actions 0 to 5 map to their own handlers; any other value, including negatives, reaches the
    // agreement-check handler.
    switch (index) {
      case 0:
        LoginActivity.dispatchPolicyClick(activity, view);
        break;
      case 1:
        LoginActivity.dispatchUserAgreementClick(activity, view);
        break;
      case 2:
        LoginActivity.dispatchNotLoginClick(activity, view);
        break;
      case 3:
        LoginActivity.dispatchLoginClick(activity, view);
        break;
      case 4:
        LoginActivity.dispatchAccountLoginClick(activity, view);
        break;
      case 5:
        LoginActivity.dispatchWxLoginClick(activity, view);
        break;
      default:
        LoginActivity.dispatchAgreementCheckClick(activity, view);
        break;
    }
  }
}
