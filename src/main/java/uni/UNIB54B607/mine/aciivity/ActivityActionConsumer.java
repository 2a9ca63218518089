/*
 * Adapts an untyped Consumer callback to one of three activity handlers, picked by the action code
 * given at construction. Both the activity and the accepted value are cast, so the activity must
 * match the code and the value must be a View.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;

import androidx.core.util.Consumer;

import uni.UNIB54B607.base.BaseActivity;

public final class ActivityActionConsumer implements Consumer {
    private final int action;
    private final BaseActivity activity;

    public ActivityActionConsumer(BaseActivity activity,int action) {
        this.activity = activity;
        this.action=action;
    }

    @Override
    public void accept(Object v) {

        // Code 0 needs an EditAccountActivity, code 1 needs a FavActivity, and any other code
        // needs a HistoryActivity; a mismatch throws ClassCastException inside accept.
        switch (action){
            case 0:
                EditAccountActivity.onSaveClick((EditAccountActivity) activity, (View) v);
                break;
            case 1:
                FavActivity.callDelList((FavActivity) activity, (View) v);
                break;
            default:
                HistoryActivity.onDelClick((HistoryActivity) activity, (View) v);

        }
    }
}
