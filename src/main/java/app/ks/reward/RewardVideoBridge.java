/*
 * Adapts a Ks rewarded-video load to the mediation bridge protocol. The constructor registers the
 * bridge with the callback function under key 8035. From then on, the mediation side drives it
 * through call and applyFunction using integer action ids. Readiness and an extra string are
 * fetched on the shared single-thread executor with a 500 ms wait, while show and destroy are
 * posted to the main thread. Each of these steps does nothing or returns a default when enabled is
 * false.
 */
package app.ks.reward;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import garvivia.tasks.DestroyTask;
import utils.CollectionUtils;

public final class RewardVideoBridge extends MediationBaseAdBridge {
    public final Function functionCallback;
    public final KsLoadManager.RewardVideoAdListener rewardListener = new KsRewardVideoAdListener();
    public final boolean enabled;

    public RewardVideoBridge(MediationAdSlotValueSet slot, Function cb, boolean enabled) {
        super(slot, cb);
        this.enabled = enabled;
        functionCallback = cb;
        SparseArray<Object> map = new SparseArray<>();
        // apply runs inside the constructor, after enabled and functionCallback are assigned, so
        // the receiver gets this with both fields already set.
        CollectionUtils.fill(8128, map,
                -99999987, -99999985, Void.class);
        map.put(8035, this);
        functionCallback.apply(map);
    }

    public static void loadScene(RewardVideoBridge bridge, KsScene scene) {
        bridge.loadRewardVideo(scene);
    }

    /**
     * Ignores its argument and returns 4, the same default that isReadyStatus starts from.
     */
    public static Integer defaultReadyStatus(RewardVideoBridge bridge) {
        return 4;
    }

    @Override
    public boolean hasDestroyed() {
        return true;
    }

    /**
     * 展示激励视频
     */
    private void showRewardVideo(Activity activity) {
        if (activity == null) {
            return;
        }
        // A null activity is checked first; a disabled bridge never posts the show task.
        if (!enabled) {
            return;
        }
        ExecutorUtils.runOnMainThread(new MultiTaskRunnable(0,
                this,
                activity));
    }

    /**
     * 代码位信息
     */
    @Override
    public ValueSet values() {
        return null;
    }


    @Override
    public Object applyFunction(int i, SparseArray map, Class cls) {
        String u;
        // Dispatches on the action id. 8113 shows using the Activity stored under key 20033, 8109
        // destroys, 8120 returns the destroyed flag, 8121 returns readiness and 8147 returns a
        // string. 8144 sends a loss notice. Any other id ends at checkClassType.
        if (i == 8113) {
            Activity s = MediationValueUtil.objectValue(map.get(20033), Activity.class, null);
            if (s != null) {
                showRewardVideo(s);

            }
        } else if (i == 8109) {
            onDestroy();
        } else if (i == 8120) {
            return hasDestroyed();
        } else if (i == 8121) {
            Integer s = isReadyStatus();
            //noinspection deprecation
            return isReadyStatusForProto2(s, map, cls);
        } else if (i == 8147) {
            if (!enabled) {
                u = null;
            } else {
                // Waits at most 500 ms. A timeout, an interruption or an exception in the task
                // yields null. On the single-thread pool, this task also waits behind any task
                // already queued.
                Future<String> j = ExecutorUtils.submit(new NullReturnTask(RewardVideoBridge.this));
                try {
                    u = j.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                    u = null;
                }
            }
            return u;
        } else if (i == 8144) {
            ScreenUtils.notifyLoss();
        }
        
        // Reached by 8113, 8109, 8144 and unknown ids; the value returned depends only on cls.
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        
        // Converting the ValueSet to a SparseArray lets call and applyFunction share one dispatch;
        // the cast to T is unchecked.
        SparseArray<Object> array = AdnAdapterValueSetBuilder.converToSparseArray(valueSet);
        return (T) applyFunction(id, array, type);
    }

    @Override
    public Integer isReadyStatus() {
        // For example, if disabled, 4 is returned at once. If enabled and the task returns 2
        // within 500 ms, the result is 2. A null result or a timeout keeps 4.
        Integer status = 4;
        if (enabled) {
            Future<Integer> some = ExecutorUtils.submit(new ReturnValueTask(RewardVideoBridge.this));
            try {
                Integer result = some.get(500, TimeUnit.MILLISECONDS);
                if (result != null) {
                    status = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return status;
    }

    public final void loadRewardVideo(KsScene scene) {
        // When the load manager is null, nothing is requested and no failure is reported.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, rewardListener);
        }
    }


    @Override
    public void onDestroy() {
        if (!enabled) {
            return;
        }
        // A disabled bridge skips destroy; otherwise DestroyTask runs later on the main thread,
        // not within this call.
        ExecutorUtils.runOnMainThread(new DestroyTask(15, this));
    }


}
