/*
 * Confirm/cancel callback like the handler variant, but it also carries the ad index and reports
 * through PauseDialogHelper.sendDialogEvent. Cancel additionally tells the rule listener to skip
 * the ad, while confirm only reports.
 */
package pause.rules;

import core.RuleListener;
import model.AdEvent;
import callback.ConfirmCallback;

public final class PauseConfirmListener implements ConfirmCallback {
  public final PauseDialogHelper owner;
  
  public final int adId;
  
  public final AdEvent ad;
  
  public final int adIndex;
  
  public final int hashCode;
  
  public final RuleHandler listener;

  public PauseConfirmListener(PauseDialogHelper owner, int hashCode, int adId, int adIndex, AdEvent ad, RuleListener listener) {
    this.owner = owner;
    this.hashCode = hashCode;
    this.adId = adId;
    this.adIndex = adIndex;
    this.ad = ad;
    this.listener = listener;
  }

  @Override
  public void cancel() {
    // Releases the shared dialogCallback slot before reporting, so a later dialog can store its
    // own callback there.
    PauseDialogHelper.dialogCallback = null;
    PauseDialogHelper.sendDialogEvent(this.owner, this.hashCode, this.adId, this.adIndex, this.ad, "cancel");
    ((RuleListener) this.listener).onSkip(this.ad);
  }

  @Override
  public void confirm() {
    PauseDialogHelper.dialogCallback = null;
    PauseDialogHelper.sendDialogEvent(this.owner, this.hashCode, this.adId, this.adIndex, this.ad, "confirm");
  }
}
