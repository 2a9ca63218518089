/*
 * Starts landing-page downloads for a model id and builds the default event and controller configs
 * used when a caller supplies none. startDownload looks the id up in ModelManagers, falling back
 * to the native record. It fills any missing config from fixed landing defaults or from the native
 * record's own fields, then submits a StartDownloadTask with mode 2 through TaskRunner. The
 * manager field, filled by AppDownloadManager.getLandingHelper, is passed into every task.
 */
package app.download;

import ad.AdDownloadController;
import ad.AdDownloadModel;
import ad.AdEventConfig;

import api.DownloadDispatcher;

import core.ConfigBuilder;

import executor.TaskRunner;

import factory.ControllerBuilder;

import manager.ModelManager;
import manager.ModelManagers;

import model.DownloadController;
import model.DownloadEventConfig;
import model.DownloadModel;
import model.EmptyController;
import model.EmptyEventConfig;

import record.NativeDownloadModel;

public final class LandingDownloadHelper implements DownloadDispatcher {
    /**
     * Shared instance, created and published by AppDownloadManager.getLandingHelper under a lock
     * on this class.
     */
    public static volatile LandingDownloadHelper instance;
    public AppDownloadManager manager;

    /**
     * Returns a new config on each call. Both click tags are set to the landing button tag, and
     * the start, pause, continue, install and storage-deny labels take their detail variants. The
     * scene is 1, and click and v3 events are off.
     */
    public static AdEventConfig createButtonModel() {
        Object builder = new ConfigBuilder(18).target;
        ((AdEventConfig) builder).clickButtonTag = "landing_h5_download_ad_button";
        ((AdEventConfig) builder).clickItemTag = "landing_h5_download_ad_button";
        ((AdEventConfig) builder).clickStartLabel = "click_start_detail";
        ((AdEventConfig) builder).clickPauseLabel = "click_pause_detail";
        ((AdEventConfig) builder).clickContinueLabel = "click_continue_detail";
        ((AdEventConfig) builder).clickInstallLabel = "click_install_detail";
        ((AdEventConfig) builder).storageDenyLabel = "storage_deny_detail";
        ((AdEventConfig) builder).downloadScene = 1;
        ((AdEventConfig) builder).enableClickEvent = false;
        ((AdEventConfig) builder).enableV3Event = false;
        return (AdEventConfig) builder;
    }

    /**
     * linkMode 0, dialog on and not silent; b picks downloadMode 2 when true and 0 when false.
     */
    public static AdDownloadController createDownloadModel(final boolean b) {
        Object builder = new ControllerBuilder(17).target;
        ((AdDownloadController) builder).linkMode = 0;
        ((AdDownloadController) builder).showDialog = true;
        ((AdDownloadController) builder).silent = false;
        if(b) {
            ((AdDownloadController) builder).downloadMode = 2;
        }
        else {
            ((AdDownloadController) builder).downloadMode = 0;
        }

        return (AdDownloadController) builder;
    }

    public final void startDownload(final long id) {
        ModelManager models = ModelManagers.instance;
        DownloadModel clickInfo = models.getModel(id);
        NativeDownloadModel adModel = models.getNativeModel(id);
        // A native record stands in only when no regular model exists; with neither, the call
        // returns without starting anything.
        if(clickInfo == null && adModel != null) {
            clickInfo = adModel.toDownloadModel();
        }
        if(clickInfo == null) {
            return;
        }
        DownloadEventConfig showListener = (DownloadEventConfig) models.eventConfigs.get(id);
        DownloadController callback = (DownloadController) models.controllers.get(id);
        // Empty placeholder configs are treated as missing so they get replaced below.
        if(showListener instanceof EmptyEventConfig) {
            showListener = null;
        }
        if(callback instanceof EmptyController) {
            callback = null;
        }
        // Without a native record the fixed landing defaults fill the gaps. With one, the event
        // config copies its button tag, extra tag and v3 flag, and the controller comes from the
        // record.
        if(adModel == null) {
            if(showListener == null) {
                showListener = LandingDownloadHelper.createButtonModel();
            }

            if(callback == null) {
                callback = LandingDownloadHelper.createDownloadModel(false);
            }
        }
        else {
            if(showListener == null) {
                ConfigBuilder configBuilder = new ConfigBuilder(18);
                String buttonTag = adModel.clickButtonTag;
                Object builder = configBuilder.target;
                ((AdEventConfig) builder).clickButtonTag = buttonTag;
                String extraTag = adModel.extraTag;
                ((AdEventConfig) builder).extraTag = extraTag;
                boolean enableV3Event = adModel.enableV3Event;
                ((AdEventConfig) builder).enableV3Event = enableV3Event;
                ((AdEventConfig) builder).enableClickEvent = false;
                ((AdEventConfig) builder).clickStartLabel = "click_start_detail";
                ((AdEventConfig) builder).clickPauseLabel = "click_pause_detail";
                ((AdEventConfig) builder).clickContinueLabel = "click_continue_detail";
                ((AdEventConfig) builder).clickInstallLabel = "click_install_detail";
                ((AdEventConfig) builder).storageDenyLabel = "storage_deny_detail";
                showListener = (AdEventConfig) builder;
            }

            if(callback == null) {
                callback = adModel.toDownloadController();
            }
        }
        // Both configs are non-null here, and prepare runs before the task is queued. clickInfo
        // must be an AdDownloadModel because of the cast.
        showListener.prepare();
        AppDownloadManager downloadManager = this.manager;
        String url = ((AdDownloadModel) clickInfo).downloadUrl;
        TaskRunner.run(new StartDownloadTask(downloadManager, url, id, 2, showListener, callback));
    }
}
