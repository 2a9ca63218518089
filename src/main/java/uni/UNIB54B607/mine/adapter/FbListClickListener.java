/*
 * Forwards a click to one of three static FbListAdapter relays with the stored adapter, entity and
 * clicked view; the action code fixed at construction picks which.
 */
package uni.UNIB54B607.mine.adapter;

import android.view.View;

import uni.UNIB54B607.mine.entity.FbListEntity;

public final class FbListClickListener implements View.OnClickListener {
  // selects which adapter callback handles the click
  public final int action;
  public final FbListAdapter adapter;
  public final FbListEntity entity;

  public final void onClick(View it) {
    // Any action other than 0 or 1, negatives included, reaches the third relay.
    switch(this.action) {
      case 0:
        FbListAdapter.relayZoomFirst(this.adapter, this.entity, it);
        break;
      case 1:
        FbListAdapter.relayZoomSecond(this.adapter, this.entity, it);
        break;
      default:
        FbListAdapter.relayZoomThird(this.adapter, this.entity, it);
    }

  }

  public FbListClickListener(FbListAdapter adapter, FbListEntity entity, int action) {
    this.action = action;
    this.adapter = adapter;
    this.entity = entity;
  }
}
