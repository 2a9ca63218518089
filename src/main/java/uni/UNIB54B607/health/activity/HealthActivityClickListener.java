package uni.UNIB54B607.health.activity;

import android.view.View;

/**
 * One listener class handles two click targets. Action 0 goes to dispatchSearchClick, and any
 * other value goes to dispatchSortClick.
 */
public final class HealthActivityClickListener implements View.OnClickListener {
  public final int action;
  public final HealthActivity activity;

  public HealthActivityClickListener(HealthActivity indexActivity, int action) {
    this.action = action;
    this.activity = indexActivity;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 is tested, so every value other than 0, including negative ones, takes the secondary
    // path.
    switch (this.action) {
      case 0:
        HealthActivity.dispatchSearchClick(this.activity, view);
        return;
      default:
        HealthActivity.dispatchSortClick(this.activity, view);
        return;
    }
  }
}
