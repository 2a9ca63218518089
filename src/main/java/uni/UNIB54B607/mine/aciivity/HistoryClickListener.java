/*
 * Routes a click to a HistoryActivity handler by the fixed action code: 0 toggles select-all, and
 * any other value switches between edit and done mode.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;

// Click listener 类（可单独创建文件，也可作为内部类）
public final class HistoryClickListener implements View.OnClickListener {
    private final int action;
    private final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity activity,int action) {
        this.activity = activity;
        this.action=action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                HistoryActivity.onCheckAllClick(activity, v);
                break;
            default:
                HistoryActivity.onEditClick(activity, v);

        }
    }
}
