/*
 * Routes the agreement dialog's button clicks to its static dispatch methods: action 0 goes to
 * cancel, and any other value, including the 1 used for the agree button, goes to agree.
 */
package uni.UNIB54B607.login.widget;

import android.view.View;

public final class AgreementDialogClickListener implements View.OnClickListener {
  public final int action;

  public final AgreementDialog dialog;

  public AgreementDialogClickListener(AgreementDialog dialog, int action) {
    this.action = action;

    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int index = this.action;
    AgreementDialog dialog = this.dialog;
    switch (index) {
      case 0:
        AgreementDialog.dispatchCancelClick(dialog, view);
        break;
      default:
        AgreementDialog.dispatchAgreeClick(dialog, view);
        break;
    }
  }
}
