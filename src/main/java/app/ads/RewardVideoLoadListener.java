/*
 * Receives reward-video load callbacks from the ad SDK and records each outcome on the shared
 * RewardVideoSlot. A failure clears the slot's loaded flag, a successful load stores the ad and
 * sets the flag, and either cache callback sets the flag. After updating the slot, each callback
 * passes its event name to the slot's listener, cast to AdSlotDetailActivity. The error callback
 * also passes an AdError. No listener is notified when the slot has none set, but the slot state
 * is still updated.
 */
package app.ads;

import android.util.Log;

import com.bytedance.mtesttools.act.AdSlotDetailActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
	public final RewardVideoSlot slot;

	public RewardVideoLoadListener(RewardVideoSlot rewardVideoSlot) {
		super();
		this.slot = rewardVideoSlot;
	}

	@Override
	public final void onError(int code, String message) {


		// Writes the failure between start and end banner lines so it stands out in the log.
		Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info start"));
		Log.e("a", String.format("回调方法名称 methodName =  %1$s", "onRewardVideoLoadFail"));
		Log.e("a", String.format("error_code = %1$s error_message = %2$s", code, message));
		Log.e("a", String.format("-------------------------- %1$s --------------------------", "tools error info end"));


		RewardVideoSlot view = this.slot;

		// The flag is cleared before the listener is notified, so the listener already sees the
		// slot as not loaded.
		view.loaded = false;
		DownloadListenerHolder callback = view.listener;
		if (callback == null) {
			return;
		}

		((AdSlotDetailActivity) callback).onAdCallback("onRewardVideoLoadFail", new AdError(code, message));
	}

	@Override
	public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
		RewardVideoSlot view = this.slot;

		// The ad is stored before the listener is notified, so the listener can read it from the
		// slot.
		view.rewardVideoAd = ad;
		view.loaded = true;
		DownloadListenerHolder callback = view.listener;
		if (callback == null) {
			return;
		}

		((AdSlotDetailActivity) callback).onAdCallback("onRewardVideoAdLoad", null);
	}

	@Override
	public final void onRewardVideoCached() {
		RewardVideoSlot view = this.slot;

		view.loaded = true;
		DownloadListenerHolder callback = view.listener;
		if (callback == null) {
			return;
		}

		((AdSlotDetailActivity) callback).onAdCallback("onRewardVideoCached", null);
	}

	@Override
	public final void onRewardVideoCached(TTRewardVideoAd ad) {
		RewardVideoSlot view = this.slot;

		view.loaded = true;
		DownloadListenerHolder callback = view.listener;
		if (callback == null) {
			return;
		}

		((AdSlotDetailActivity) callback).onAdCallback("onRewardVideoCached", null);
	}
}
