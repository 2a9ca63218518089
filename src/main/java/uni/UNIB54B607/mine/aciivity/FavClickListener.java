/*
 * Routes a click to a FavActivity handler by the action code set at construction: 0 shows the
 * delete UI, and any other value toggles check-all.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;

// Click listener 类（可单独创建文件，也可作为内部类）
public final class FavClickListener implements View.OnClickListener {
    private final int action;
    private final FavActivity activity;

    public FavClickListener(FavActivity activity,int action) {
        this.activity = activity;
        this.action=action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                FavActivity.callShowDelUi(activity, v);
                break;
            default:
                FavActivity.callSetCheckAll(activity, v);
        }
    }
}
