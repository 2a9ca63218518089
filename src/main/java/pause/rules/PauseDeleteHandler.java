/*
 * Delete callback that clears PauseDialogHelper.handlerCallback and reports a "delete" event with
 * the captured owner, hash code, ad id and event. It then forwards to the wrapped listener's
 * delete.
 */
package pause.rules;

import core.DeleteListener;
import model.AdEvent;
import callback.DeleteCallback;

public final class PauseDeleteHandler implements DeleteCallback {
  public final PauseDialogHelper owner;
  
  public final int adId;
  
  public final DeleteCallback handler;
  
  public final int hashCode;
  
  public final AdEvent ad;

  public PauseDeleteHandler(PauseDialogHelper owner, int hashCode, int adId, AdEvent ad, DeleteListener listener) {
    this.owner = owner;
    this.hashCode = hashCode;
    this.adId = adId;
    this.ad = ad;
    this.handler = listener;
  }

  @Override
  public void delete() {
    PauseDialogHelper.handlerCallback = null;
    PauseDialogHelper.sendHandlerEvent(this.owner, this.hashCode, this.adId, this.ad, "delete");
    // The wrapped delete runs only after the event has been sent.
    this.handler.delete();
  }
}
