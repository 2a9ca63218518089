/*
 * Shows four entry tiles and a banner ad slot, whose views ButterKnife binds through
 * LoreFragment_ViewBinding. Three tiles open EncyclopediaActivity with a type string for logged-in
 * VIP users. Everyone else goes through a server control value that picks the new member page or
 * the default one. The fourth tile instead checks the health_vip value and shows either a dialog
 * or the purine food page. When the ad SDK holder reports that it is set up, initData asks for a
 * banner express ad and puts the first one returned into the container.
 */
package uni.UNIB54B607.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.base.BaseFragment;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.health.activity.HealthActivity;
import uni.UNIB54B607.health.widget.HealthyDialog;
import uni.UNIB54B607.liveoauth.TTAdManagerHolder;
import uni.UNIB54B607.lore.acticity.EncyclopediaActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.OSUtils;
import uni.UNIB54B607.utils.ScreenUtil;

public class LoreFragment extends BaseFragment {
    /**
     * These fields are package-private because the binding class assigns them directly, and they
     * are null again after unbind.
     */
    @BindView(R.id.ll_additive)
    View ll_additive;
    @BindView(R.id.ll_food)
    View ll_food;
    @BindView(R.id.ll_essence)
    View ll_essence;
    @BindView(R.id.ll_piaolin)
    View ll_piaolin;
    @BindView(R.id.container)
    FrameLayout frameLayout;

    public static Fragment getInstance() {
        return new LoreFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lore;
    }

    @Override
    public void initData() {
        // If the SDK flag is false at this point, this fragment sends no banner request, and
        // nothing here tries again later.
        if (TTAdManagerHolder.sInit) {
            loadBannerAd(getActivity());
        }
    }

    @Override
    public void initView(View view) {
        ll_additive.setOnClickListener(new DebounceClickListener(v -> {
            // Short-circuit order means a guest never reaches Constants.userInfo, and a logged-in
            // non-VIP user is treated like a guest.
            if (!Constants.isLogin() || !Constants.userInfo.isVip()) {
                // The method reference only becomes the default jump, which runs when the control
                // value holds no "1" or the request fails.
                checkMemberJumpControl(this::openMemberPageFromAdditive);
                return;
            }
            Bundle bundle = new Bundle();
            // The value under "lore_key_type" tells EncyclopediaActivity which catalogue to show,
            // and each tile passes its own value.
            bundle.putString("lore_key_type", "additive");
            startActivity(EncyclopediaActivity.class, bundle);
        }));

        ll_food.setOnClickListener(new DebounceClickListener(v -> {
            if (!Constants.isLogin() || !Constants.userInfo.isVip()) {
                checkMemberJumpControl(this::openMemberPageFromFood);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("lore_key_type", "food_ingredient");
            startActivity(EncyclopediaActivity.class, bundle);
        }));

        ll_essence.setOnClickListener(new DebounceClickListener(v -> {
            if (!Constants.isLogin() || !Constants.userInfo.isVip()) {
                checkMemberJumpControl(this::openMemberPageFromEssence);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("lore_key_type", "flavor");
            startActivity(EncyclopediaActivity.class, bundle);
        }));

        ll_piaolin.setOnClickListener(new DebounceClickListener(v -> {
            // Reversed from the other entries: a guest or health_vip equal to "1" shows the dialog,
            // and any other value opens the purine food page.
            if (!Constants.isLogin() || Constants.userInfo.getHealth_vip().equals("1")) {
                showHealthyDialog();
            } else {
                // This page takes its choice from the "health_key_type" key, not the lore key that
                // the other tiles use.
                Bundle bundle = new Bundle();
                bundle.putString("health_key_type", "purine_food");
                startActivity(HealthActivity.class, bundle);
            }
        }));
    }

    /**
     * Unlike the copy in KnowledgeFragment, this does not re-check VIP status before opening
     * MemberNewActivity. Any "1" in the value, such as "01", picks the new page.
     */
    private void checkMemberJumpControl(Runnable defaultJump) {
        DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
            @Override
            public void onSuccess(String controlValues) {
                if (controlValues.contains("1")) {
                    LoreFragment.this.startActivity(MemberNewActivity.class);
                } else {
                    defaultJump.run();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a failed request the default member page still opens.
                defaultJump.run();
            }
        });
    }

    /**
     * Each static wrapper just calls its private method, and all three end up opening
     * MemberActivity.
     */
    static void openMemberPageFromFood(LoreFragment fragment) { fragment.openMemberPageFromFood(); }

    private void openMemberPageFromFood() {
        startActivity(MemberActivity.class);
    }

    static void openMemberPageFromAdditive(LoreFragment fragment) { fragment.openMemberPageFromAdditive(); }

    private void openMemberPageFromAdditive() {
        startActivity(MemberActivity.class);
    }

    static void openMemberPageFromEssence(LoreFragment fragment) { fragment.openMemberPageFromEssence(); }

    private void openMemberPageFromEssence() {
        startActivity(MemberActivity.class);
    }

    private void showHealthyDialog() {
        // The dialog is built on this fragment's current context.
        new HealthyDialog(this.getContext()).show();
    }

    private void loadBannerAd(Activity activity) {
        // A fresh ad loader is made from the given activity on each call.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //创建广告请求参数
        AdSlot adSlot = buildBannerAdslot();
        //请求广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failure is logged and no new request is started, so no banner is shown.
                Log.e("==============", "onError: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the container as it was, and only the first ad in
                // a longer list is used.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                showBannerView(activity, ads.get(0), frameLayout);
            }
        });
    }

    private AdSlot buildBannerAdslot() {
        DisplayMetrics localDisplayMetrics = getResources().getDisplayMetrics();

        int width = localDisplayMetrics.widthPixels;
        if (OSUtils.isVivo()) {
            width-= ScreenUtil.dip2px(getContext(), 20);
        }
        return new AdSlot.Builder()
                .setCodeId("103570560")
                .setImageAcceptedSize(width, ScreenUtil.dip2px(getContext(), 120))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Nullable
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {
                                // Returning null means this listener supplies no custom view when
                                // a native ad is served through the banner slot.
                                return null;
                            }
                        })
                        .build())
                .build();
    }

    private void showBannerView(Activity activity, TTNativeExpressAd bannerAd, ViewGroup viewGroup) {
        // With no ad or no container there is nothing to place, so no listeners are attached.
        if (bannerAd == null || viewGroup == null) {
            return;
        }
        //设置广告互动监听回调
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                // The eCPM details are looked up only when the mediation manager and its show info
                // are present, and the values read are not stored.
                MediationBaseManager m = bannerAd.getMediationManager();
                if (m != null && m.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = m.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("==============", "onRenderFail: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("==============", "onRenderSuccess: ");
            }
        });
        //设置dislike弹窗
        bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason clears the whole container, which removes the banner.
                viewGroup.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });
        View bannerView = bannerAd.getExpressAdView();
        if (bannerView != null) {
            // Clearing the container first means it holds at most one banner, and a null ad view
            // leaves it untouched.
            viewGroup.removeAllViews();
            viewGroup.addView(bannerView);
        }

    }
}
