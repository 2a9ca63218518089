/*
 * Initializes the ad SDK with the app id, app name and a custom controller, and starts it when
 * ScreenUtils allows. It then applies the recommendation settings and reports the timing and
 * outcome to the adapter configuration. Any Throwable from init through the success notice is
 * caught and reported as an init failure.
 */
package app.ks.reward;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsAdapterConfiguration;
import com.bytedance.msdk.adapter.ks.base.config.MediationInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class KsSdkInitTask implements Runnable {
    /**
     * Passed to KsSdkManager.getCustomController to supply the SDK's custom controller.
     */
    public final KsSdkManager controllerProvider;
    public final Context context;
    public final String appId;
    public final String appName;
    public final KsAdapterConfiguration adapterConfiguration;
    public final MediationInitConfig initConfig;

    public KsSdkInitTask(KsSdkManager controllerProvider, Context context, String appId, String appName, KsAdapterConfiguration adapterConfiguration, MediationInitConfig initConfig) {
        this.controllerProvider = controllerProvider;
        this.context = context;
        this.appId = appId;
        this.appName = appName;
        this.adapterConfiguration = adapterConfiguration;
        this.initConfig = initConfig;
    }

    @Override
    public final void run() {
        MediationInitConfig config = this.initConfig;
        KsAdapterConfiguration configuration = this.adapterConfiguration;

        try {
            long startTime = System.currentTimeMillis();
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(appId)
                    .appName(appName)
                    .customController(KsSdkManager.getCustomController(controllerProvider))
                    .build());
            if (ScreenUtils.shouldStartSdk()) {
                KsAdSDK.start();
            }

            long endTime = System.currentTimeMillis();
            // The timed interval covers init and, when it runs, start; it is reported with code 1.
            this.adapterConfiguration.notifyInitTime(1, startTime, endTime);
            // Personal recommendation is the inverse of the limit flag, so isLimitPersonalAds true
            // turns it off.
            KsAdSDK.setPersonalRecommend(!config.isLimitPersonalAds());
            KsAdSDK.setProgrammaticRecommend(config.isProgrammaticRecommend());
            configuration.setInitSuccess(true);
            configuration.notifySuccess();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            configuration.notifyFail("ks init fail in other thread");
        }
    }
}
