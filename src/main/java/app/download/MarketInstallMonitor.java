/*
 * Watches for an app installed from a market to finish, and reports device data.
 * checkInstallFinish uses global config and per-model settings to decide whether to register a
 * time-limited install receiver, start polling and track the model. tryListenInstallFinish and
 * pollInstallFinish poll IntentHelper.isInstalled with sleeps and mark success in
 * DownloadSettings; listenInstallFinishAsync runs such a check on a shared pool. The class also
 * acts as a bitmap pool that keeps nothing, and as a device report service that forwards requests
 * through the static reporter client and waits for the answer.
 */
package app.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import component.DownloadComponentManager;

import core.AppContext;
import core.DownloadEvents;
import core.InstallCheckRunnable;
import core.PollingInstallChecker;

import helper.ErrorReporter;
import helper.PrefChecker;

import manager.MarketInstallTracker;

import record.NativeDownloadModel;

import report.DeviceReportRequest;
import report.DeviceReportResult;

import rpc.ReportClient;

import service.DeviceReportService;

import garvivia.tasks.DispatchRunnable;

import app.market.IntentHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketInstallMonitor implements BitmapPool, DeviceReportService {
    public static volatile MarketInstallMonitor instance;

    public MarketInstallMonitor() {
        super();
    }

    /**
     * Maps the active network: type 1 (Wi-Fi) gives WIFI, type 0 (mobile) is resolved from its
     * subtype, and no network, any other type or any exception gives NONE.
     */
    public static com.alipay.sdk.m.y.i_2 getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = PrefChecker.getActiveNetwork(context);
            if(networkInfo == null || networkInfo.getType() != 0) {
                return networkInfo == null || networkInfo.getType() != 1 ? com.alipay.sdk.m.y.i_2.NONE : com.alipay.sdk.m.y.i_2.WIFI;
            }
            return com.alipay.sdk.m.y.i_2.a(networkInfo.getSubtype());
        }
        catch(Exception ignored) {
            return com.alipay.sdk.m.y.i_2.NONE;
        }
    }

    /**
     * Only the first call's callback is stored, because initialized stays true afterwards. The
     * receiver is registered on each call and unregistered after aSec seconds, but only while the
     * downloader setting enable_app_install_receiver (default 1) is above 0.
     */
    public static void registerInstallReceiver(int aSec, InstallFinishCallback callback) {
        "动态广播监听的持续时间为:".concat(String.valueOf(aSec));
        DownloadEvents.log("u", "registerMarketInstallFinishBroadcast");

        if(!MarketInstallMonitor.initialized) {
            DownloadComponentManager.getInstance().installFinishCallback = callback;
            MarketInstallMonitor.initialized = true;
        }

        DownloadComponentManager downloadComponentManager = DownloadComponentManager.getInstance();
        if(com.ss.android.socialbase.downloader.jy.j_2.cw().j("enable_app_install_receiver", 1) > 0) {
            downloadComponentManager.registerReceiver();
            downloadComponentManager.scheduleUnregister(aSec);
        }
    }

    /**
     * Default 0 for the on/off switches below; only a value of 1 turns a switch on.
     */
    public static final int DEFAULT_FLAG = 0;


    /**
     * Blocks the calling thread for the whole polling time, so it should not run on the main
     * thread.
     */
    public static void tryListenInstallFinish(MarketInstallMonitor self, NativeDownloadModel downloadModel) {
        JSONObject jobj = new JSONObject();
        int intervalMs = 20000;
        int count = ErrorReporter.getSettings(downloadModel).j("ttdownloader_app_install_detect_count", 15);
        int interval = ErrorReporter.getSettings(downloadModel).j("ttdownloader_app_install_detect_interval_ms", intervalMs);
        // The two-round path runs only for market installs whose polling-thread switch is 1 in the
        // global config or the model's settings; otherwise a single round of 15 checks, 20 seconds
        // apart, is used.
        if((AppContext.getConfig().optInt("market_install_finish_opt_polling_thread", DEFAULT_FLAG) == 1 || ErrorReporter.getSettings(downloadModel).j("market_install_finish_opt_polling_thread", DEFAULT_FLAG) == 1) && ErrorReporter.isMarketInstall(downloadModel)) {
            DownloadEvents.log("u", "tryListenInstallFinishEvent");

            int check_time;
            // Install scene 4 uses the global market check time, default 600 seconds; other scenes
            // use the per-model receiver time, default 60 seconds.
            if(downloadModel.installScene == 4) {
                check_time = AppContext.getConfig().optInt("market_install_finish_check_time", 600);
            }
            else {
                check_time = ErrorReporter.getSettings(downloadModel).j("app_install_keep_receiver_time_s", 60);
            }

            // One check per 20-second interval over the receiver period, plus one: 60 seconds
            // gives 60000 / 20000 + 1 = 4 checks, and 600 seconds gives 31.
            int loopCount = check_time * 1000 / intervalMs + 1;
            "一级轮询次数，即广播生效期内的轮询次数为:".concat(String.valueOf(loopCount));
            DownloadEvents.log("u", "realListenInstallFinishEventOpt");
            if(!pollInstallFinish(downloadModel, loopCount, intervalMs)) {
                // a second, configurable round of polling when the first one stayed within the total limit
                if(check_time * 1000L < ErrorReporter.getSettings(downloadModel).j("ttdownloader_app_install_detect_sum_timestamp", 600000L)) {
                    // With defaults, 60 seconds gives 60000 < 600000, so a second round follows
                    // using ttdownloader_app_install_detect_count (15) and
                    // ttdownloader_app_install_detect_interval_ms (20000). At 600 seconds, 600000
                    // is not below the limit, so no second round runs.
                    DownloadEvents.log("u", "tryListenInstallFinishEventOpt");

                    if(pollInstallFinish(downloadModel, count, interval)) {
                        return;
                    }
                }
                DownloadEvents.log("u", "tryListenInstallFinishEventOpt");
            }
        }
        else {
            DownloadEvents.log("u", "tryListenInstallFinishEvent");
            pollInstallFinish(downloadModel, 15, intervalMs);
        }
    }

    /**
     * Does nothing unless market_install_finish_opt_switch is 1 in the global config or the
     * model's settings, and skips models already marked as listening.
     */
    public static void checkInstallFinish(NativeDownloadModel downloadModel) {
        boolean optimize = AppContext.getConfig().optInt("market_install_finish_opt_switch", DEFAULT_FLAG) == 1 || ErrorReporter.getSettings(downloadModel).j("market_install_finish_opt_switch", DEFAULT_FLAG) == 1;
        if(!optimize) {
            DownloadEvents.log("u", "checkMarketInstallFinishEvent");
            return;
        }
        if(downloadModel.listeningInstall) {
            DownloadEvents.logWarning("u", "checkMarketInstallFinishEvent", "正在监听中,不重复监听");
            return;
        }
        try {
            DownloadEvents.log("u", "checkMarketInstallFinishEvent");

            if(ErrorReporter.isMarketInstall(downloadModel)) {
                DownloadEvents.log("u", "checkMarketInstallFinishEvent");
                int checkTime = AppContext.getConfig().optInt("market_install_finish_check_time", 600);
                // lastInstallCheckTime 0 means no earlier check; otherwise a receiver is
                // registered again only after checkTime seconds. With 600, a check 300 seconds ago
                // gives 300000 <= 600000 and is skipped.
                if (downloadModel.lastInstallCheckTime != 0L && System.currentTimeMillis() - downloadModel.lastInstallCheckTime <= checkTime * 1000L) {
                    DownloadEvents.log("u", "checkMarketInstallFinishEvent");
                }
                else {
                    // The time is stored before registering, so calls inside the window do not
                    // register again.
                    downloadModel.lastInstallCheckTime = System.currentTimeMillis();
                    registerInstallReceiver(checkTime, new InstallFinishCallback(downloadModel, DEFAULT_FLAG));
                }
            }
            if ((AppContext.getConfig().optInt("market_install_finish_opt_polling_thread", DEFAULT_FLAG) == 1) || (ErrorReporter.getSettings(downloadModel).j("market_install_finish_opt_polling_thread", DEFAULT_FLAG) == 1)) {
                DownloadEvents.log("u", "checkMarketInstallFinishEvent");
                PollingInstallChecker.instance.check(downloadModel);
            }
            // Tracking runs for every model that reaches this line, market install or not.
            MarketInstallTracker.instance.track(downloadModel);
        }
        catch(Exception e) {
            // Any exception from the steps above is swallowed and only reported through
            // DownloadEvents.check.
            DownloadEvents.check(false, "监听商店场景安装完成事件发生异常");
        }
    }

    /**
     * Set by the first registerInstallReceiver call; guards the callback registration.
     */
    public static boolean initialized;
    /**
     * Sleeps once before the first check and between checks, never after the last, so it blocks
     * for at most loopCount intervals. Example: loopCount 3 with 20000 ms goes sleep, check,
     * sleep, check, sleep, check, then returns false after 60 seconds. A loopCount of 0 or less
     * sleeps once and returns false.
     */
    public static boolean pollInstallFinish(NativeDownloadModel downloadModel, int loopCount, int sleepMillis) {
        DownloadEvents.log("u", "realListenInstallFinishEvent");

        long sleepTime = sleepMillis;
        SystemClock.sleep(sleepTime);

        while(loopCount > 0) {
            if(IntentHelper.isInstalled(downloadModel)) {
                // A detected install is recorded in DownloadSettings before returning true.
                DownloadSettings.getInstance().markInstalled(downloadModel.modelId);

                "检测到安装成功，当前剩余的轮询次数为".concat(String.valueOf(loopCount));
                DownloadEvents.log("u", "realListenInstallFinishEvent");

                return true;
            }

            if (--loopCount == 0) {
                break;
            }
            SystemClock.sleep(sleepTime);
        }

        return false;
    }

    public static MarketInstallMonitor secondaryInstance;
    public static MarketInstallMonitor instanceBackup;
    /**
     * No pooling: a returned bitmap is recycled at once, and the two getters below always allocate
     * a new bitmap of the requested size and config.
     */
    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap b(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap c(int width, int height, Bitmap.Config config) {
       return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Nothing is cached, so there is nothing to trim or clear.
     */
    @Override
    public void trimMemory(int level) {

    }

    @Override
    public void clearMemory() {

    }
    /**
     * Shared client read by reportDeviceData and sendLogAndCheck; both dereference it without a
     * null check.
     */
    public static ReportClient reporter;
    /**
     * Returns null when there is no request or no result arrives; otherwise a result with success,
     * code and whatever fields the result map holds.
     */
    public DeviceReportResult reportDeviceData(DeviceReportRequest deviceDataRequest) throws InterruptedException {
        DataReportRequest request = new DataReportRequest();
        DeviceReportResult reportResult = null;
        if(deviceDataRequest == null) {
            request = null;
        }
        else {
            request.os = deviceDataRequest.os;
            request.rpcVersion = deviceDataRequest.rpcVersion;
            // bizData carries the four identifiers under their own key names; bizType is fixed to
            // 1.
            request.bizType = "1";
            request.bizData = new HashMap<>();
            request.bizData.put("apdid", deviceDataRequest.apdid);
            request.bizData.put("apdidToken", deviceDataRequest.apdidToken);
            request.bizData.put("umidToken", deviceDataRequest.umidToken);
            request.bizData.put("dynamicKey", deviceDataRequest.dynamicKey);
            request.deviceData = deviceDataRequest.deviceData;
        }


        ReportClient reportClient = MarketInstallMonitor.reporter;
        DataReportResult result;
        if(request == null) {
            result = null;
        }
        else {
            // lastResult is a static slot shared by all callers, cleared before the background
            // call so a stale value is not taken as the answer. When reportService is null no call
            // is made, and the slot is read as an earlier call left it.
            if(reportClient.reportService != null) {
                ReportClient.lastResult = null;
                new Thread(new DispatchRunnable(10, reportClient, request)).start();
                // waits up to 300 seconds for the background call to publish its result
                for(int remainingMs = 300000; ReportClient.lastResult == null && remainingMs >= 0; remainingMs -= 50) {
                    Thread.sleep(50L);
                }
            }
            result = ReportClient.lastResult;
        }
        // Starts as not successful with empty code and apseDegrade, replaced only by values the
        // result supplies.
        DeviceReportResult response = new DeviceReportResult();
        response.success = false;
        response.resultCode = "";
        response.apseDegrade = "";
        if(result != null) {
            response.success = result.success;
            response.resultCode = result.resultCode;
            Map<String, String> dataMap = result.resultData;
            if(dataMap != null) {
                response.apdid = dataMap.get("apdid");
                response.apdidToken = dataMap.get("apdidToken");
                response.dynamicKey = dataMap.get("dynamicKey");
                response.timeInterval = dataMap.get("timeInterval");
                response.webrtcUrl = dataMap.get("webrtcUrl");
                response.reserved = "";

                String switchStr = dataMap.get("drmSwitch");

                // When the d_2.h check passes, the first and third characters are copied as
                // one-character strings, each only if the string is long enough. For "101" both
                // become "1"; for "1" only the first is set.
                if(com.bumptech.glide.d_2.h(switchStr)) {
                    if(switchStr.length() >= 1) {
                        response.drmSwitchFirst = "" + switchStr.charAt(0);
                    }

                    if(switchStr.length() >= 3) {
                        response.drmSwitchThird = "" + switchStr.charAt(2);
                    }
                }

                if(dataMap.containsKey("apse_degrade")) {
                    response.apseDegrade = dataMap.get("apse_degrade");
                }
            }
            reportResult = response;
        }

        return reportResult;
    }

    /**
     * Runs the check on a pool shared through InstallCheckPool.holder. The pool is created on
     * first use under a lock on DownloadAction.class. It is built with 5, Integer.MAX_VALUE, 30
     * seconds, a SynchronousQueue and a factory given the AppDownloadManager class name plus an
     * InstallFinishCheckCPUThreadPool suffix.
     */
    public void listenInstallFinishAsync(NativeDownloadModel downloadModel) {
        DownloadEvents.log("u", "tryListenInstallFinish");
        DownloadAction holder = InstallCheckPool.holder;
        InstallCheckRunnable checkTask = new InstallCheckRunnable(DEFAULT_FLAG, this, downloadModel);
        if ((ExecutorService) holder.executor == null) {
            synchronized (DownloadAction.class) {
                if ((ExecutorService) holder.executor == null) {
                    holder.executor = new com.bytedance.sdk.component.oq.r.r_2(5, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS,
                            new SynchronousQueue(),
                            new com.ss.android.socialbase.downloader.ws.j_2(AppDownloadManager.class.getName()
                                    .concat("-InstallFinishCheckCPUThreadPool")));
                }
            }
        }
        ((ExecutorService) holder.executor).execute(checkTask);
    }

    /**
     * Returns false when d_2.c flags the log, when there is no bug-track service, or when the
     * upload throws or its reply is flagged by d_2.c. Otherwise it returns the success field of
     * the JSON reply. A reply that is not JSON raises JSONException, and a success value that is
     * not Boolean fails the cast.
     */
    public boolean sendLogAndCheck(String logStr) throws JSONException {
        ReportClient reportClient = MarketInstallMonitor.reporter;
        boolean isEmptyLog = com.bumptech.glide.d_2.c(logStr);
        boolean checkResult = false;
        if(!isEmptyLog) {
            BugTrackMessageService bugTrackMessageService = reportClient.bugTrackService;
            if(bugTrackMessageService != null) {
                String result = null;
                try {
                    result = bugTrackMessageService.logCollect(com.bumptech.glide.d_2.p(logStr));
                } catch (Throwable throwable) {
                    // a failed upload leaves the result empty and counts as unsuccessful
                }

                if(!com.bumptech.glide.d_2.c(result)) {
                    checkResult = (Boolean) new JSONObject(result).get("success");
                }
            }
        }

        return checkResult;
    }
}
