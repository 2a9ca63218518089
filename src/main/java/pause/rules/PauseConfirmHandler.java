/*
 * Confirm/cancel callback that captures the owner, hash code, ad id, event and rule listener at
 * construction, then reports the user's choice through PauseDialogHelper.sendHandlerEvent. Cancel
 * also tells the listener to skip the ad.
 */
package pause.rules;

import core.RuleListener;
import model.AdEvent;
import callback.ConfirmCallback;

public final class PauseConfirmHandler implements ConfirmCallback {
  public final PauseDialogHelper owner;
  
  public final int adId;
  
  public final AdEvent ad;
  
  public final int hashCode;
  
  public final RuleHandler listener;

  public PauseConfirmHandler(PauseDialogHelper owner, int hashCode, int adId, AdEvent ad, RuleListener listener) {
    this.owner = owner;
    this.hashCode = hashCode;
    this.adId = adId;
    this.ad = ad;
    this.listener = listener;
  }

  @Override
  public void cancel() {
    // Cleared first so the shared static slot stops holding this callback once an answer arrives.
    PauseDialogHelper.handlerCallback = null;
    PauseDialogHelper.sendHandlerEvent(this.owner, this.hashCode, this.adId, this.ad, "cancel");
    ((RuleListener) this.listener).onSkip(this.ad);
  }

  @Override
  public void confirm() {
    PauseDialogHelper.handlerCallback = null;
    PauseDialogHelper.sendHandlerEvent(this.owner, this.hashCode, this.adId, this.ad, "confirm");
  }
}
