/*
 * Pause rule that looks up the ad's download task, by URL when one is set and otherwise by
 * download key. It hands the event, task, index and listener to c_2.i and returns that result
 * unchanged.
 */
package pause.rules;

import core.RuleListener;
import android.text.TextUtils;

import app.download.AppDownloadManager;
import model.AdEvent;
import com.ss.android.socialbase.downloader.ae.cw;

public final class PauseDownloadRule implements PauseRule {
  @Override
  public boolean apply(AdEvent event, int index, RuleListener listener) {
    cw download;
    if (!TextUtils.isEmpty(event.downloadUrl)) {
      download = AppDownloadManager.getInstance(null).getDownloadTask(event.downloadUrl);
    } else {
      download = AppDownloadManager.getInstance(null).queryDownloadTask(event.downloadKey);
    } 
    return com.bumptech.glide.c_2.i(event, download, index, listener, false, null);
  }
}
