/*
 * Builds a ListDialog over the given strings for the given activity, shows it straight away and
 * returns it, so the caller can keep a handle on it.
 */
package uni.UNIB54B607.ui;

import android.app.Activity;

import chooser.DownloadListenerHolder;
import app.chooser.ListDialog;

import java.util.List;

public class BottomDialog {
    public static ListDialog showDialog(Activity activity, DownloadListenerHolder listener, List<String> adapterDatas) {
        ListDialog dialog = new ListDialog(activity, adapterDatas);
        dialog.show();
        return dialog;
    }
}
