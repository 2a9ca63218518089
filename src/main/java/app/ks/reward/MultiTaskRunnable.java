/*
 * run() carries out one of several unrelated jobs, chosen by the integer type, and each job casts
 * target and data to its own classes. Type 3 shows a toast, and types 4 and 5 write or delete
 * download-event records in preferences. Type 7 resubmits this runnable inside a DestroyTask, type
 * 8 drains a list of download ids and re-checks each one, and type 9 and the default branch
 * forward to coroutine helpers. The casts are unchecked, so the caller must pair each type with
 * objects of the right classes; a mismatch shows up as ClassCastException only when run()
 * executes.
 */
package app.ks.reward;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.utils.vl;
import com.bytedance.sdk.openadsdk.ats.cw;
import com.ss.android.socialbase.downloader.downloader.ae;

import garvivia.tasks.DestroyTask;
import app.download.ListenerHolder;
import async.ResultCallback;
import callback.DownloadCallback;
import downloader.AppContext;
import downloader.DownloadEventManager;
import model.NativeDownloadModel;
import retry.RetryTrigger;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * Runs one of several small jobs, selected by {@code type}, on its target and data.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0, 1 and 3 to 9 have their own case, and any other value
     * reaches default.
     */
    public final int type;
    /**
     * The object the job acts on; its class depends on type, for example DownloadEventManager for
     * 4 and 5 and RetryTrigger for 8.
     */
    public final Object target;
    /**
     * The payload for each type: the toast text for 3, a collection of NativeDownloadModel for 4,
     * a list of keys for 5, and a Context for 8.
     */
    public final Object data;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((RewardVideoBridge) this.target).getClass();
                return;
            case 1: {
                final MediationInitializer initSupport = (MediationInitializer) this.target;
                initSupport.getClass();
            }
            return;
            case 3:
                // Type 3 needs data to be the message String; any other class throws
                // ClassCastException here.
                AppContext.getUiFactory().showToast(6, AppContext.getContext(), null, (String) this.data, null, 0);
                return;
            case 4: {
                ((DownloadEventManager) this.target).getClass();
                // The cast and getClass() throw unless target is a non-null DownloadEventManager,
                // so nothing touches the preferences returned by cw.j for sp_ad_download_event
                // until that check passes.
                final SharedPreferences sharedPreferences = cw.j(AppContext.getContext(), "sp_ad_download_event", 0);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                // Persist each download model as JSON, keyed by its id.
                for (final NativeDownloadModel model : (Collection<NativeDownloadModel>) this.data) {
                    // Null entries and entries with id 0 are skipped and leave no record. A
                    // repeated id overwrites the earlier entry, because the id is the key.
                    if (null != model) {
                        if (model.id == 0L) {
                            continue;
                        }
                        // The key is the decimal id; for example, id 42 is stored under "42".
                        final String key = String.valueOf(model.id);
                        final JSONObject object = new JSONObject();
                        // If any put throws, the exception goes to the monitor and the partly
                        // filled object is still stored below.
                        try {
                            object.put("mId", model.id);
                            object.put("mExtValue", model.extValue);
                            object.put("mLogExtra", model.logExtra);
                            object.put("mDownloadStatus", model.downloadStatus);
                            object.put("mPackageName", model.packageName);
                            object.put("mIsAd", model.isAd);
                            object.put("mTimeStamp", model.timeStamp);
                            object.put("mExtras", model.extras);
                            object.put("mVersionCode", model.versionCode);
                            object.put("mVersionName", model.versionName);
                            object.put("mDownloadId", model.downloadId);
                            object.put("mIsV3Event", model.isV3Event);
                            object.put("mScene", model.scene);
                            object.put("mEventTag", model.eventTag);
                            object.put("mEventRefer", model.eventRefer);
                            object.put("mDownloadUrl", model.downloadUrl);
                            object.put("mEnableBackDialog", model.enableBackDialog);
                            // These three flags are read through get() at the moment of saving.
                            object.put("hasSendInstallFinish", model.hasSendInstallFinish.get());
                            object.put("hasSendDownloadFailedFinally", model.hasSendDownloadFailedFinally.get());
                            object.put("hasDoRebootMarketInstallFinishCheck", model.hasDoRebootMarketInstallFinishCheck.get());
                            object.put("mLastFailedErrCode", model.lastFailedErrCode);
                            object.put("mLastFailedErrMsg", model.lastFailedErrMsg);
                            object.put("mOpenUrl", model.openUrl);
                            object.put("mLinkMode", model.linkMode);
                            object.put("mDownloadMode", model.downloadMode);
                            object.put("mModelType", model.modelType);
                            object.put("mAppName", model.appName);
                            object.put("mAppIcon", model.appIcon);
                            object.put("mDownloadFailedTimes", model.downloadFailedTimes);
                            // Fall back to the creation time when no resume was recorded.
                            long resumeTime = model.recentDownloadResumeTime;
                            // For example, a resume time of 0 with timeStamp 1500 stores 1500,
                            // while a nonzero resume time such as 1800 is stored as it is.
                            if (resumeTime == 0L) {
                                resumeTime = model.timeStamp;
                            }
                            object.put("mRecentDownloadResumeTime", resumeTime);
                            object.put("mClickPauseTimes", model.clickPauseTimes);
                            object.put("mJumpInstallTime", model.jumpInstallTime);
                            object.put("mCancelInstallTime", model.cancelInstallTime);
                            object.put("mLastFailedResumeCount", model.lastFailedResumeCount);
                            object.put("mIsUpdateDownload", model.isUpdateDownload);
                            object.put("mOriginMimeType", model.originMimeType);
                            object.put("mIsPatchApplyHandled", model.isPatchApplyHandled);
                            object.put("downloadFinishReason", model.downloadFinishReason);
                            object.put("clickDownloadTime", model.clickDownloadTime);
                            object.put("clickDownloadSize", model.clickDownloadSize);
                            object.put("installAfterCleanSpace", model.installAfterCleanSpace);
                            object.put("funnelType", model.funnelType);
                            object.put("webUrl", model.webUrl);
                            object.put("enableShowComplianceDialog", model.enableShowComplianceDialog);
                            object.put("isAutoDownloadOnCardShow", model.isAutoDownloadOnCardShow);
                            // These enable flags are stored as 1 or 0, not as JSON booleans.
                            object.put("enable_new_activity", model.enableNewActivity ? 1 : 0);
                            object.put("enable_pause", model.enablePause ? 1 : 0);
                            object.put("enable_ah", model.enableAh ? 1 : 0);
                            object.put("enable_am", model.enableAm ? 1 : 0);
                            // putOpt skips a null value, so this key and the three timestamp keys
                            // below may be absent from the JSON.
                            object.putOpt("intent_jump_browser_success", model.intentJumpBrowserSuccess);
                            object.put("task_key", model.taskKey);
                            object.putOpt("market_install_finish_check_start_timestamp", model.marketInstallFinishCheckStartTimestamp);
                            object.putOpt("download_pause_timestamp", model.downloadPauseTimestamp);
                            object.putOpt("download_finish_timestamp", model.downloadFinishTimestamp);
                        } catch (Exception e) {
                            ((DownloadEventManager) AppContext.getMonitor()).monitorException(e, "NativeDownloadModel toJson");
                        }
                        edit.putString(key, object.toString());
                    }
                }
                // One apply commits every entry written in this loop together, and the disk write
                // happens asynchronously.
                edit.apply();
            }
            return;
            case 5: {
                ((DownloadEventManager) this.target).getClass();
                // Uses the same store as type 4, so the keys given in data are expected to be the
                // decimal ids written there.
                final SharedPreferences sharedPreferences2 = cw.j(AppContext.getContext(), "sp_ad_download_event", 0);
                final SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                // Removing a key that does not exist has no effect; all removals are committed by
                // the single apply below.
                for (final String key : (List<String>) this.data) {
                    edit2.remove(key);
                }
                edit2.apply();
            }
            return;
            case 6: {
                for (final Object o : ((ListenerHolder) this.target).listeners) {
                    if (o instanceof DownloadCallback) {
                        continue;
                    }
                    if (!(o instanceof SoftReference)) {
                        continue;
                    }
                    final SoftReference reference = (SoftReference) o;
                    if (!(reference.get() instanceof DownloadCallback)) {
                        continue;
                    }
                    reference.get();
                }
            }
            return;
            case 7:
                // Type 7 does no job itself; it wraps this same runnable in a DestroyTask with
                // code 24 and passes it to execute on the object returned by qv().
                com.ss.android.socialbase.downloader.downloader.cw.qv().execute(new DestroyTask(24, this));
                return;
            case 8: {
                try {
                    // Retry downloads that failed (-5) or were paused (-2) and may resume.
                    if (((List) ((com.google.zxing.pdf417.decoder.g_2) ((RetryTrigger) this.target).retryHelper).b) == null || ((List) ((com.google.zxing.pdf417.decoder.g_2) ((RetryTrigger) this.target).retryHelper).b).isEmpty()) {
                        // A null or empty list ends the run with nothing to do.
                        return;
                    }
                    // The ids are copied into an array and the list is cleared before the loop.
                    // The loop therefore works on a fixed snapshot, and the list starts empty for
                    // anything added later.
                    final int size = ((List) ((com.google.zxing.pdf417.decoder.g_2) ((RetryTrigger) this.target).retryHelper).b).size();
                    final Integer[] array = new Integer[size];
                    ((List) ((com.google.zxing.pdf417.decoder.g_2) ((RetryTrigger) this.target).retryHelper).b).toArray(array);
                    ((List) ((com.google.zxing.pdf417.decoder.g_2) ((RetryTrigger) this.target).retryHelper).b).clear();
                    for (int i = 0; i < size; ++i) {
                        final Integer n = array[i];
                        // data must be a Context; each id is looked up through ae.xt(...).tl, and
                        // a null result is skipped.
                        final com.ss.android.socialbase.downloader.ae.cw info = ae.xt((Context) this.data).tl(n);
                        // For example, status -2 with qb() false is not passed on, while status -5
                        // is passed on regardless of qb().
                        if (info != null && (info.v() == -5 || (info.v() == -2 && info.qb()))) {
                            ((com.google.zxing.pdf417.decoder.g_2) ((RetryTrigger) this.target).retryHelper).m((Context) this.data, info, true, 2);
                        }
                    }
                    return;
                }
                catch (Exception ex) {
                    // Any exception, including a bad cast, is passed to vl.j and ends this run.
                    // Ids already cleared from the list are not put back, so ids after the failing
                    // one are not handled.
                    vl.j(ex);
                    return;
                }
            }
            // Both casts are unchecked, so the caller must supply a data object of the f_2 and g_2
            // types and a target of type d_2.
            case 9: {
                ((kotlinx.coroutines.g_2) (kotlinx.coroutines.f_2) this.data).t((kotlinx.coroutines.android.d_2) this.target);
                return;
            }
            // Every type without its own case, such as 2 or 10, arrives here. Data must then be a
            // selects c_2 and target a ResultCallback, and d_2.E is called only when x() on data
            // returns true.
            default: {
                if (((kotlinx.coroutines.selects.c_2) this.data).x()) {
                    com.bumptech.glide.d_2.E((ResultCallback) this.target, (kotlinx.coroutines.selects.c_2) this.data);
                }
            }
        }
    }

    /**
     * Takes type first, then target, then data.
     */
    public MultiTaskRunnable(int n, Object o, Object o2) {
        this.type = n;
        this.target = o;
        this.data = o2;
    }

    /**
     * Takes data first, target second and type last. Passing the two Object arguments in the other
     * constructor's order swaps target and data.
     */
    public MultiTaskRunnable(Object o, Object o2, int n) {
        this.type = n;
        this.data = o;
        this.target = o2;
    }
}
