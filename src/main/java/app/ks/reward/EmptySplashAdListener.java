package app.ks.reward;

import com.kwad.sdk.api.KsLoadManager;

/**
 * 空实现
 */
public final class EmptySplashAdListener implements KsLoadManager.SplashScreenAdListener {
}
