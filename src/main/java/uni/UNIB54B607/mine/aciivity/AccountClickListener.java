/*
 * Routes a click to one of two static AccountActivity handlers, chosen by the action code fixed at
 * construction: 0 goes to the database toggle, and any other value goes to the content toggle.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;

// Click listener 类（可单独创建文件，也可作为内部类）
public final class AccountClickListener implements View.OnClickListener {
    private final int action;
    private final AccountActivity activity;

    public AccountClickListener(AccountActivity activity,int action) {
        this.activity = activity;
        this.action=action;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0:
                AccountActivity.onDatabaseToggleClick(activity, v);
                break;
            default:
                AccountActivity.onContentToggleClick(activity, v);
        }
    }
}
