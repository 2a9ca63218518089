/*
 * Carries one deferred action as a task code plus two untyped objects, so one Runnable class can
 * stand for many different jobs. run() switches on taskId, casts target and argument to the types
 * that case expects, and then performs the action. The actions include loader init and show,
 * banner rendering, removing a network callback, a report upload, record checks, forwarding
 * WebView setters, and wrappers around other runnables. If the code and the objects do not match,
 * the cast throws ClassCastException, except where cases 23 to 27 do their work inside try blocks
 * that discard any Throwable. The two constructors take their parameters in different orders, and
 * the second one always builds case 13.
 */
package garvivia.tasks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.ConditionVariable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.component.utils.vl;

import app.act.ActInfo;
import app.act.ActRecord;
import app.act.ResultCallback;
import app.bridge.NetworkCheckCallback;
import app.callback.Listener;
import app.config.AppConfigHolder;
import app.config.ConfigTask;
import app.device.DeviceInfo;
import app.frame.FrameHolder;
import app.ks.reward.FullVideoAdLoader;
import app.motion.Logger;
import app.prefs.ErrorReporter;
import app.prefs.PrefChecker;
import app.prefs.RecordPrefs;
import app.report.ReportClient;
import app.report.manager.ReportManager;
import app.utils.Checks;
import app.webview.DefaultWebViewClient;
import app.webview.DelegatingWebViewClient;
import app.webview.core.WebViewCore;
import app.webview.core.WebViewHelper;
import app.webview.core.WebViewWrapper;
import app.webview.ui.TouchWebView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Object the action is performed on; its expected type depends on taskId, and in case 11 it is
     * a String.
     */
    public final Object target;
    /**
     * Selects the case in run(); a value with no case, such as a negative number or anything above
     * 28, makes run() do nothing.
     */
    public final int taskId;
    /**
     * Value passed to the target's operation, for example a Context, Activity, container, listener
     * or runnable.
     */
    public final Object argument;

    /**
     * Order here is code, target, argument, while the other constructor takes argument before
     * target.
     */
    public DispatchRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
                // Cases 0, 3 and 5 initialize a loader and then report a stat with the same
                // Context and this class's name; case 5 initializes with the application context
                // but reports with the Context as given.
                case 0: {
                AdLoader adLoader = (AdLoader) target;
                adLoader.init((Context) argument);
                StatUtil.reportStat((Context) argument, DispatchRunnable.class.getName());
                break;
            }
                // Cases 1, 4 and 6 show the matching loader in the given Activity.
                case 1:
                    ((AdLoader) target).show((Activity) argument);
                break;
                case 2: {
                MediationInitializer initializer = (MediationInitializer) target;
                initializer.initialize((MediationInitConfig) argument);
                break;
            }
                            case 3: {
                InterstitialLoader interstitialLoader = (InterstitialLoader) target;
                interstitialLoader.init((Context) argument);
                StatUtil.reportStat((Context) argument, DispatchRunnable.class.getName());
                break;
            }
                                        case 4:
                    ((InterstitialLoader) target).show((Activity) argument);
                break;

                        case 5: {
                RewardAdLoader rewardAdLoader = (RewardAdLoader) target;
                rewardAdLoader.init(((Context) argument).getApplicationContext());
                StatUtil.reportStat((Context) argument, DispatchRunnable.class.getName());
                break;
            }
                            case 6:
                    ((RewardAdLoader) target).show((Activity) argument);
                break;
                case 7: {
                BannerRenderer renderer = (BannerRenderer) target;
                ViewGroup container = (ViewGroup) argument;

                // Nothing happens unless the renderer has a view and a container was given; the
                // container is emptied before any rendering.
                if (renderer.view != null && container != null) {
                    container.removeAllViews();
                    Context ctx = container.getContext();

                    // Only an Activity context allows the temporary attach below; any other
                    // context, or a container that already has a parent, goes straight to the
                    // render at the end.
                    if (ctx instanceof Activity) {
                        ViewGroup content = (ViewGroup) ((Activity) ctx).findViewById(android.R.id.content);
                        if (container.getParent() == null) {
                            // Attach invisibly to the content view while rendering a detached container
                            if (content != null) {
                                container.setAlpha(0.0F);
                                content.addView(container);
                            }
                            // When the content view is null, the container is rendered while still
                            // detached and alpha is left unchanged.
                            renderer.render(container);
                            if (content != null) {
                                content.removeView(container);
                                container.setAlpha(1.0F);
                            }
                            // This break leaves the switch so the render at the end does not run a
                            // second time.
                            break;
                        }
                    }
                    renderer.render(container);
                }
                break;
            }
                case 8:
                    ((NetworkCheckCallback) target).connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) argument);
                break;
                case 9:
                    ((View) argument).setEnabled(true);
                break;

                case 10: {
                ReportClient client = (ReportClient) target;
                // The outcome goes into a static field shared by all clients, so whichever upload
                // finished last, successful or not, is what remains there.
                try {
                    ReportClient.lastResult = client.service.reportData((DataReportRequest) argument);
                    Log.d("GarviViaSdk", "rpc success");
                } catch (Throwable th) {
                    // Any Throwable from the service becomes a failed result whose code carries
                    // the full stack trace text, so lastResult is replaced even on failure.
                    DataReportResult result = new DataReportResult();
                    ReportClient.lastResult = result;
                    result.success = false;
                    StringWriter sw = new StringWriter();
                    th.printStackTrace(new PrintWriter(sw));
                    String errorStr = sw.toString();
                    result.resultCode = "static data rpc upload error, " + errorStr;
                            Log.d("GarviViaSdk", "rpc failed:" + errorStr);
                }
                break;
            }
                case 11: {
                // An empty target skips this first check; a non-empty target that fails the check
                // ends the task before any stored record is read.
                if (!TextUtils.isEmpty((String) target) && !PrefChecker.check((Context) argument, (String) target)) {
                    return;
                }
                // At most four stored records are checked per run; the loop ends early once the
                // store is empty or a check fails.
                for (int i = 0; i < 4; i++) {
                    Context ctx = (Context) argument;
                    String next = null;
                    // The lock on RecordPrefs.class covers only reading the first stored entry;
                    // the check on it runs outside the lock.
                    synchronized (RecordPrefs.class) {
                        Logger.log("RecordPref", "stat peek");
                        if (ctx != null) {
                            FrameHolder map = RecordPrefs.getMap(ctx);
                            if (!((LinkedHashMap) map.records).isEmpty()) {
                                try {
                                    // Reads the value of the first entry in iteration order
                                    // without removing it; a failure here is logged and leaves
                                    // next null, which ends the loop.
                                    next = (String) ((Map.Entry) ((LinkedHashMap) map.records).entrySet().iterator().next()).getValue();
                                } catch (Throwable th) {
                                    Logger.logError(th);
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(next) || !PrefChecker.check((Context) argument, next)) {
                        return;
                    }
                }
                break;
            }
                                case 12: {
                ActRecord record = (ActRecord) target;
                ActInfo info = record.actInfo;
                // Acts only when the record has info that is not ready; a record with no info does
                // nothing.
                if (info != null && !info.ready) {
                    ErrorReporter.report(info, "biz", "ErrActNotCreated", "");
                    // With the config flag set, the info is marked handled and the device id is
                    // sent to the listener, which must also be a ResultCallback.
                    if (AppConfigHolder.getConfig().enabled) {
                        ActInfo info2 = record.actInfo;
                        info2.handled = true;
                        String id = DeviceInfo.getId();
                        ((ResultCallback) ((Listener) argument)).onResult(id);
                    }
                }
                break;
            }
                                                case 13: {
                // The finally block opens the condition variable even when the runnable throws, so
                // a thread blocked on it is released either way; the exception still propagates.
                ConditionVariable cv = (ConditionVariable) target;
                try {
                    ((Runnable) argument).run();
                } finally {
                    cv.open();
                }
                break;
            }
                case 14:
                    // Lowers the current thread to background priority (10) before running; the
                    // priority is not restored afterwards.
                    android.os.Process.setThreadPriority(10);
                ((Runnable) argument).run();
                break;
                                                        case 15: {
                JSONObject jsonObject = (JSONObject) argument;
                // Pending reports are flushed, then the payload is tagged with upload_scene set to
                // direct; a JSONException from put is caught so the call below still runs with the
                // payload's string form.
                ReportManager.reporter.flush();
                try {
                    jsonObject.put("upload_scene", "direct");
                } catch (JSONException e) {
                            vl.j(e);
                }
                com.bumptech.glide.e_2.i("https://apmplus.volces.com/apm/collect/crash", jsonObject.toString(), true);
                break;
            }
                                                                    case 16:
                // Cases 16 to 21 forward one setter to the wrapped web view and do nothing while
                // it is null.
                WebViewWrapper webViewWrapper = (WebViewWrapper) target;
                if (webViewWrapper.webView != null) {
                    webViewWrapper.webView.setLayoutAlgorithm((WebSettings.LayoutAlgorithm) argument);
                }
                break;

            case 17:
                WebViewWrapper webViewWrapper2 = (WebViewWrapper) target;
                if (webViewWrapper2.webView != null) {
                    webViewWrapper2.webView.setWebChromeClient((WebChromeClient) argument);
                }
                break;

            case 18:
                WebViewWrapper webViewWrapper3 = (WebViewWrapper) target;
                if (webViewWrapper3.webView != null) {
                    webViewWrapper3.webView.setOnScrollChangeListener((View.OnScrollChangeListener) argument);
                }
                break;

            case 19:
                WebViewWrapper webViewWrapper4 = (WebViewWrapper) target;
                if (webViewWrapper4.webView != null) {
                    TouchWebView touchView = webViewWrapper4.webView;
                    Checks.check(argument);
                    // The argument is checked, then installed as the touch listener.
                    touchView.setTouchEventListener(castArgument(argument));
                }
                break;

            case 20:
                WebViewWrapper webViewWrapper5 = (WebViewWrapper) target;
                if (webViewWrapper5.webView != null) {
                    webViewWrapper5.webView.setWebViewClient((WebViewClient) argument);
                }
                break;

            case 21:
                WebViewWrapper webViewWrapper6 = (WebViewWrapper) target;
                if (webViewWrapper6.webView != null) {
                    webViewWrapper6.webView.setDownloadListener((DownloadListener) argument);
                }
                break;

            case 22: {
                WebViewHelper helper = (WebViewHelper) target;
                Runnable r = (Runnable) argument;
                // Runs the task inline when the helper reports the main thread, otherwise posts it
                // to the main handler.
                if (helper.isMainThread()) {
                    r.run();
                } else {
                    Logger.mainHandler().post(r);
                }
                break;
            }

            case 23:
                // Cases 23 to 27 store the value in a field of the core and then apply it; a
                // Throwable inside the try is discarded, which can leave the field set but the
                // change not applied.
                WebViewCore core = (WebViewCore) target;
                try {
                    WebViewClient client = (WebViewClient) argument;
                    // Null becomes a default client, and a wrapper is unwrapped to its delegate so
                    // wrappers never nest: passing core.client back in yields one wrapper around
                    // the same delegate, not two.
                    if (client == null) {
                        client = new DefaultWebViewClient();
                    } else if (client instanceof DelegatingWebViewClient) {
                        client = ((DelegatingWebViewClient) client).delegate;
                    }
                    core.client = new DelegatingWebViewClient(client);
                    WebViewCore.applyClient(core, core.client);
                } catch (Throwable t) {
                }
                break;

            case 24:
                try {
                    WebViewCore core2 = (WebViewCore) target;
                    core2.downloadListener = (DownloadListener) argument;
                    WebViewCore.applyDownloadListener(core2, (DownloadListener) argument);
                } catch (Throwable t) {
                }
                break;

            case 25:
                WebViewCore core3;
                try {
                    core3 = (WebViewCore) target;
                    core3.chromeClient = (WebChromeClient) argument;
                    WebViewCore.applyChromeClient(core3, core3.chromeClient);
                } catch (Throwable t) {
                }
                break;

            case 26:
                try {
                    WebViewCore core4 = (WebViewCore) target;
                    core4.layoutAlgorithm = (WebSettings.LayoutAlgorithm) argument;
                    // Unlike its neighbours, this case applies the value directly through
                    // getSettings() instead of a static apply helper.
                    core4.getSettings().setLayoutAlgorithm((WebSettings.LayoutAlgorithm) argument);
                } catch (Throwable t) {
                }
                break;

            case 27:
                try {
                    WebViewCore core6 = (WebViewCore) target;
                    core6.scrollListener = (View.OnScrollChangeListener) argument;
                    WebViewCore.applyScrollListener(core6, (View.OnScrollChangeListener) argument);
                } catch (Throwable t) {
                }
                break;
                case 28:
                    ((FullVideoAdLoader) target).runPending();
                break;

            // Any other code is ignored.
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T castArgument(Object value) {
        return (T) value;
    }

    /**
     * Builds case 13: run() will execute the config task and then open the condition variable.
     */
    public DispatchRunnable(ConfigTask argument, ConditionVariable target) {
        this.taskId = 13;
        this.argument = argument;
        this.target = target;
    }
}
