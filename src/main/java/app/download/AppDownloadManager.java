/*
 * Builds the process-wide download manager. The constructor stores the application context, sets
 * up the downloader components once, and wires listeners, a main-thread handler and an interceptor
 * chain into DownloadComponentManager. It then takes the settings singleton. getInstance hands
 * creation to TaskRunner, getLandingHelper lazily links the landing helper back to this manager,
 * and the static lookups find a download record by URL through the component manager. The
 * application context must be stored first, since most later steps read it back through
 * AppContext.getContext().
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import api.DownloadDispatcher;

import chain.Interceptor;
import chain.InterceptorChain;

import com.ss.android.socialbase.downloader.downloader.ae;
import com.ss.android.socialbase.downloader.downloader.cw;
import com.ss.android.socialbase.downloader.xt.up;

import component.DownloadComponentManager;
import component.DownloadHook;

import core.AppContext;
import core.DownloadEvents;

import executor.TaskRunner;

import listener.DiversionListener;
import listener.DownloadStatusListener;

import manager.ModelManagers;

import widget.ItemClickListener;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AppDownloadManager {
    /**
     * Shared singleton read by getInstance and getLandingHelper; volatile so the double-checked
     * reads in getInstance see a value published by another thread.
     */
    public static volatile AppDownloadManager instance;

    public final DownloadConfigCache configCache = DownloadConfigCache.getInstance();
    public final DownloadListenerHolder listener = new DownloadListenerHolder();
    public final DownloadSettings settings;
    public LandingDownloadHelper landingHelper;
    public long createTime = System.currentTimeMillis();

    public AppDownloadManager(final Context context) {
        JSONObject defaultConfig = AppContext.defaultConfig;
        // Both the context and its application context must be non-null; otherwise construction
        // fails with IllegalArgumentException before the shared AppContext slot is written.
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // Keeps only the application context, so an Activity passed in is not retained here.
        AppContext.context = context.getApplicationContext();
        ae.xt(AppContext.getContext());
        ModelManagers.instance.init();

        DownloadComponentManager dc = DownloadComponentManager.getInstance();
        Context context2 = AppContext.getContext();
        DiversionListener downloadDiversionListener = new DiversionListener();
        ItemClickListener onItemClickListener = new ItemClickListener(context);
        HandlerHolder handlerHolder = new HandlerHolder();
        // Callbacks posted through this handler run on the main thread.
        handlerHolder.handler = new Handler(Looper.getMainLooper());
        dc.diversionListener = downloadDiversionListener;
        dc.itemClickListener = onItemClickListener;
        dc.handlerHolder = handlerHolder;
        if (context2 != null) {
            // The static initialized flag limits this block to the first manager built with a
            // usable context; later constructions skip it and reuse the components already set up.
            if (!DownloadComponentManager.initialized) {
                up.j("application/vnd.android.package-archive");
                cw.j(context2);
                cw.j(new com.google.zxing.pdf417.decoder.g_2(16));
                dc.initDownloadComponents();
                com.ss.android.socialbase.downloader.impls.w_2.j(new DownloadHook());
                DownloadComponentManager.initialized = true;
            }
        }

        DownloadStatusListener clickListener = new DownloadStatusListener();
        DownloadComponentManager.getInstance().clickListener = clickListener;
        // The same status listener is stored on the component manager and registered on the
        // downloader for the caller's context.
        ae.xt(context).j(clickListener);
        DownloadComponentManager.getInstance();
        ae.xt(cw.nd()).j(new DownloadEvents(5));
        cw.j((com.ss.android.socialbase.downloader.tl.cw) new DownloadEvents(11));

        DownloadComponentManager d2 = DownloadComponentManager.getInstance();
        // Double-checked creation of the shared interceptor chain, with the interceptor built with
        // 1 added before the one built with 0; an existing chain is reused as is.
        if (InterceptorChain.instance == null) {
            synchronized (InterceptorChain.class) {
                if (InterceptorChain.instance == null) {
                    InterceptorChain chain = new InterceptorChain();
                    chain.interceptors = new ArrayList();
                    chain.interceptors.add(new Interceptor(1));
                    chain.interceptors.add(new Interceptor(0));
                    InterceptorChain.instance = chain;
                }
            }
        }
        d2.interceptorChain = InterceptorChain.instance;

        this.settings = DownloadSettings.getInstance();
    }

    /**
     * Creation is handed to TaskRunner with the context instead of being done here; the method
     * returns whatever instance holds once run returns, so a caller can see null if the task has
     * not set it yet.
     */
    public static AppDownloadManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    TaskRunner.run(new com.bytedance.j.xt.ae.a_2(context, 1));
                }
            }
        }
        return instance;
    }

    /**
     * Caches the landing helper in this manager. The helper itself is a double-checked singleton
     * whose manager field is filled from getInstance at the moment it is first built.
     */
    public final DownloadDispatcher getLandingHelper() {
        if (landingHelper == null) {
            if (LandingDownloadHelper.instance == null) {
                synchronized (LandingDownloadHelper.class) {
                    if (LandingDownloadHelper.instance == null) {
                        LandingDownloadHelper landingDownloadHelper = new LandingDownloadHelper();
                        landingDownloadHelper.manager = getInstance(AppContext.getContext());
                        LandingDownloadHelper.instance = landingDownloadHelper;
                    }
                }
            }
            landingHelper = LandingDownloadHelper.instance;
        }
        return landingHelper;
    }

    public static com.ss.android.socialbase.downloader.ae.cw getDownloadTask(final String url) {
        if (TextUtils.isEmpty(null)) {
            return queryDownloadTask(url);
        }
        return ae.xt(AppContext.getContext()).xt(url, null);
    }

    /**
     * Null or empty URLs return null without touching the component manager; otherwise the record
     * is looked up with the stored application context.
     */
    public static com.ss.android.socialbase.downloader.ae.cw queryDownloadTask(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        DownloadComponentManager.getInstance();
        Context context = AppContext.getContext();
        return DownloadComponentManager.getDownloadInfo(context, url);
    }
}
