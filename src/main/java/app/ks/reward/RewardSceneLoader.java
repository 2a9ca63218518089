/*
 * Builds a rewarded-video KsScene from the slot and starts the load through RewardVideoBridge.
 * Unlike the full-video and splash loaders, the ADN id is read from the slot rather than the
 * loader. The user id and the "ks" extra become reward callback data. rewardEnabled is passed into
 * the bridge, where it gates showing, readiness and destroy.
 */
package app.ks.reward;

import com.bytedance.msdk.adapter.ks.KsRewardLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsScene;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频场景加载器
 */
public final class RewardSceneLoader {
    public final KsRewardLoader loader;
    public boolean rewardEnabled;

    public RewardSceneLoader(KsRewardLoader loader) {
        this.loader = loader;
    }

    public final void loadAd(MediationAdSlotValueSet mediationAdSlotValueSet) {
        KsRewardLoader realLoader = this.loader;

        long adnId = 0;
        try {
            adnId = Long.valueOf(mediationAdSlotValueSet.getADNId());
        } catch (Exception e) {
            realLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(adnId);
        Map<String, String> keyValueMap = new HashMap<>();
        String userID = mediationAdSlotValueSet.getUserId();
        if (userID != null) {
            keyValueMap.put("thirdUserId", userID);
        }
        Map<String, Object> map = mediationAdSlotValueSet.getExtraObject();
        // The "ks" extra goes through String.valueOf, so any object stored there is sent in its
        // toString form.
        if (map != null && map.get("ks") != null) {
            keyValueMap.put("extraData", String.valueOf(map.get("ks")));
        }
        // Callback data is set only when at least one key was added, so an empty map is never
        // passed to the builder.
        if (keyValueMap.size() > 0) {
            builder.rewardCallbackExtraData(keyValueMap);
        }
        KsScene scene = builder.build();
        RewardVideoBridge.loadScene(new RewardVideoBridge(mediationAdSlotValueSet, realLoader.getGMBridge(), rewardEnabled),
                scene);
    }
}
