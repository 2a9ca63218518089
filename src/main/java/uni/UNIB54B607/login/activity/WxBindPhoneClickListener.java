/*
 * Forwards a click on the phone-binding screen to one of two static WxBindPhone handlers, selected
 * by the action code given at construction.
 */
package uni.UNIB54B607.login.activity;

import android.view.View;

public final class WxBindPhoneClickListener implements View.OnClickListener {
  public final int action;

  public final WxBindPhone activity;

  public WxBindPhoneClickListener(WxBindPhone activity, int action) {
    this.action = action;

    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int index = this.action;
    WxBindPhone activity = this.activity;
    // Only 0 selects onClickCase0; every other value goes to onClickDefault.
    switch (index) {
      case 0:
        WxBindPhone.onClickCase0(activity, view);
        break;
      default:
        WxBindPhone.onClickDefault(activity, view);
        break;
    }
  }
}
