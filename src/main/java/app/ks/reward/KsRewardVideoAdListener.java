/*
 * Implements the SDK's reward-video load listener and declares only an empty constructor.
 */
package app.ks.reward;

import com.kwad.sdk.api.KsLoadManager;

public final class KsRewardVideoAdListener implements KsLoadManager.RewardVideoAdListener {

    public KsRewardVideoAdListener() {
    }
}
