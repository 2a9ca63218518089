/*
 * Click listener that forwards each click, with the clicked view, to a static handler of
 * HealthSearchActivity for its stored activity: action 0 goes to onBackClick, and every other
 * action value goes to onSearchClick.
 */
package uni.UNIB54B607.health.activity;

import android.view.View;

public final class HealthSearchClickListener implements View.OnClickListener {

    public final int action;
    public final HealthSearchActivity activity;

    public HealthSearchClickListener(HealthSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HealthSearchActivity.onBackClick(activity, view);
                return;
            default:
                HealthSearchActivity.onSearchClick(activity, view);
                return;
        }
    }
}
