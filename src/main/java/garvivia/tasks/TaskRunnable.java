/*
 * Packages many small jobs into one Runnable so they can be handed to a thread or executor and run
 * later. A constructor stores up to three untyped objects plus a task code, and run() switches on
 * that code, casts the objects to the types that branch expects and does the job. The jobs cover
 * loading ad slots and recording a sample, showing a warning dialog, downloading a resource zip,
 * starting activities, driving a WebView and reacting to download and package-install events.
 * Several branches hand a result back to another thread by writing into an array or field and then
 * notifying threads waiting on the arg object, so callers must wait on that same object. A task
 * code with no case of its own goes to the install-queue default.
 */
package garvivia.tasks;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import applink.AppLinkUtils;
import app.bridge.StringValueCallback;
import common.AppContext;
import common.CollectionUtils;
import common.DebugAssert;
import config.ResourceConfig;
import deeplink.DeepLinkCallback;
import dialog.DialogKeyListener;
import event.DownloadModel;
import frame.FrameHolder;
import http.DeepLinkResponseHandler;
import install.ApkUtils;
import install.InstallManager;
import install.InstallQueue;
import install.InstallQueueHolder;
import launch.ActRecord;
import app.market.IntentHelper;
import model.NativeDownloadModel;
import monitor.AppLinkCallback;
import monitor.AppLinkCheckTask;
import monitor.AppLinkMonitor;
import app.motion.Logger;
import pay.ActInfo;
import resource.ResourceManager;
import app.ks.reward.BannerLoadHelper;
import app.ks.reward.DrawLoadHelper;
import app.ks.reward.ExecutorUtils;
import app.ks.reward.FullVideoSceneLoader;
import app.ks.reward.InterstitialLoadHelper;
import app.ks.reward.MultiTaskRunnable;
import app.ks.reward.RewardSceneLoader;
import app.ks.reward.SplashSceneLoader;
import status.DownloadStatusListener;
import support.ErrorReporter;
import support.Md5Utils;
import support.StringUtils;
import task.ResultCallback;
import tracker.AppInstallTracker;
import ui.DialogClickListener;
import update.DownloadListener2;
import upload.PendingUploader;
import web.JsInterfaceHolder;
import web.WebViewCore;
import web.WebViewHelper;
import web.WebViewWrapper;
import widget.TouchWebView;

import com.alipay.sdk.app.PayTask;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.sdk.component.utils.vl;
import com.bytedance.sdk.openadsdk.ats.cw;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.DownloadReceiver;
import com.ss.android.socialbase.downloader.downloader.ae;
import com.ss.android.socialbase.downloader.notification.xt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Holds only final fields. Which field gets which object depends on the constructor used, so the
 * caller must pick the constructor whose argument order matches the casts in the branch that run()
 * will take.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Secondary argument of a branch. Depending on the branch it is a Context, a listener, a
     * script or name string, a map, POST body bytes, or the lock object that waiting threads block
     * on.
     */
    public final Object arg;

    /**
     * Object the branch works on or through, such as a loader, a WebView wrapper, a record or a
     * receiver. It is cast inside each branch, so a mismatch with taskType throws
     * ClassCastException only when run() executes.
     */
    public final Object owner;
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int taskType;

    /**
     * Main data of the branch, such as an ad slot, an Intent, a URL, a download record, or a
     * one-element array that receives a result.
     */
    public final Object payload;

    /**
     * Puts the runner in owner, the context in arg and the payload in payload.
     */
    public TaskRunnable(Object runner, Context context, Object payload, int taskType) {
        this.taskType = taskType;
        this.owner = runner;
        this.arg = context;
        this.payload = payload;

    }

    /**
     * Uses the same field mapping as the first constructor, except that arg can be any object,
     * such as a listener, a lock or a map.
     */
    public TaskRunnable(Object runner, Object payload, int taskType, Object arg2) {
        this.taskType = taskType;
        this.owner = runner;
        this.payload = payload;
        this.arg = arg2;
    }

    /**
     * Uses a different order: the first parameter becomes payload, the second becomes arg and the
     * third becomes owner.
     */
    public TaskRunnable(Object message, Object arg0, Object arg1, int taskType) {
        this.taskType = taskType;
        this.payload = message;
        this.arg = arg0;
        this.owner = arg1;
    }

    @Override
    public final void run() {
        // taskType selects which piece of work this runnable performs
        switch (taskType) {
            // Loads the ad slot with the caller's context, then records a sample keyed by this
            // class name in that same context.
            case 0: {
                AdLoadManager loadManager = (AdLoadManager) owner;
                MediationAdSlotValueSet adSlot = (MediationAdSlotValueSet) payload;
                Context context = (Context) arg;
                loadManager.loadAd(adSlot, context);
                StatUtil.record(context, TaskRunnable.class.getName());
                return;
            }
            case 1: {
                SplashAdManager splashAdManager = (SplashAdManager) owner;
                Context appContext = ((Context) arg).getApplicationContext();
                MediationAdSlotValueSet splashAdParams = (MediationAdSlotValueSet) payload;

                int i = SplashAdManager.loadCount;
                splashAdManager.getClass();

                // Express slots go to the instance loader and native slots to the static loader.
                // Both receive the application context rather than the caller's context.
                if (splashAdParams.isExpress()) {
                    splashAdManager.loadExpressAd(appContext.getApplicationContext(), splashAdParams);
                } else {
                    SplashAdManager.loadNativeAd(appContext.getApplicationContext(), splashAdParams);
                }
                String processName = TaskRunnable.class.getName();
                StatUtil.record(((Context) arg).getApplicationContext(), processName);
                return;
            }
            case 2: {
                RewardedVideoAdManager rewardedVideoAdManager = (RewardedVideoAdManager) owner;
                Context contextPart = (Context) arg;
                MediationAdSlotValueSet videoAdSlot = (MediationAdSlotValueSet) payload;

                int j = RewardedVideoAdManager.loadCount;
                rewardedVideoAdManager.getClass();

                // Splits express and native slots the same way as case 1, here for rewarded video.
                if (videoAdSlot.isExpress()) {
                    rewardedVideoAdManager.loadExpressAd(contextPart.getApplicationContext(), videoAdSlot);
                } else {
                    rewardedVideoAdManager.loadNativeAd(contextPart.getApplicationContext(), videoAdSlot);
                }
                StatUtil.record(contextPart, TaskRunnable.class.getName());
                return;
            }
            // Passes the record in payload and the string in arg, together with the PayTask in
            // owner, straight to PayTask.a.
            case 3:
                PayTask.a((PayTask) owner, (ActInfo) payload, (String) arg);
                return;
            // Runs the script text in arg inside the WebView in payload. Its result arrives
            // asynchronously at a new StringValueCallback rather than being returned here.
            case 4:
                ((WebView) payload).evaluateJavascript(
                        (String) arg,
                        new StringValueCallback()
                );
                return;
            // Builds a warning dialog on the Activity in payload. It has one negative button wired
            // to a DialogClickListener that holds this runnable, it is not dismissed by touches
            // outside it, and a DialogKeyListener receives its key events.
            case 5: {
                Activity activity = (Activity) payload;
                DialogInterface.OnClickListener onClick = new DialogClickListener(2, this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                TextUtils.isEmpty(null);
                // The label literal is not empty, so the negative button is always added.
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", onClick);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog alert = builder.create();
                alert.setCanceledOnTouchOutside(false);
                alert.setOnKeyListener(new DialogKeyListener(0));
                // show() may throw. The failure is logged with a fixed message, the stack trace is
                // written into a StringWriter, and the branch then returns normally.
                try {
                    alert.show();
                } catch (Throwable th2) {
                    Logger.logMessage("mspl", "showDialog ");
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    th2.printStackTrace(pw);
                    sw.toString();
                }
                return;
            }
            // Prepares the folder at the manager's rootPath and downloads the configured zip into
            // rootPath/downloading.zip, reporting through the listener in arg.
            case 6: {
                final String rootPath = ((ResourceManager) owner).rootPath;
                File f = new File(rootPath);
                if (f.exists()) {//如果文件夹已存在
                    com.bumptech.glide.d_2.g(rootPath);
                }
                // mkdir() returns false instead of throwing when it cannot create the folder, so
                // the download below is attempted either way.
                f.mkdir();//创建文件夹
                //下载zip文件
                String sourceUrl = ((ResourceConfig) payload).downloadUrl;
                String zipPath = CollectionUtils.buildString(new StringBuilder(), ((ResourceManager) owner).rootPath, "/downloading.zip");
                DownloadListener2 listener = (DownloadListener2) arg;

                try {
                    HttpURLConnection urlConnection = (HttpURLConnection) new URL(sourceUrl).openConnection();
                    urlConnection.connect();
                    // Any status other than 200 becomes an IOException, so it reaches the same
                    // catch block as network errors.
                    if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("Server returned HTTP " + urlConnection.getResponseCode());
                    }
                    urlConnection.getContentLength();
                    File file = new File(zipPath);
                    if (file.exists()) {
                        file.delete(); //如果目标文件存在删除它
                    }
                    try (InputStream inputStream = urlConnection.getInputStream()) {
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            // Copies in chunks of up to 4096 bytes until read returns -1 at end of
                            // stream. For example, a 10000-byte body needs at least three reads,
                            // such as 4096, 4096 and 1808 bytes.
                            byte[] data = new byte[4096];
                            int count;
                            while ((count = inputStream.read(data)) != -1) {
                                outputStream.write(data, 0, count);
                            }
                            // onDownloaded is called only after the whole body has been copied,
                            // and before try-with-resources closes the two streams.
                            listener.onDownloaded();
                        }
                    }
                } catch (Throwable th4) {
                    listener.getClass();
                    Logger.logThrowable(th4);
                    ((ResourceManager) listener.resource).downloading = false;
                }
                return;
            }

            // Starts the Intent from the record's Activity. When that Activity is null, it reports
            // ErrActNull2 and falls back to the session's Context. If both are null, nothing is
            // started and no waiter is woken.
            case 7:
                try {
                    if (((ActRecord) owner).activity != null) {
                        ((ActRecord) owner).activity.startActivity((Intent) payload);
                    } else {
                        ErrorReporter.reportEvent(((ActRecord) owner).session, "biz", "ErrActNull2", "");
                        Context ctx = ((ActRecord) owner).session.context;
                        if (ctx != null) {
                            ctx.startActivity((Intent) payload);
                        }
                    }
                } catch (Throwable th) {
                    ErrorReporter.reportException(((ActRecord) owner).session, "biz", "ErrActEx2", th);
                    StringUtils.recordFailure(((ActRecord) owner).activity, ((ActRecord) owner).session, "startActivityEx");
                    // On a start failure, result is set to scheme_failed and one thread waiting on
                    // arg is woken. notify() needs arg's monitor to be held, or it throws
                    // IllegalMonitorStateException.
                    synchronized (arg) {
                        try {
                            ((ActRecord) owner).result = "scheme_failed";
                            arg.notify();
                        } catch (Throwable th2) {
                            ErrorReporter.reportException(((ActRecord) owner).session, "biz", "BSAResultEx", th2);
                        }

                    }
                }
                return;
            // Adds the payload object as a JavaScript interface under the name in arg. The step is
            // skipped when the wrapper has no WebView.
            case 8:
                if (((WebViewWrapper) owner).webView != null) {
                    ((WebViewWrapper) owner).webView.addJavascriptInterface(payload, (String) arg);
                }
                return;
            // Creates a WebView on whatever thread runs this task and passes it back through slot
            // 0 of the array, then wakes every thread waiting on arg.
            case 9: {
                TouchWebView[] tmpTouchWebView = (TouchWebView[]) payload;
                WebViewHelper webViewHelper = (WebViewHelper) owner;
                int i2 = WebViewHelper.instanceCount;
                tmpTouchWebView[0] = webViewHelper.createWebView();
                // Slot 0 is written before the monitor is taken, so a waiter that rechecks the
                // slot after reacquiring arg sees the new view.
                synchronized (arg) {
                    arg.notifyAll();
                }
                return;
            }
            // Registers a JavaScript bridge. The payload object is wrapped with the name from arg,
            // the core's bridgeContext and the core itself, then added to the WebView and recorded
            // by name.
            case 10: {
                Object message = payload;
                Object params = arg;
                WebViewCore webViewCore = (WebViewCore) owner;
                try {
                    // The map is created lazily on the first registration and kept for later ones.
                    if (webViewCore.jsInterfaces == null) {
                        webViewCore.jsInterfaces = new HashMap<>();
                    }
                    JsInterfaceHolder holder = new JsInterfaceHolder(
                            message,
                            (String) params,
                            webViewCore.bridgeContext,
                            webViewCore
                    );
                    webViewCore.getClass();
                    Objects.toString(message);
                    WebViewCore.addInterface(webViewCore, holder, (String) params);
                    // HashMap.put replaces any holder already stored under the same name. The
                    // entry is written only after addInterface returns; any exception skips it and
                    // is swallowed.
                    webViewCore.jsInterfaces.put((String) params, holder);
                } catch (Throwable th5) {
                }
                return;
            }
            // Loads the URL in payload with the map in arg, running beforeLoad first.
            // pageInfo.currentUrl changes only if both calls return without throwing, and all
            // errors are swallowed.
            case 11: {
                Object params = arg;
                Object message2 = payload;
                WebViewCore webViewCore2 = (WebViewCore) owner;
                try {
                    WebViewCore.beforeLoad(webViewCore2, (String) message2);
                    WebViewCore.loadUrlInternal(webViewCore2, (String) message2, (Map) params);
                    if (webViewCore2.pageInfo != null) {
                        webViewCore2.pageInfo.currentUrl = (String) message2;
                    }
                } catch (Throwable th) {
                }
                return;
            }
            // Reads the user-agent string into slot 0 of the String array and wakes all threads
            // waiting on arg, using the same hand-back pattern as case 9.
            case 12:
                ((String[]) payload)[0] = ((WebViewCore) owner).getSettings().getUserAgentString();
                synchronized (arg) {
                    arg.notifyAll();
                }
                return;
            // Runs the script in payload through the core and delivers its result to the
            // ValueCallback in arg. Exceptions are swallowed, so on failure the callback may never
            // be called.
            case 13:
                try {
                    WebViewCore.evaluateJavascriptInternal((WebViewCore) owner, (String) payload, (ValueCallback) arg);
                } catch (Throwable th) {
                }
                return;
            // Works like case 11, but posts the byte array in arg as the request body instead of
            // loading with a map.
            case 14: {
                Object message = payload;
                Object params = arg;
                WebViewCore webViewCore3 = (WebViewCore) owner;
                try {
                    WebViewCore.beforeLoad(webViewCore3, (String) message);
                    WebViewCore.postUrlInternal(webViewCore3, (String) message, (byte[]) params);
                    if (webViewCore3.pageInfo != null) {
                        webViewCore3.pageInfo.currentUrl = (String) message;
                    }
                } catch (Throwable th) {
                }
                return;
            }

            // Cases 15 to 20 each load one slot type through the matching helper and then call
            // ExecutorUtils.saveSampled with this class name. Some pass the application context
            // and some the raw context.
            case 15: {
                BannerLoadHelper bannerLoadHelper = (BannerLoadHelper) owner;
                Context contextBanner = (Context) arg;
                bannerLoadHelper.loadBanner(
                        contextBanner.getApplicationContext(),
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) payload
                );
                ExecutorUtils.saveSampled(
                        contextBanner.getApplicationContext(),
                        TaskRunnable.class.getName()
                );
                return;
            }
            case 16: {
                DrawLoadHelper drawLoadHelper = (DrawLoadHelper) owner;
                Context contextDraw = (Context) arg;
                contextDraw.getApplicationContext();
                drawLoadHelper.loadDraw(
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) payload
                );
                String tag = TaskRunnable.class.getName();
                ExecutorUtils.saveSampled(contextDraw.getApplicationContext(), tag);
                return;
            }
            case 17: {
                FullVideoSceneLoader fullVideoSceneLoader = (FullVideoSceneLoader) owner;
                Context contextFull = (Context) arg;
                fullVideoSceneLoader.loadFullVideo(
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) payload
                );
                ExecutorUtils.saveSampled(contextFull, TaskRunnable.class.getName());
                return;
            }
            case 18: {
                InterstitialLoadHelper interstitialLoadHelper = (InterstitialLoadHelper) owner;
                Context contextInterstitial = (Context) arg;
                interstitialLoadHelper.loadAd(
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) payload
                );
                ExecutorUtils.saveSampled(contextInterstitial, TaskRunnable.class.getName());
                return;
            }
            case 19: {
                RewardSceneLoader rewardSceneLoader = (RewardSceneLoader) owner;
                Context contextReward = (Context) arg;
                rewardSceneLoader.loadAd(
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) payload
                );
                ExecutorUtils.saveSampled(
                        contextReward.getApplicationContext(),
                        TaskRunnable.class.getName()
                );
                return;
            }
            case 20: {
                SplashSceneLoader splashSceneLoader = (SplashSceneLoader) owner;
                Context contextSplash = (Context) arg;
                splashSceneLoader.loadSplash(
                        (com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet) payload
                );
                ExecutorUtils.saveSampled(
                        contextSplash.getApplicationContext(),
                        TaskRunnable.class.getName()
                );
                return;
            }
            case 21: {
                // Each item of a non-null failed queue is checked before the pending items.
                Queue<String> failedList = (Queue<String>) payload;
                if (failedList != null) {
                    int i3 = PendingUploader.pendingCount;
                    Iterator it = failedList.iterator();
                    while (it.hasNext()) {
                        CollectionUtils.checkElement(it.next());
                    }
                }
                // Pending items are always checked, even when the failed queue is null.
                Iterator it2 = PendingUploader.pendingItems.iterator();
                while (it2.hasNext()) {
                    CollectionUtils.checkElement(it2.next());
                }
                try {
                    // Blocks the running thread for 15000 ms, which is 15 seconds, before
                    // uploading. An interrupt ends the wait early and the upload still runs.
                    Thread.sleep(15000L);
                } catch (Exception unused) {
                }

                // Passes arg as the first argument and owner as the second.
                PendingUploader.upload((String) arg, (String) owner);
                return;
            }
            // Sends a JSON POST describing the task's download URL and package name, choosing the
            // host by how many requests the holder has counted, and routes the reply to the
            // callback in arg.
            case 22: {
                FrameHolder tmpDefualtFrameManager = (FrameHolder) owner;
                ResultCallback task = (ResultCallback) payload;
                // Fewer than 3 counted requests select the first host and anything else selects
                // the second. A count of 2 picks the first host; a count of 3 picks the second.
                String authority = ((AtomicInteger) tmpDefualtFrameManager.requestCount).get() < 3 ?
                        "https://apps.bytesfield.com" :
                        "https://apps.bytesfield-b.com";
                String url = authority + "/customer/api/app/deep_link";
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("download_url", task.getDownloadUrl());
                    jSONObject.put("package_name", task.getPackageName());
                    jSONObject.put("call_scene", 50);
                    jSONObject.put("sender_package_name", AppContext.getContext().getPackageName());
                    jSONObject.put("sender_version", AppContext.getAppInfo().version);
                    jSONObject.put("store", 4);
                } catch (Exception e) {
                    DebugAssert.check(true, "param build error");
                }
                byte[] bArr = jSONObject.toString().getBytes();
                DeepLinkCallback callback = (DeepLinkCallback) arg;
                // Hands the callback, task, holder, URL and body bytes to DeepLinkResponseHandler,
                // with the content type fixed to JSON in UTF-8.
                AppContext.httpClient.post(url, bArr, "application/json; charset=utf-8", 0, new DeepLinkResponseHandler(callback, task, tmpDefualtFrameManager, url, bArr));
                return;
            }
            case 23: {
                com.ss.android.socialbase.downloader.jy.j_2 j2Var = (com.ss.android.socialbase.downloader.jy.j_2) payload;
                // The toast text comes from j2Var.j, called with the key
                // no_enough_space_toast_text and a built-in fallback string. It is shown for the
                // download model in arg.
                String toastText = j2Var.j("no_enough_space_toast_text", "您的存储空间不足，请清理后再试");
                AppContext.getToastHandler().show(2, AppContext.getContext(), (DownloadModel) arg, toastText, null, 0);
                return;
            }
            // Stores the MD5 of the payload string through cw.j under the name
            // sp_ttdownloader_md5, keyed by the download id as text; for example, id 42 becomes
            // key "42". An empty hash stores nothing.
            case 24: {
                String str = (String) payload;
                NativeDownloadModel downloadInfo = (NativeDownloadModel) arg;
                String str2 = Md5Utils.md5(str);
                if (!TextUtils.isEmpty(str2)) {
                    cw.j(AppContext.getContext(), "sp_ttdownloader_md5", 0).edit().putString(String.valueOf(downloadInfo.id), str2).apply();
                    return;
                }
                return;
            }
            case 25: {
                NativeDownloadModel downloadInfo2 = (NativeDownloadModel) payload;
                boolean linkEnabled = false;
                // The link option counts as on only when the download is not disabled and its
                // app_link_opt_switch value equals 1. Otherwise c(false) is sent to arg and the
                // branch ends.
                if (!AppLinkUtils.isDisabled(downloadInfo2)) {
                    int i4 = AppLinkMonitor.checkState;
                    if (ErrorReporter.settingsFor(downloadInfo2).xt("app_link_opt_switch") == 1) {
                        linkEnabled = true;
                    }
                }
                if (!linkEnabled) {
                    ((com.bumptech.glide.load.resource.bitmap.v_2) arg).c(false);
                    return;
                }

                AppLinkCallback appLinkCallback = new AppLinkCallback(this);
                boolean xtd = com.ss.android.socialbase.downloader.j.j_2.j().xt();
                // IntentHelper.prepare runs only when the first xt() check is false and the device
                // runs API 29, Q, or later.
                if (!xtd && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    IntentHelper.prepare();
                }
                boolean xte = com.ss.android.socialbase.downloader.j.j_2.j().xt();
                // z2 is true only when xt() was false before prepare and true after it. For
                // example, false then true gives true, true then anything gives false, and false
                // then false gives false.
                boolean z2 = (xtd || !xte) ? false : true;
                if (downloadInfo2 != null) {
                    downloadInfo2.appLinkBackground = z2;
                }
                ((com.bumptech.glide.load.resource.bitmap.v_2) arg).c(z2);
                if (downloadInfo2 == null) {
                    return;
                }
                // Starts the check with app_link_check_count from the download's settings, passing
                // 10 as the default argument.
                AppLinkMonitor.startCheck(downloadInfo2, ErrorReporter.settingsFor(downloadInfo2).j("app_link_check_count", 10));
                // When the second check was false, an AppLinkCheckTask stamped with the current
                // time and holding this task's callback is handed to the same j_2 instance.
                if (!xte) {
                    long checkAppResumeTime = System.currentTimeMillis();
                    com.ss.android.socialbase.downloader.j.j_2.j().j(new AppLinkCheckTask(downloadInfo2, checkAppResumeTime, appLinkCallback));
                    return;
                }
                return;
            }
            // When the downloaded file exists, reads its package name and reports status 3 to the
            // listener in arg and to the handler in owner, each only if present.
            case 26: {
                com.ss.android.socialbase.downloader.ae.cw downloadInfo3 = (com.ss.android.socialbase.downloader.ae.cw) payload;
                try {
                    File packageFile = new File(downloadInfo3.qv(), downloadInfo3.tl());
                    if (packageFile.exists()) {
                        try {
                            Context appContext2 = com.ss.android.socialbase.downloader.downloader.cw.nd();
                            PackageInfo packageInfo = (appContext2 != null)
                                    ? ApkUtils.getApkPackageInfo(downloadInfo3, packageFile)
                                    : null;
                            // An empty string is passed on whenever no package info could be read.
                            String packageName = (packageInfo == null) ? "" : packageInfo.packageName;
                            Object obj2 = this.arg;
                            if (obj2 != null) {
                                int downloadId = downloadInfo3.ae();
                                downloadInfo3.hu();
                                ((DownloadStatusListener) obj2).onStatusChanged(downloadId, 3);
                            }
                            if (owner != null) {
                                ((com.ss.android.socialbase.downloader.r.h_2) owner).j(3, downloadInfo3, packageName, "");
                            }
                        } catch (Exception e2) {
                            vl.j(e2);
                        }
                    }
                    return;
                } catch (Exception e22) {
                    vl.j(e22);
                    return;
                }
            }
            // Handles a package-added Intent. The data URI's scheme-specific part is the package
            // name; for example, package:com.example.app gives com.example.app.
            case 27: {
                Intent intent5 = (Intent) payload;
                Uri data5 = intent5.getData();
                if (data5 != null) {
                    String packageName2 = data5.getSchemeSpecificPart();
                    if (InstallManager.getInstance().installListener != null) {
                        AppInstallTracker.getInstance().onPackageAdded(packageName2);
                    }
                    Context context6 = (Context) arg;
                    // Only download records with the APK MIME type are examined.
                    List<com.ss.android.socialbase.downloader.ae.cw> downloadInfoList = ae.xt(context6).xt("application/vnd.android.package-archive");
                    if (downloadInfoList != null) {
                        for (com.ss.android.socialbase.downloader.ae.cw task5 : downloadInfoList) {
                            if (task5 != null && !TextUtils.isEmpty(packageName2)) {
                                boolean isSameFile = false;
                                // A record matches when its stored name equals the installed
                                // package. Otherwise, if it has a file name, the APK on disk is
                                // compared instead.
                                if (!TextUtils.isEmpty(task5.la()) && packageName2.equals(task5.la())) {
                                    isSameFile = true;
                                } else if (!TextUtils.isEmpty(task5.tl())) {
                                    Context appContext3 = com.ss.android.socialbase.downloader.downloader.cw.nd();
                                    if (appContext3 != null) {
                                        try {
                                            File apkFile = new File(task5.qv(), task5.tl());
                                            PackageInfo packageInfo2;
                                            if (apkFile.exists()) {
                                                vl.r("AppDownloadUtils", "isPackageNameEqualsWithApk fileName:" + task5.tl() + " apkFileSize：" + apkFile.length() + " fileUrl：" + task5.oq());
                                                PackageInfo apkPackageInfo = ApkUtils.getApkPackageInfo(task5, apkFile);
                                                // The APK must name the same package and carry the
                                                // same versionCode as the installed app: version 120
                                                // matches an installed 120 but not 121.
                                                // NameNotFoundException counts as no match.
                                                if ((apkPackageInfo != null && apkPackageInfo.packageName.equals(packageName2))) {
                                                    int apkVersionCode = apkPackageInfo.versionCode;
                                                    try {
                                                        PackageInfo installedPackageInfo = appContext3.getPackageManager().getPackageInfo(packageName2, ApkUtils.getPackageInfoFlags());
                                                        packageInfo2 = installedPackageInfo;
                                                    } catch (PackageManager.NameNotFoundException e3) {
                                                        packageInfo2 = null;
                                                    }
                                                    if (packageInfo2 != null && apkVersionCode == packageInfo2.versionCode) {
                                                        isSameFile = true;
                                                    }
                                                }
                                            } else if (com.ss.android.socialbase.downloader.jy.j_2.j(task5.ae()).j("install_callback_error")) {
                                                String name = com.ss.android.socialbase.downloader.az.m_2.j(task5.vm().get("extra_apk_package_name"), (String) null);
                                                int versionCode2 = com.ss.android.socialbase.downloader.az.m_2.j(task5.vm().get("extra_apk_version_code"), 0);
                                                if (name != null && !TextUtils.isEmpty(name) && name.equals(packageName2)) {
                                                    PackageInfo installedPackageInfo2 = null;
                                                    try {
                                                        installedPackageInfo2 = appContext3.getPackageManager().getPackageInfo(packageName2, ApkUtils.getPackageInfoFlags());
                                                    } catch (PackageManager.NameNotFoundException e5) {
                                                    }
                                                    if ((installedPackageInfo2 != null && versionCode2 == installedPackageInfo2.versionCode)) {
                                                        isSameFile = true;
                                                    }
                                                }
                                            }
                                        } catch (Exception e6) {
                                            vl.j(e6);
                                        }
                                    }
                                }
                                // Only the first matching record is handled, because the branch
                                // returns right after it and later records are not looked at.
                                if (isSameFile) {
                                    com.ss.android.socialbase.downloader.r.h_2 installHandler = ae.xt(context6).g(task5.ae());
                                    if (installHandler != null) {
                                        // The handler is called with code 9 only when m_2.m
                                        // accepts its j_5() value.
                                        if (com.ss.android.socialbase.downloader.az.m_2.m(installHandler.j_5())) {
                                            installHandler.j(9, task5, packageName2, "");
                                        }
                                    }

                                    com.ss.android.socialbase.downloader.notification.j_2 downloadNotificationEventListener = xt.j().up(task5.ae());
                                    if (downloadNotificationEventListener != null) {
                                        downloadNotificationEventListener.j(null, false);
                                    }

                                    // When install_queue_enable is 1 for this download and the
                                    // package name is not empty, the shared install queue moves on
                                    // to its next item.
                                    if (com.ss.android.socialbase.downloader.jy.j_2.j(task5.ae()).j("install_queue_enable", 0) == 1) {
                                        InstallQueue installQueue = InstallQueueHolder.instance;
                                        installQueue.getClass();
                                        if (!TextUtils.isEmpty(packageName2)) {
                                            installQueue.startNext();
                                        }
                                    }
                                    ((DownloadReceiver) owner).a.postDelayed(new MultiTaskRunnable(7, this, task5), 1000L);
                                    return;
                                }

                                continue;
                            }
                        }
                    }
                }
                return;
            }
            // Starts DownloadHandlerService with the action from payload, using the Context in
            // arg. Any throwable from building the Intent or starting the service is passed to
            // vl.j.
            case 28:
                try {
                    Intent intent = new Intent((Context) arg, DownloadHandlerService.class);
                    intent.setAction((String) payload);
                    ((Context) arg).startService(intent);
                    return;
                } catch (Throwable th2) {
                    vl.j(th2);
                    return;
                }
            default:
                ((InstallQueue) owner).install((Context) arg, (Integer) payload, false);
                return;
        }
    }
}
