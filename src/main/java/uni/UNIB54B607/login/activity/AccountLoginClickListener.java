/*
 * Routes a click to one of nine static handlers on AccountLoginActivity, chosen by an integer
 * fixed at construction. One listener class can therefore serve many views of the same screen,
 * each built with its own action code, and the activity is handed to the handler with the clicked
 * view.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;

public final class AccountLoginClickListener implements View.OnClickListener {
  public final int action;

  public final AccountLoginActivity activity;

  public AccountLoginClickListener(AccountLoginActivity activity, int action) {
    this.action = action;

    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Values 0 to 7 each have their own case; any other value, including negatives, falls through
    // to onToggleAgreementClick.
    int index = this.action;
    AccountLoginActivity activity = this.activity;
    switch (index) {
      case 0:
        AccountLoginActivity.onPrivacyPolicyClick(activity, view);
        break;
      case 1:
        AccountLoginActivity.onUserAgreementClick(activity, view);
        break;
      case 2:
        AccountLoginActivity.onOpenMainClick(activity, view);
        break;
      case 3:
        AccountLoginActivity.onSubmitLoginClick(activity, view);
        break;
      case 4:
        AccountLoginActivity.onOpenLoginClick(activity, view);
        break;
      case 5:
        AccountLoginActivity.onForgetPasswordClick(activity, view);
        break;
      case 6:
        AccountLoginActivity.onShowPasswordClick(activity, view);
        break;
      case 7:
        AccountLoginActivity.onHidePasswordClick(activity, view);
        break;
      default:
        AccountLoginActivity.onToggleAgreementClick(activity, view);
        break;
    }
  }
}
