/*
 * Opens installed apps from ad deep links and market fallbacks, and reports each outcome as a
 * named analytics event. It also holds small string, math and array helpers. The click paths,
 * handleAppLinkClick and handleAutoClick, try the open URL first and can fall back to opening the
 * package. They then send the AppLinkResult type to one of four report methods. The two success
 * reporters can post a delayed result check on TaskExecutor when bit 1 of check_applink_mode is
 * set. Market outcomes go through onMarketFallback to reportMarketSuccess, which updates the
 * AdEvent kept in AdEventManager.cache, while the vendor methods turn short mode strings into
 * OpenHandler instances.
 */
package app.deeplink;

import ad.AdModel;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import applink.AdEventCache;
import applink.AdEventManager;
import applink.AppLinkResult;
import applink.ResultCallback;

import check.AppLinkChecker;
import check.AppLinkChecks;
import check.AppLinkResultTask;
import check.AppLinkSettings;
import check.DelayedCheckTask;

import com.bumptech.glide.load.resource.bitmap.v_2;
import com.bytedance.j.xt.ae.xt$xt;
import com.ss.android.socialbase.downloader.ae.cw;
import com.ss.android.socialbase.downloader.az.m_2;
import com.ss.android.socialbase.downloader.downloader.ae;
import com.ss.android.socialbase.downloader.jy.j_2;
import com.ss.android.socialbase.downloader.r.tj;

import core.AppContext;
import core.EventLogger;

import download.DownloadListener2;

import event.AdEvent;
import event.AdEventBase;

import frame.FrameHolder;

import installer.CustomOpenHandler;
import installer.FileOpenHandler;
import installer.OpenHandler;
import installer.UriOpenHandler;

import app.market.IntentHelper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import link.AppLinkInfo;

import logging.ErrorLogger;

import app.download.MarketInstallMonitor;
import app.download.TaskExecutor;

import model.AdLinkModel;

import org.json.JSONObject;

import prefs.PreferenceStore;

import provider.FileUriHelper;
import provider.ProviderConfig;

import rom.RomChecker;

import settings.AppSettingReader;

public abstract class ActivityStarter {
    public static DownloadListener2 sDownloadDelegate;
    public static final int DEFAULT_STATE = 0;

    // Reads the stored counter for the key, increments it and stores it again
    public static synchronized long incrementCounter(Context context, String key) {
        // The method is static synchronized, so concurrent callers in this process cannot
        // interleave the read and the write and lose an increment.
        long count;
        // A missing, empty or unparsable stored value restarts the count at zero. Catching
        // Throwable also absorbs the NumberFormatException from text such as "abc".
        try {
            String stored = PreferenceStore.getString(context, null, key, null);
            if (!TextUtils.isEmpty(stored)) {
                count = Long.parseLong(stored);
            } else {
                count = 0L;
            }
        } catch (Throwable e) {
            count = 0L;
        }
        // Example: a stored "41" gives 42, which is both written back and returned, and no stored
        // value gives 1. Long.MAX_VALUE would wrap to Long.MIN_VALUE.
        long next = count + 1L;
        // A failed write is swallowed, so the returned number may not be persisted and the next
        // call can return the same value again.
        try {
            PreferenceStore.putString(context, null, key, Long.toString(next));
        } catch (Throwable e) {
        }
        return next;
    }

    /**
     * Nulls the slots from the inclusive index up to the exclusive one, so from=1, to=3 clears
     * indices 1 and 2. When from >= to nothing changes, and an index past the end throws only
     * after the earlier slots were already cleared.
     */
    public static final void clearArrayRange(Object[] array, int from, int to) {
        ErrorReporter.checkNotNullParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    public static float floatDistance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        // Euclidean distance worked out in double and then narrowed, so (0,0) to (3,4) gives 5.0f.
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    public static float intDistance(int x1, int y1, int x2, int y2) {
        // The subtraction is done in int before widening to double, so coordinates far apart, such
        // as Integer.MAX_VALUE and -1, overflow before the square is taken.
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Writes key=value pairs separated by ", " without braces, which bundleToString and
     * appendIntent add around it. Arrays are expanded with Arrays.toString, nested Bundles recurse
     * through bundleToString, and anything else goes through String.valueOf, so a null value
     * prints "null".
     */
    public static void appendBundle(Bundle bundle, StringBuilder sb) {
        String str;
        boolean first = true;
        for (String key : bundle.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(key);
            sb.append('=');
            Object obj = bundle.get(key);
            if (obj instanceof int[]) {
                str = Arrays.toString((int[]) obj);
            } else if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                // A byte array of 102400 bytes (100 KiB) or more is replaced by a fixed message,
                // which keeps the string bounded. A 102399-byte array is still printed in full.
                str = bytes.length < 102400 ? Arrays.toString(bytes) : "byte[] in Bundle is too long, limit for 100K";
            } else if (obj instanceof boolean[]) {
                str = Arrays.toString((boolean[]) obj);
            } else if (obj instanceof short[]) {
                str = Arrays.toString((short[]) obj);
            } else if (obj instanceof long[]) {
                str = Arrays.toString((long[]) obj);
            } else if (obj instanceof float[]) {
                str = Arrays.toString((float[]) obj);
            } else if (obj instanceof double[]) {
                str = Arrays.toString((double[]) obj);
            } else if (obj instanceof String[]) {
                str = Arrays.toString((String[]) obj);
            } else if (obj instanceof CharSequence[]) {
                str = Arrays.toString((CharSequence[]) obj);
            } else if (obj instanceof Parcelable[]) {
                str = Arrays.toString((Parcelable[]) obj);
            } else if (obj instanceof Bundle) {
                str = bundleToString((Bundle) obj);
            } else {
                str = String.valueOf(obj);
            }
            sb.append(str);
            first = false;
        }
    }

    public static void appendIntent(Intent intent, StringBuilder sb) {
        // Appends only the parts that are set, in a fixed order: action, categories, data, type,
        // flags, package, component, bounds, clip, extras, selector. The first flag decides
        // whether a single space is needed before each tag.
        String action = intent.getAction();
        boolean first = true;
        if (action != null) {
            sb.append("act=");
            sb.append(action);
            first = false;
        }
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            if (!first) {
                sb.append(' ');
            }
            // Categories are joined by commas with no spaces, for example cat=[a,b].
            sb.append("cat=[");
            boolean firstCategory = true;
            for (String category : categories) {
                if (!firstCategory) {
                    sb.append(',');
                }
                sb.append(category);
                firstCategory = false;
            }
            sb.append("]");
            first = false;
        }
        Uri data = intent.getData();
        if (data != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("dat=");
            String uri;
            try {
                // toSafeString is not public Uri API, so it is reached by reflection. Each of the
                // three caught failures prints its stack trace and falls back to the full toString
                // text. Any other exception propagates to the caller.
                Method declaredMethod = Uri.class.getDeclaredMethod("toSafeString");
                declaredMethod.setAccessible(true);
                uri = (String) declaredMethod.invoke(data);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                uri = data.toString();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                uri = data.toString();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                uri = data.toString();
            }
            sb.append(uri);
            first = false;
        }
        String type = intent.getType();
        if (type != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("typ=");
            sb.append(type);
            first = false;
        }
        int flags = intent.getFlags();
        if (flags != 0) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("flg=0x");
            // Flags print in lowercase hex with no padding, so 0x10000000 gives "flg=0x10000000"
            // and 0x20 gives "flg=0x20".
            sb.append(Integer.toHexString(flags));
            first = false;
        }
        String packageName = intent.getPackage();
        if (packageName != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("pkg=");
            sb.append(packageName);
            first = false;
        }
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("cmp=");
            sb.append(componentName.flattenToShortString());
            first = false;
        }
        Rect sourceBounds = intent.getSourceBounds();
        if (sourceBounds != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("bnds=");
            sb.append(sourceBounds.toShortString());
            first = false;
        }
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            if (!first) {
                sb.append(' ');
            }
            // The clip contents are not rendered, only this marker.
            sb.append("(has clip)");
            first = false;
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (!first) {
                sb.append(' ');
            }
            sb.append("extras={");
            // Extras reuse appendBundle, giving extras={k=v, ...}.
            appendBundle(extras, sb);
            sb.append('}');
        }
        Intent selector = intent.getSelector();
        if (selector != null) {
            // The selector intent is rendered recursively after " sel=", and the leading space is
            // written even when nothing came before it.
            sb.append(" sel=");
            appendIntent(selector, sb);
            sb.append("}");
        }
    }

    /**
     * A null bundle gives "null" and an empty one gives "Bundle[{}]". The capacity of 128 is only
     * a sizing hint.
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("Bundle[{");
        appendBundle(bundle, sb);
        sb.append("}]");
        return sb.toString();
    }

    /**
     * Picks an OpenHandler from the mode string and the device ROM, and returns whether its open()
     * succeeded. The modes v1, v2, v3, custom and vbi apply only when RomChecker.isBrand("VIVO")
     * holds, and o1, o2 and o3 only when RomChecker.isOppo() holds. An unknown mode, a brand
     * mismatch, a null argument or an empty path returns false without opening anything.
     */
    public static boolean canOpenWithVendorHandler(Context context, j_2 downloadSettings, String str, JSONObject jsonObject) {
        if (context != null && str != null) {
            String path = m_2.up();
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(str)) {
                OpenHandler openHandler;
                if (RomChecker.isBrand("VIVO") && str.equals("v1")) {
                    // Each mode passes its own integer to FileOpenHandler: v1=3, v2=4, v3=6, o1=0,
                    // o2=5 and vbi=1. createInstaller uses the same mapping, so the two methods
                    // must be changed together.
                    openHandler = new FileOpenHandler(context, downloadSettings, path, 3);
                } else if (RomChecker.isBrand("VIVO") && str.equals("v2")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, path, 4);
                } else if (RomChecker.isBrand("VIVO") && str.equals("v3")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, path, 6);
                } else if (RomChecker.isOppo() && str.equals("o1")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, path, 0);
                } else if (RomChecker.isOppo() && str.equals("o2")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, path, 5);
                } else if (RomChecker.isOppo() && str.equals("o3")) {
                    openHandler = new UriOpenHandler(context, downloadSettings, path, path, path);
                } else if (RomChecker.isBrand("VIVO") && str.equals("custom")) {
                    openHandler = new CustomOpenHandler(context, downloadSettings, path, jsonObject);
                } else if (RomChecker.isBrand("VIVO") && str.equals("vbi")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, path, 1);
                } else {
                    openHandler = null;
                }
                // The short-circuit means open() is called only on a non-null handler, and a
                // handler that fails to open also gives false.
                if (openHandler != null && openHandler.open()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same mode strings and integers as canOpenWithVendorHandler, but with no brand check
     * and without calling open(). It returns the handler, or null when the context is null, the
     * qv() value or the mode is empty, the mode is unknown, or o3 has no content URI. downloadInfo
     * is dereferenced before any check once the context is non-null, so a null downloadInfo throws
     * NullPointerException.
     */
    public static OpenHandler createInstaller(Context context, String str, JSONObject jsonObject, cw downloadInfo) {
        OpenHandler openHandler = null;
        if (context != null) {
            String savePath = downloadInfo.qv();
            if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(str)) {
                File file = new File(savePath);
                j_2 downloadSettings = j_2.j(downloadInfo);
                if (str.equals("v1")) {
                    // v1 alone passes the value of downloadInfo.ws(). Every other file-based mode
                    // passes the absolute path built from qv().
                    openHandler = new FileOpenHandler(context, downloadSettings, downloadInfo.ws(), 3);
                } else if (str.equals("v2")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, file.getAbsolutePath(), 4);
                } else if (str.equals("v3")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, file.getAbsolutePath(), 6);
                } else if (str.equals("o1")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, file.getAbsolutePath(), 0);
                } else if (str.equals("o2")) {
                    openHandler = new FileOpenHandler(context, downloadSettings, file.getAbsolutePath(), 5);
                } else if (str.equals("o3")) {
                    // o3 needs the stored "file_content_uri" entry. When that entry is empty,
                    // openHandler stays null and the method returns null.
                    String contentUri = downloadInfo.ws("file_content_uri");
                    if (!TextUtils.isEmpty(contentUri)) {
                        openHandler = new UriOpenHandler(context, downloadSettings, file.getAbsolutePath(), contentUri, downloadInfo.tl());
                    }
                } else if (str.equals("custom")) {
                    openHandler = new CustomOpenHandler(context, downloadSettings, file.getAbsolutePath(), jsonObject);
                } else if (str.equals("vbi")) {
                    // vbi joins qv() and tl() with the path separator, so "/a/b" and "x.apk" give
                    // "/a/b/x.apk". It turns that file into a Uri under the authority from
                    // ProviderConfig and passes the Uri's string form as the path.
                    tj taskInfo = ae.xt(context).vl(downloadInfo.ae());
                    String authority = ProviderConfig.getInstance().authority;
                    File apkFile = new File(downloadInfo.qv() + File.separator + downloadInfo.tl());
                    Uri uri = FileUriHelper.getUriForFile(downloadInfo.ae(), taskInfo, context, authority, apkFile);
                    openHandler = new FileOpenHandler(context, downloadSettings, uri.toString(), 1);
                }
            }
        }
        return openHandler;
    }

    public static void onMarketFallback(AppLinkResult appLinkResult, ResultCallback resultCallback, boolean reportSuccess) {
        // The source is appLinkResult.source, with "open_market" supplied as the fallback value to
        // AppSettingReader.orDefault.
        String source = AppSettingReader.orDefault(appLinkResult.source, "open_market");
        JSONObject jsonObject = new JSONObject();
        IntentHelper.put(jsonObject, "ttdownloader_type", "backup");
        // Only types 5 and 6 produce output, and any other type returns silently. Type 5 goes to
        // reportMarketSuccess, and type 6 sends market_open_failed with the error code and
        // download scene, both tagged ttdownloader_type=backup.
        int type = appLinkResult.getType();
        if (type != 5) {
            if (type == 6) {
                IntentHelper.put(jsonObject, "error_code", appLinkResult.errorCode);
                IntentHelper.put(jsonObject, "download_scene", resultCallback.eventConfig.qv());
                EventLogger.onEvent(null, "market_open_failed", jsonObject, resultCallback);
                return;
            }
            return;
        }
        reportMarketSuccess(source, jsonObject, resultCallback, reportSuccess);
    }

    public static void reportMarketSuccess(String str, JSONObject jsonObject, ResultCallback resultCallback, boolean reportSuccess) {
        // Any Exception here goes to ErrorLogger under the tag onMarketSuccess and is not
        // rethrown. The steps after the failing one are skipped, so the cache update may never
        // happen.
        try {
            IntentHelper.put(jsonObject, "applink_source", str);
            IntentHelper.put(jsonObject, "download_scene", resultCallback.eventConfig.qv());
            if (reportSuccess) {
                EventLogger.onEvent(null, "market_open_success", jsonObject, resultCallback);
            }
            // Tests bit value 4 of check_applink_mode. A mode of 5 (binary 101) enables this check
            // and also the bit-1 checks in handleDeeplinkAppOpen and handleDeeplinkUrlOpen.
            if ((AppContext.getSettings().optInt("check_applink_mode") & 4) != 0) {
                AppLinkChecker checker = AppLinkChecks.checker;
                v_2 checkTask = new v_2(str, resultCallback, 14, jsonObject);
                int optInt = AppContext.getSettings().optInt("check_an_result_delay", 1200);
                // check_an_result_delay defaults to 1200, and zero or negative settings also fall
                // back to 1200. So -1 gives 1200 and 3000 stays 3000, and the same value goes to
                // both DelayedCheckTask and postDelayed.
                long delay = optInt > 0 ? optInt : 1200;
                TaskExecutor.instance.postDelayed(new DelayedCheckTask(checker, delay, checkTask), delay);
            } else {
                AppContext.ensureInit();
                AppContext.getContext();
            }
            AdEventCache adEventCache = AdEventManager.cache;
            // The model is cast to AdLinkModel to get the package name. A model of another type
            // throws ClassCastException, which the surrounding catch handles.
            AdEvent adEvent = adEventCache.findByPackage(((AdLinkModel) resultCallback.model).packageName);
            if (adEvent != null) {
                EventLogger.log("d", "onMarketSuccess");
            } else {
                EventLogger.log("d", "onMarketSuccess");
                // When no event is cached for the package, a fresh AdEvent is built from the
                // callback's model, event config and options.
                adEvent = new AdEvent(resultCallback.model, resultCallback.eventConfig, resultCallback.options, 0);
            }
            // The status and market fields are overwritten the same way whether the event was
            // found or newly created.
            adEvent.status = 2;
            long currentTimeMillis = System.currentTimeMillis();
            // The positive-time guard leaves lastTime unchanged if the clock reports zero or a
            // negative value.
            if (currentTimeMillis > 0) {
                adEvent.lastTime = currentTimeMillis;
            }
            adEvent.marketType = 4;
            adEvent.marketState = 2;
            // The updated event is saved before the same object is passed to
            // MarketInstallMonitor.onMarketOpen.
            adEventCache.save(adEvent);
            EventLogger.log("d", "onMarketSuccess");
            MarketInstallMonitor.onMarketOpen(adEvent);
        } catch (Exception e) {
            ErrorLogger.instance.report(e, "onMarketSuccess");
        }
    }

    public static boolean handleAppLinkClick(ResultCallback resultCallback) {
        // resultCallback.model must be an AdLinkModel, and a null deepLink leaves openUrl null
        // when it reaches tryOpenUrl.
        AppLinkInfo deepLink = ((AdLinkModel) resultCallback.model).deepLink;
        String openUrl;
        if (deepLink == null) {
            openUrl = null;
        } else {
            openUrl = deepLink.openUrl;
        }
        JSONObject jsonObject = new JSONObject();
        ClickJsonFiller.fill(jsonObject, resultCallback);
        IntentHelper.put(jsonObject, "applink_source", "click_by_sdk");
        // applink_click is sent before any open attempt, so it fires even when both the URL and
        // the package fail.
        EventLogger.onEvent(null, "applink_click", jsonObject, resultCallback);
        AppLinkResult result = IntentHelper.tryOpenUrl(resultCallback, openUrl);
        // Type 2 is handled as a failed URL attempt. The url-failure event is reported only when a
        // URL was present, and the package fallback runs either way. The same jsonObject is then
        // reused, so an error_code written here stays in the payload of the later package report.
        if (result.getType() == 2) {
            if (!TextUtils.isEmpty(openUrl)) {
                reportDeeplinkUrlOpenFail("by_url", result, jsonObject, resultCallback);
            }
            result = IntentHelper.tryOpenPackage(AppContext.getContext(), ((AdLinkModel) resultCallback.model).packageName, resultCallback);
        }
        AdEventCache adEventCache = AdEventManager.cache;
        boolean clickSent = false;
        long id = resultCallback.id;
        AdEvent adEvent = adEventCache.findById(id);
        boolean opened = true;
        // When no AdEvent is cached for this id and link_ad_click_event is 1, linkMode becomes 4
        // on an AdLinkModel and a click with argument 0 is sent at once, before the outcome is
        // known. clickSent then blocks the second click report below.
        if (adEvent == null && AppContext.getSettings().optInt("link_ad_click_event") == 1) {
            AdModel adModel = resultCallback.model;
            if (adModel instanceof AdLinkModel) {
                ((AdLinkModel) adModel).linkMode = 4;
            }
            EventLogger.reportClick(resultCallback.id, 0);
            clickSent = true;
        }
        // Type 1 means the URL opened, type 3 means the package opened, and type 4 means the
        // package failed. Any other type logs a warning, and the method returns true only for
        // types 1 and 3.
        int type = result.getType();
        if (type == 1) {
            handleDeeplinkUrlOpen("by_url", jsonObject, resultCallback);
        } else if (type == 3) {
            handleDeeplinkAppOpen("by_package", jsonObject, resultCallback);
        } else if (type != 4) {
            EventLogger.warn("AppLinkClick default");
            opened = false;
        } else {
            reportDeeplinkAppOpenFail("by_package", result, jsonObject, resultCallback);
            opened = false;
        }
        // A click with argument 2 is reported only after a successful open, and only if no click
        // was sent earlier in this call.
        if (opened && !clickSent) {
            // When FrameHolder is enabled and has not handled this id and extra, the click is
            // reported unconditionally. Otherwise it is reported only when click_event_switch
            // equals 2.
            if (!FrameHolder.getInstance().isEnabled() || FrameHolder.getInstance().isHandled(resultCallback.id, ((AdLinkModel) resultCallback.model).extra)) {
                if (j_2.cw().j("click_event_switch", 0) == 2) {
                    EventLogger.reportClick(resultCallback.id, 2);
                }
            } else {
                EventLogger.reportClick(resultCallback.id, 2);
            }
        }
        return opened;
    }

    public static boolean handleAutoClick(String str, AdEvent adEvent) {
        int mode = adEvent.autoOpenMode;
        // Only autoOpenMode 1 or 2 may auto-open, and at least one of the event's openUrl or str
        // must be non-empty.
        if (mode != 2 && mode != 1) {
            return false;
        }
        if (TextUtils.isEmpty(adEvent.openUrl) && TextUtils.isEmpty(str)) {
            return false;
        }
        com.ss.android.socialbase.downloader.notification.xt.j().m(adEvent.downloadId);
        JSONObject jsonObject = new JSONObject();
        ClickJsonFiller.fill(jsonObject, adEvent);
        IntentHelper.put(jsonObject, "applink_source", "auto_click");
        EventLogger.onEvent(null, "applink_click", null, adEvent);
        String openUrl = adEvent.openUrl;
        String packageName = adEvent.packageName;
        AppLinkResult result = IntentHelper.tryOpenUrl(adEvent, openUrl);
        int linkFlags = AppLinkSettings.flags;
        // The package fallback runs only when this event's app_link_opt_switch setting is 1.
        // Without it, a URL failure stays as the result and is reported at the end.
        if (ErrorReporter.settingsFor(adEvent).xt("app_link_opt_switch") == 1 && result.getType() == 2) {
            result = IntentHelper.tryOpenPackage(AppContext.getContext(), packageName, adEvent);
        }
        // Returns true only for types 1 and 3. Type 4 reports a package failure and type 2 a URL
        // failure, both returning false, and any other type returns false with no event.
        int type = result.getType();
        if (type == 1) {
            handleDeeplinkUrlOpen("auto_by_url", jsonObject, adEvent);
            return true;
        }
        if (type != 2) {
            if (type != 3) {
                if (type != 4) {
                    return false;
                }
                reportDeeplinkAppOpenFail("auto_by_package", result, jsonObject, adEvent);
                return false;
            }
            handleDeeplinkAppOpen("auto_by_package", jsonObject, adEvent);
            return true;
        }
        reportDeeplinkUrlOpenFail("auto_by_url", result, jsonObject, adEvent);
        return false;
    }

    public static final boolean matchesList(Object[] array, int offset, int length, List list) {
        // The sizes are compared first, so a 3-element list against length 2 is false without
        // looking at any element. After that, the slice array[offset..offset+length) is matched
        // item by item through ErrorReporter.areEqual, and a slice past the array's end throws.
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!ErrorReporter.areEqual(array[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static int roundToInt(float value) {
        // Rounds half away from zero by adding ±0.5 and truncating toward zero. So 2.5 gives 3,
        // -2.5 gives -3, and -2.4 becomes -2.9, which gives -2. Java narrowing turns NaN into 0
        // and clamps values beyond the int range.
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    public static int sumArray(int[] values) {
        // An empty array gives 0, and the int sum wraps silently on overflow.
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    public static void reportDeeplinkAppOpenFail(String str, AppLinkResult appLinkResult, JSONObject jsonObject, AdEventBase adEventBase) {
        // The caller's jsonObject is changed in place, so earlier keys such as applink_source or
        // error_code are overwritten.
        IntentHelper.put(jsonObject, "applink_source", str);
        IntentHelper.put(jsonObject, "error_code", appLinkResult.errorCode);
        IntentHelper.put(jsonObject, "download_scene", adEventBase.getDownloadScene());
        EventLogger.onEvent(null, "deeplink_app_open_fail", jsonObject, adEventBase);
    }

    /**
     * Sends deeplink_app_open first. For the four package source names, when bit 1 of
     * check_applink_mode is set, it also marks the payload and posts an AppLinkResultTask with
     * mode 0 after 5000. Other source names send only the event.
     */
    public static void handleDeeplinkAppOpen(String str, JSONObject jsonObject, AdEventBase adEventBase) {
        IntentHelper.put(jsonObject, "applink_source", str);
        IntentHelper.put(jsonObject, "download_scene", adEventBase.getDownloadScene());
        EventLogger.onEvent(null, "deeplink_app_open", jsonObject, adEventBase);
        // A switch on a null String throws NullPointerException, and this happens only after the
        // event has already been sent.
        switch (str) {
            case "notify_by_package":
            case "auto_by_package":
            case "by_package":
            case "dialog_by_package":
                if ((AppContext.getSettings().optInt("check_applink_mode") & 1) != 0) {
                    IntentHelper.put(jsonObject, "check_applink_result_by_sdk", 1);
                    AppLinkChecker checker = AppLinkChecks.checker;
                    AppLinkResultTask resultTask = new AppLinkResultTask(jsonObject, adEventBase, 0);
                    TaskExecutor.instance.postDelayed(new DelayedCheckTask(checker, 5000L, resultTask), 5000L);
                    return;
                }
                AppContext.ensureInit();
                AppContext.getContext();
                adEventBase.getModel();
                adEventBase.getEventConfig();
                adEventBase.getOptions();
                break;
            default:
                break;
        }
    }

    public static void reportDeeplinkUrlOpenFail(String str, AppLinkResult appLinkResult, JSONObject jsonObject, AdEventBase adEventBase) {
        IntentHelper.put(jsonObject, "applink_source", str);
        IntentHelper.put(jsonObject, "error_code", appLinkResult.errorCode);
        IntentHelper.put(jsonObject, "download_scene", adEventBase.getDownloadScene());
        EventLogger.onEvent(null, "deeplink_url_open_fail", jsonObject, adEventBase);
    }

    /**
     * Mirror of handleDeeplinkAppOpen for the URL source names. It builds its AppLinkResultTask
     * with mode 1 instead of 0 and uses the same 5000 delay.
     */
    public static void handleDeeplinkUrlOpen(String str, JSONObject jsonObject, AdEventBase adEventBase) {
        IntentHelper.put(jsonObject, "applink_source", str);
        IntentHelper.put(jsonObject, "download_scene", adEventBase.getDownloadScene());
        EventLogger.onEvent(null, "deeplink_url_open", jsonObject, adEventBase);
        switch (str) {
            case "auto_by_url":
            case "by_url":
            case "notify_by_url":
            case "dialog_by_url":
                if ((AppContext.getSettings().optInt("check_applink_mode") & 1) != 0) {
                    IntentHelper.put(jsonObject, "check_applink_result_by_sdk", 1);
                    AppLinkChecker checker = AppLinkChecks.checker;
                    AppLinkResultTask resultTask = new AppLinkResultTask(jsonObject, adEventBase, 1);
                    TaskExecutor.instance.postDelayed(new DelayedCheckTask(checker, 5000L, resultTask), 5000L);
                    return;
                }
                AppContext.ensureInit();
                AppContext.getContext();
                adEventBase.getModel();
                adEventBase.getEventConfig();
                adEventBase.getOptions();
                break;
            default:
                break;
        }
    }

    /**
     * Renders the slice like "[a, b]", with null elements printing "null" and length 0 giving
     * "[]". An element that is the given collection itself, compared by identity, prints as "(this
     * Collection)" instead of calling its own toString recursively.
     */
    public static final String formatArrayElements(Object[] array, int offset, int length, Collection collection) {
        // The capacity of three characters per element plus the brackets is only a sizing hint.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = array[offset + i];
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String result = sb.toString();
        ErrorReporter.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Returns "wifi", "3g", "4g" or "mobile", or "" when there is no active network or it is
     * unavailable, because NONE has no case below. Any Throwable during the lookup, such as a
     * SecurityException, counts as "mobile".
     */
    public static String getNetworkTypeName(Context context) {
        String name = "";
        xt$xt networkClass;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo;
            if (connectivityManager != null && (networkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && networkInfo.isAvailable()) {
                int type = networkInfo.getType();
                // Compares against ConnectivityManager's TYPE_WIFI (1) and TYPE_MOBILE (0). Any
                // other connection type is counted as mobile.
                if (1 == type) {
                    networkClass = xt$xt.WIFI;
                } else if (type == 0) {
                    // Telephony network type codes grouped into 3G and 4G
                    switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            networkClass = xt$xt.MOBILE_3G;
                            break;
                        case 13:
                            networkClass = xt$xt.MOBILE_4G;
                            break;
                        default:
                            networkClass = xt$xt.MOBILE;
                            break;
                    }
                } else {
                    networkClass = xt$xt.MOBILE;
                }
            } else {
                networkClass = xt$xt.NONE;
            }
        } catch (Throwable unused) {
            networkClass = xt$xt.MOBILE;
        }
        try {
            // This second step only turns the chosen class into its text form, and a class with no
            // case leaves the initial "".
            switch (networkClass) {
                case WIFI:
                    name = "wifi";
                    break;
                case MOBILE_2G:
                    name = "2g";
                    break;
                case MOBILE_3G:
                    name = "3g";
                    break;
                case MOBILE_4G:
                    name = "4g";
                    break;
                case MOBILE:
                    name = "mobile";
                    break;
                default:
                    break;
            }
        } catch (Exception unused) {
        }
        return name;
    }
}
