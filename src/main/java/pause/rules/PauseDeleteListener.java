/*
 * Delete callback that clears PauseDialogHelper.dialogCallback and reports a "delete" event with
 * the captured owner, hash code, ad id, ad index and event. It then calls the wrapped listener's
 * delete.
 */
package pause.rules;

import core.DeleteListener;
import model.AdEvent;
import callback.DeleteCallback;

public final class PauseDeleteListener implements DeleteCallback {
  public final PauseDialogHelper owner;
  
  public final int adId;
  
  public final int adIndex;
  
  public final DeleteCallback listener;
  
  public final int hashCode;
  
  public final AdEvent ad;

  public PauseDeleteListener(PauseDialogHelper owner, int hashCode, int adId, int adIndex, AdEvent ad, DeleteListener listener) {
    this.owner = owner;
    this.hashCode = hashCode;
    this.adId = adId;
    this.adIndex = adIndex;
    this.ad = ad;
    this.listener = listener;
  }

  @Override
  public void delete() {
    PauseDialogHelper.dialogCallback = null;
    PauseDialogHelper.sendDialogEvent(this.owner, this.hashCode, this.adId, this.adIndex, this.ad, "delete");
    // The wrapped delete runs only after the event has been sent.
    this.listener.delete();
  }
}
