/*
 * Decides whether pausing an ad's download is intercepted, with mType choosing the check. Type 1
 * asks to continue once enough has downloaded, type 0 asks when the task's size is within a
 * configured limit, and any other type swallows a pause that follows the last click too closely.
 * Each check needs its config switch set to 1, and the dialog checks also need canPause. A true
 * result means the pause was handled here.
 */
package pause.rules;

import core.EventLogger;
import core.RuleListener;
import app.deeplink.ErrorReporter;
import app.download.AppDownloadManager;
import app.market.IntentHelper;
import model.AdEvent;
import callback.ConfirmCallback;
import kotlinx.coroutines.a0_2;

import android.text.TextUtils;

import com.bumptech.glide.load.resource.bitmap.v_2;
import com.bytedance.sdk.component.utils.vl;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.ae.cw;
import com.ss.android.socialbase.downloader.jy.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import core.AppContext;

public final class PauseOptimiseRule implements PauseRule {
  /**
   * Callback for the percent dialog; each new dialog replaces the previous one in this shared
   * slot.
   */
  public static ConfirmCallback percentDialog;
  
  public static ConfirmCallback apkSizeDialog;
  
  public final int mType;

  public PauseOptimiseRule(int type) {
    this.mType = type;
  }

  @Override
  public boolean apply(AdEvent event, int index, RuleListener listener) {
    boolean handled;
    String typeKey;
    cw downloadTask;
    int downloadPercent;
    long bytesLoaded;
    long totalBytes;
    long apkBytes;
    final long param;
    switch (this.mType) {
      default:
        typeKey = "pause_optimise_type";
        long lastClick = event.lastClickTime;
        // The check runs only when this switch is 1; with the default of 0 the method returns
        // false.
        if (j_2.j(event.settingsId).j("pause_optimise_mistake_click_interval_switch", 0) == 1) {
          long elapsed = System.currentTimeMillis() - lastClick;
          // The elapsed time is in milliseconds; with the default 300, a pause 250 ms after the
          // last click counts as a mistaken click, but one at 350 ms does not.
          if (elapsed <= j_2.j(event.settingsId).j("pause_optimise_mistake_click_interval", 300)) {
            JSONObject params = new JSONObject();
            try {
              // A failed put is only logged; the event is still reported, without the type key.
              params.putOpt(typeKey, "mistake_click");
            } catch (JSONException e) {
              vl.j(e);
            } 
            EventLogger.log("pause_optimise", params, event);
            handled = true;
            return handled;
          } 
        } 
        handled = false;
        return handled;
     
      case 1:
        if (!event.percentDialogShown && ErrorReporter.configFor(event).j("pause_optimise_download_percent_switch", 0) == 1 && event.canPause) {
          if (!TextUtils.isEmpty(event.downloadUrl)) {
            downloadTask = AppDownloadManager.getInstance(AppContext.getContext()).getDownloadTask(event.downloadUrl);
          } else {
            downloadTask = AppDownloadManager.getInstance(AppContext.getContext()).queryDownloadTask(event.downloadKey);
          } 
          if (downloadTask != null) {
            bytesLoaded = downloadTask.uq();
            totalBytes = downloadTask.ka();
            // Both counts must be positive, which also keeps the division below from dividing by
            // zero.
            if (bytesLoaded > 0L && 
              totalBytes > 0L) {
              // Integer percent, truncated: 599 of 1000 bytes gives 59.
              downloadPercent = (int)(bytesLoaded * 100L / totalBytes);
              downloadPercent = a0_2.k(downloadTask.ae(), downloadPercent);
              // Strictly greater: with the default 50, a value of 50 gives no prompt, but 51 does.
              if (downloadPercent > j_2.j(event.settingsId).j("pause_optimise_download_percent", 50)) {
                percentDialog = new v_2(this, event, listener, 10);
                TTDelegateActivity.d(event, 7, 
                    String.format("已下载%s%%，即将下载完成，是否继续下载？", new Object[] { Integer.valueOf(downloadPercent) }), "继续", "暂停", "");
                // Marked so that this event never shows the percent dialog again.
                event.percentDialogShown = true;
                handled = true;
                return handled;
              } 
            } 
          } 
        } 
        handled = false;
        return handled;
     
      case 0:
        // Only type 0 leaves the switch here and reaches the size check below.
        break;
    } 
    if (!event.apkSizeDialogShown && ErrorReporter.configFor(event).j("pause_optimise_apk_size_switch", 0) == 1 && event.canPause) {
      if (!TextUtils.isEmpty(event.downloadUrl)) {
        downloadTask = AppDownloadManager.getInstance(AppContext.getContext()).getDownloadTask(event.downloadUrl);
      } else {
        downloadTask = AppDownloadManager.getInstance(AppContext.getContext()).queryDownloadTask(event.downloadKey);
      } 
      if (downloadTask != null) {
        bytesLoaded = downloadTask.ae();
        totalBytes = downloadTask.uq();
        param = downloadTask.ka();
        apkBytes = a0_2.l(bytesLoaded, totalBytes, param);
        if (apkBytes > 0L && 
          param > 0L && param <= j_2.j(event.settingsId).j("pause_optimise_apk_size", 100) * 1048576) {
          apkSizeDialog = new v_2(this, event, listener, 9);
          // The message quotes param minus apkBytes; for example, 80 MB minus 30 MB is shown as 50
          // MB.
          long remaining = param - apkBytes;
          TTDelegateActivity.d(event, 8, 
              String.format("该下载任务仅需%s，即将下载完成，是否继续下载？", new Object[] { IntentHelper.formatSize(remaining) }), "继续", "暂停", "");
          
          event.apkSizeDialogShown = true;
          handled = true;
          return handled;
        } 
      } 
    } 
    handled = false;
    return handled;
  }
}
