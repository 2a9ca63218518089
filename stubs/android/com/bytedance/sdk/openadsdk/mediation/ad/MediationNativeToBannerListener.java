// Stand-in for the Pangle mediation SDK's MediationNativeToBannerListener (not served by Maven
// Central): the callback type the app implements.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo info);
}
