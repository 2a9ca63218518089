/*
 * Handles the result of a health-content request for HealthActivity: success hides the loading
 * indicator and opens the video player with the returned entity, while failures go either to the
 * member jump check with one of two fallback tasks or to a plain toast. It also implements
 * UnlockListener so those fallback tasks can call back into it, and both fallbacks open
 * MemberActivity.
 */
package uni.UNIB54B607.health.activity;

import android.os.Bundle;

import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.entity.HealthVideoEntity;
import uni.UNIB54B607.repository.net.NetworkCallback;

class HealthActivity$4 implements NetworkCallback<HealthVideoEntity>, HealthActivity.UnlockListener {
    final HealthActivity this$0;

    public HealthActivity$4(HealthActivity healthActivity) {
        this.this$0 = healthActivity;
    }

    /**
     * Static entry points that let HealthActivityDelayedTask call the two openers.
     */
    public static void dispatchOpenMemberPageForLocked(HealthActivity$4 callback) {
        callback.openMemberPageForLocked();
    }

    public static void dispatchOpenMemberPageForBadResponse(HealthActivity$4 callback) {
        callback.openMemberPageForBadResponse();
    }

    public void openMemberPageForBadResponse() {
        this.this$0.startActivity(MemberActivity.class);
    }

    public void openMemberPageForLocked() {
        this.this$0.startActivity(MemberActivity.class);
    }

    @Override
    public void onError(Throwable throwable) {
        this.this$0.hideLoading();
        // A parse failure of this kind or an IllegalStateException is handled as a member jump
        // with task 0. A null message from any other exception falls through to the later branches.
        if ((throwable instanceof IllegalStateException) || (throwable.getMessage() != null && throwable.getMessage().contains("Expected a string but was BEGIN_ARRAY at line 1 column 50 path $.data"))) {
            // Task 0 is the fallback for an unreadable response; it runs only if the member jump
            // check does not open the new member page.
            HealthActivity.checkMemberJump(this.this$0, new HealthActivityDelayedTask(this, 0));
        } else if ("未解锁".equals(throwable.getMessage())) {
            HealthActivity.checkMemberJump(this.this$0, new HealthActivityDelayedTask(this, 1));
        } else {
            this.this$0.showToast(throwable.getMessage());
        }
    }

    @Override
    public void onSuccess(HealthVideoEntity healthVideoEntity) {
        this.this$0.hideLoading();
        // A null entity ends the request silently once the loading indicator is hidden.
        if (healthVideoEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("health_data", healthVideoEntity);
            this.this$0.startActivity(HealthVideoPlayActivity.class, bundle);
        }
    }
}
