/*
 * Handles a click on a download button in a landing page. It checks whether the ad model is
 * already known to ModelManagers; if so, it starts that download through LandingDownloadHelper,
 * and if not, it binds a new one. For a new download it fills in default event and controller
 * configs, then either shows a confirmation dialog built by the UI factory or submits a direct
 * download task. Every task goes to TaskRunner with the download helper's manager passed in.
 */
package app.download;

import ad.AdDownloadModel;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import config.DownloadFilter;
import config.DownloadUiFactory;

import core.AppContext;
import core.DownloadEvents;

import entity.DialogModel;
import entity.LinkInfo;

import executor.TaskRunner;

import manager.ModelManager;
import manager.ModelManagers;

import model.DownloadController;
import model.DownloadEventConfig;
import model.DownloadModel;
import model.DownloadStatusChangeListener;
import model.EmptyController;
import model.EmptyEventConfig;

import record.NativeDownloadModel;

import app.market.IntentHelper;

import java.util.regex.Pattern;

public final class LandingClickHandler {

    public final LandingDownloadHelper downloadHelper;
    public final Context context;
    public final boolean skipDialog;
    public final DownloadModel clickInfo;
    public final DownloadEventConfig showListener;
    public final DownloadController callback;
    public final DownloadStatusChangeListener eventListener;
    /**
     * Passed unchanged to BindDownloadTask.
     */
    public final int flag;
    public final boolean isLandingPage;
    public final DownloadFilter dialogBuilder;

    public LandingClickHandler(LandingDownloadHelper downloadHelper, final Context context, final String s, final boolean skipDialog, final DownloadModel clickInfo, final DownloadEventConfig showListener, final DownloadController callback, final DownloadStatusChangeListener eventListener, final int flags, final DownloadFilter dialogBuilder) {
        super();
        this.downloadHelper = downloadHelper;
        this.context = context;
        this.skipDialog = skipDialog;
        this.clickInfo = clickInfo;
        this.showListener = showListener;
        this.callback = callback;
        this.eventListener = eventListener;
        this.flag = flags;
        this.isLandingPage = false;
        this.dialogBuilder = dialogBuilder;
    }

    /**
     * Returns the shown dialog, or null when a download was started directly or nothing could be
     * done. clickInfo must be an AdDownloadModel, since it is cast without a check.
     */
    public final Object showDialog() {
        DownloadFilter dialogBuilderLocal = this.dialogBuilder;
        LandingDownloadHelper downloadHelperLocal = this.downloadHelper;
        DownloadModel clickModel = clickInfo;
        AdDownloadModel adModel = (AdDownloadModel) clickModel;
        long adId = adModel.id;
        ModelManager models = ModelManagers.instance;
        DownloadModel existingModel = models.getModel(adId);
        int showPauseButton;
        // A model held in either the regular or the native store counts as known; only when both
        // lookups return null is a new download bound.
        if(existingModel == null && models.getNativeModel(adId) == null) {
            showPauseButton = 0;
        }
        else {
            showPauseButton = 1;
        }
        DownloadEventConfig show = showListener;
        DownloadController cb = callback;
        Dialog dialog = null;

        if(showPauseButton != 0) {
            if(isLandingPage) {
                long modelId = adModel.id;
                ModelManager landingModels = ModelManagers.instance;
                DownloadModel downloadInfo = landingModels.getModel(modelId);
                NativeDownloadModel alternativeInfo = landingModels.getNativeModel(modelId);
                if(downloadInfo == null && alternativeInfo != null) {
                    downloadInfo = alternativeInfo.toDownloadModel();
                }

                if(downloadInfo != null) {
                    // Empty placeholder configs count as absent. Both real configs must be
                    // supplied to be used as is; otherwise startDownload rebuilds them from the
                    // stores.
                    if(show != null && cb != null && !(show instanceof EmptyEventConfig) && !(cb instanceof EmptyController)) {
                        show.prepare();
                        AppDownloadManager manager = downloadHelperLocal.manager;
                        String url = ((AdDownloadModel) downloadInfo).downloadUrl;
                        TaskRunner.run(new StartDownloadTask(manager, url, modelId, 2, show, cb));
                    }
                    else {
                        downloadHelperLocal.startDownload(modelId);
                    }
                }
            }
            else {
                downloadHelperLocal.startDownload(adModel.id);
            }
        }
        else {
            Context context = this.context;
            // Without a context or a download URL nothing is started and null is returned.
            if(context != null && !TextUtils.isEmpty(adModel.downloadUrl)) {
                int w = flag;
                DownloadStatusChangeListener listener = eventListener;
                AppDownloadManager manager = downloadHelperLocal.manager;
                TaskRunner.run(new BindDownloadTask(manager, context, w, listener, clickModel));
                // Chooses between the caller's config and a fresh landing default through
                // firstNonNull; the default controller is created with b false, so its
                // downloadMode is 0.
                show = (DownloadEventConfig) IntentHelper.firstNonNull(new DownloadEventConfig[]{show, LandingDownloadHelper.createButtonModel()});
                DownloadController download = (DownloadController) IntentHelper.firstNonNull(new DownloadController[]{cb, LandingDownloadHelper.createDownloadModel(false)});
                show.prepare();
                // disable_lp_dialog equal to 1 in the global config has the same effect as
                // skipDialog.
                boolean disableLp = (AppContext.getConfig().optInt("disable_lp_dialog", 0) != 1 ? false : true);
                // A true value here means no dialog: the code below only builds a dialog when it
                // is false. Example: skipDialog false and disable_lp_dialog 0 give false, so the
                // dialog is shown.
                boolean showDownloadDialog = skipDialog | disableLp;
                // a landing page outside the allowed hosts starts the download without asking
                checkDialog: {
                    // The host check applies only when the controller allows the web dialog, the
                    // model is an ad and ad_lp_show_app_dialog is non-zero; a missing or empty
                    // link URL passes the check.
                    if(download.enableWebDialog() && adModel.isAd && AppContext.getConfig().optInt("ad_lp_show_app_dialog") != 0) {
                        LinkInfo linkInfo = adModel.linkInfo;
                        String originalUrl;
                        if(linkInfo == null) {
                            originalUrl = null;
                        }
                        else {
                            originalUrl = linkInfo.url;
                        }

                        // The pattern comes from ad_allow_web_url_regex, with a built-in default,
                        // and must match the whole URL, because matches() is used rather than
                        // find().
                        if(!TextUtils.isEmpty(originalUrl) && !Pattern.compile(AppContext.getConfig()
                                .optString("ad_allow_web_url_regex", ".+(www.chengzijianzhan.com|www.toutiaopage.com/tetris/page|ad.toutiao.com/tetris/page).+"))
                                .matcher(originalUrl).matches()) {
                            break checkDialog;
                        }
                    }

                    if(!showDownloadDialog) {
                        DownloadUiFactory uiFactory = AppContext.getUiFactory();
                        String downloadTitle = adModel.appName;
                        DownloadAction dialogListener = new DownloadAction(downloadHelperLocal, clickModel, show, download);
                        // The dialog model is built non-cancelable, titled with the app name and
                        // given the confirm and cancel texts; DownloadAction is its listener and
                        // carries the helper, model and both configs.
                        DialogModel dialogModel = new DialogModel();
                        dialogModel.context = context;
                        dialogModel.title = downloadTitle;
                        dialogModel.message = "确认要下载此应用吗？";
                        dialogModel.positiveText = "确认";
                        dialogModel.negativeText = "取消";
                        dialogModel.cancelable = false;
                        dialogModel.icon = null;
                        dialogModel.listener = dialogListener;
                        dialogModel.scene = 0;
                        dialog = uiFactory.showDialog(dialogModel);
                        // The show event is sent after the dialog is requested, and the method
                        // returns at once, so no direct download is started on this path.
                        DownloadEvents.sendEvent("landing_download_dialog_show", clickModel, show, download);
                        return dialog;
                    }
                }

                // Reached when the dialog is skipped or the landing URL fails the host pattern.
                download_raw_real(adModel.downloadUrl, adModel.id, show, download, dialogBuilderLocal);
                dialog = null;
            }
            else {
                dialog = null;
            }
        }

        return dialog;
    }



    /**
     * Hands the download to TaskRunner as a DirectDownloadTask using the helper's manager.
     */
    private void download_raw_real(String url, long adid, DownloadEventConfig showListener, DownloadController callback, DownloadFilter dialogBuilder) {
        TaskRunner.run(new DirectDownloadTask(downloadHelper.manager, url, adid, showListener, callback, dialogBuilder));
    }

}
