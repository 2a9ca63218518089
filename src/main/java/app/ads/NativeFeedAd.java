/*
 * Loads a single native feed ad for a test slot, and once feedAd holds an ad, inflates a matching
 * layout and places it into a caller-supplied FrameLayout. showAd must run first: it stores the
 * listener and code id, then starts the load with a FeedAdLoadListener bound to this instance.
 * bindContainer chooses between an express path and self-rendered layouts; the self-rendered ones
 * go through bindNativeView, which registers click areas and fills the text and the action button.
 * The getters read the shown ad's eCPM info and return null while no ad or info is present.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.mtesttools.R;
import com.bytedance.mtesttools.e.f_2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;

public final class NativeFeedAd extends AdSlotLoader {
    /**
     * Holds the FrameLayout most recently passed to bindContainer. It is recorded even when no ad
     * is available yet.
     */
    public ViewGroup container;
    /**
     * Null until an ad is assigned. bindContainer and the eCPM getters check it before use.
     */
    public TTFeedAd feedAd;
    /**
     * Taken from slotConfig.d() in showAd and returned by getSlotName, so it is null before showAd
     * runs.
     */
    public String codeId;
    /**
     * Set in showAd before the load starts, so it is in place for the callbacks created there.
     */
    public AdCallbackHost listener;

    @Override
    public void showAd(Activity activity, f_2 slotConfig, int position, AdCallbackHost listener) {
        // Both fields are written before the request is made, so they are already set when any
        // load callback runs.
        this.listener = listener;
        this.codeId = slotConfig.d();

        // Build slot
        AdSlot adSlot = (new AdSlot.Builder()).setCodeId(this.codeId).setAdCount(1).setImageAcceptedSize(1080, 500)
                .setExpressViewAcceptedSize(400.0F, 300.0F)
                .setMediationAdSlot((new MediationAdSlot.Builder()).setExtraObject("testToolSlotId", "gm_test_slot_" + slotConfig.i())
                        .setMuted(true).setVolume(1.0F).setBidNotify(true).build()).build();

        // Create ad and load
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The slot asks for one ad, with a 1080x500 accepted image size and a 400x300 express
        // size. Its mediation part is muted at volume 1.0, has bid notification on, and is tagged
        // "testToolSlotId" with "gm_test_slot_" followed by slotConfig.i().
        adNative.loadFeedAd(adSlot, new FeedAdLoadListener(this));
    }

    /**
     * Chooses a layout first by the express flag and then by image mode. Express ads render into
     * item_express_ad; modes 2, 3, 4 and 16 each use their own image layout; modes 5 and 15 both
     * go to createVideoView; any other mode only reports an error. The resulting view replaces the
     * container's children, and with no view the container keeps its old content.
     */
    @Override
    public void bindContainer(FrameLayout frameLayout, Activity activity) {
        // The container is stored before the null check, so it is remembered even when there is no
        // ad to show.
        this.container = frameLayout;
        // With no ad there is nothing to inflate. A message is reported and the container is left
        // unchanged.
        if (this.feedAd == null) {
            util.ErrorReporter.show(activity, "暂无数据，请稍后重试");
            return;
        }

        View adView = null;
        // Express ads are rendered by the SDK into the inner ad_sdk_container held by a
        // FeedHolder. render() is the last call, made after the dislike, render and video
        // listeners are attached.
        if (this.feedAd.getMediationManager().isExpress()) {
            final TTFeedAd ad = this.feedAd;

            try {
                adView = LayoutInflater.from(activity).inflate(R.layout.item_express_ad, frameLayout, false);
                feed.FeedHolder expressHolder = new feed.FeedHolder(0);
                expressHolder.adContainer = (FrameLayout) adView.findViewById(R.id.ad_sdk_container);

                // A dislike callback bound to this instance is installed only when the mediation
                // manager reports dislike support.
                if (ad.getMediationManager().hasDislike()) {
                    ad.setDislikeCallback(activity, new ClearViewDislikeCallback(this));
                }

                ad.setExpressRenderListener(new ExpressRenderCallback(this, expressHolder, ad, 1));
                ad.setVideoAdListener(new FeedVideoEventListener(this));
                ad.render();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.feedAd.getImageMode() == 2) {
            final TTFeedAd ad = this.feedAd;
            // Mode 2 fills an ImageOnlyHolderB from item_ad_image_b. The binder lists the same
            // view ids for the mediation layer: title, source, description, main image, logo area,
            // button and icon.
            adView = LayoutInflater.from(activity).inflate(R.layout.item_ad_image_b, frameLayout, false);
            ImageOnlyHolderB holder = new ImageOnlyHolderB();
            holder.titleText = adView.findViewById(R.id.tv_listitem_ad_title);
            holder.sourceText = adView.findViewById(R.id.tv_listitem_ad_source);
            holder.descriptionText = adView.findViewById(R.id.tv_listitem_ad_desc);
            holder.mainImage = (ImageView) adView.findViewById(R.id.iv_listitem_image);
            holder.iconImage = (ImageView) adView.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = (ImageView) adView.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = (Button) adView.findViewById(R.id.btn_listitem_creative);

            MediationViewBinder binder = (new MediationViewBinder.Builder(R.layout.item_ad_image_b))
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .logoLayoutId(R.id.rl_listitem_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            // The holder is stored as the view's tag before binding, so it can be reached from the
            // view afterwards.
            adView.setTag(holder);
            this.bindNativeView(activity, adView, holder, ad, binder);

            if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                TTImage image = (TTImage) ad.getImageList().get(0);
                image.getImageUrl();
            }
        } else if (this.feedAd.getImageMode() == 3) {
            // Mode 3 repeats the mode 2 steps with item_ad_image_alt and an ImageOnlyHolderAlt.
            final TTFeedAd ad = this.feedAd;

            adView = LayoutInflater.from(activity).inflate(R.layout.item_ad_image_alt, frameLayout, false);
            ImageOnlyHolderAlt holder = new ImageOnlyHolderAlt();
            holder.titleText = adView.findViewById(R.id.tv_listitem_ad_title);
            holder.descriptionText = adView.findViewById(R.id.tv_listitem_ad_desc);
            holder.sourceText = adView.findViewById(R.id.tv_listitem_ad_source);
            holder.mainImage = (ImageView) adView.findViewById(R.id.iv_listitem_image);
            holder.iconImage = (ImageView) adView.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = (ImageView) adView.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = (Button) adView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = (RelativeLayout) adView.findViewById(R.id.rl_listitem_ad_logo);

            MediationViewBinder binder = (new MediationViewBinder.Builder(R.layout.item_ad_image_alt))
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.rl_listitem_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            adView.setTag(holder);
            this.bindNativeView(activity, adView, holder, ad, binder);

            if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                TTImage image = (TTImage) ad.getImageList().get(0);
                image.getImageUrl();
            }
        } else if (this.feedAd.getImageMode() == 4) {
            // Mode 4 fills three group images. The binder names only the first as the main image,
            // while bindNativeView adds all three as click views.
            final TTFeedAd ad = this.feedAd;
            adView = LayoutInflater.from(activity).inflate(R.layout.item_ad_three_image, frameLayout, false);
            ThreeImageExtraHolder holder = new ThreeImageExtraHolder();
            holder.titleText = adView.findViewById(R.id.tv_listitem_ad_title);
            holder.sourceText = adView.findViewById(R.id.tv_listitem_ad_source);
            holder.descriptionText = adView.findViewById(R.id.tv_listitem_ad_desc);
            holder.groupImage1 = (ImageView) adView.findViewById(R.id.iv_listitem_image1);
            holder.groupImage2 = (ImageView) adView.findViewById(R.id.iv_listitem_image2);
            holder.groupImage3 = (ImageView) adView.findViewById(R.id.iv_listitem_image3);
            holder.iconImage = (ImageView) adView.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = (ImageView) adView.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = (Button) adView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = (RelativeLayout) adView.findViewById(R.id.rl_listitem_ad_logo);

            MediationViewBinder binder = new MediationViewBinder.Builder(R.layout.item_ad_three_image)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image1)
                    .logoLayoutId(R.id.rl_listitem_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            adView.setTag(holder);
            this.bindNativeView(activity, adView, holder, ad, binder);

            if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
                TTImage image = (TTImage) ad.getImageList().get(0);
                image.getImageUrl();
                image = (TTImage) ad.getImageList().get(1);
                image.getImageUrl();
                image = (TTImage) ad.getImageList().get(2);
                image.getImageUrl();
            }
        } else if (this.feedAd.getImageMode() != 5) {
            // Mode 5 never enters this block; it falls to the final else and shares
            // createVideoView with mode 15. Mode 16 uses the voice layout with an
            // ImageOnlyHolderC.
            if (this.feedAd.getImageMode() == 16) {
                final TTFeedAd ad = this.feedAd;
                adView = LayoutInflater.from(activity).inflate(R.layout.item_voice_ad, frameLayout, false);
                ImageOnlyHolderC holder = new ImageOnlyHolderC();
                holder.titleText = adView.findViewById(R.id.tv_listitem_ad_title);
                holder.sourceText = adView.findViewById(R.id.tv_listitem_ad_source);
                holder.descriptionText = adView.findViewById(R.id.tv_listitem_ad_desc);
                holder.mainImage = (ImageView) adView.findViewById(R.id.iv_listitem_image);
                holder.iconImage = (ImageView) adView.findViewById(R.id.iv_listitem_icon);
                holder.logoImage = (ImageView) adView.findViewById(R.id.iv_listitem_dislike);
                holder.callToActionButton = (Button) adView.findViewById(R.id.btn_listitem_creative);
                RelativeLayout logoLayout = (RelativeLayout) adView.findViewById(R.id.rl_listitem_ad_logo);

                MediationViewBinder binder = (new MediationViewBinder.Builder(R.layout.item_voice_ad))
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .iconImageId(R.id.iv_listitem_icon)
                        .callToActionId(R.id.btn_listitem_creative)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .logoLayoutId(R.id.rl_listitem_ad_logo)
                        .build();

                adView.setTag(holder);
                this.bindNativeView(activity, adView, holder, ad, binder);

                if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                    TTImage image = (TTImage) ad.getImageList().get(0);
                    image.getImageUrl();
                }
            } else if (this.feedAd.getImageMode() != 15) {
                // Any remaining mode, for example 7, has no layout. Only the message is reported,
                // adView stays null and the container keeps its current children.
                util.ErrorReporter.show(activity, "图片展示样式错误");
            } else {
                final TTFeedAd ad = this.feedAd;
                // Mode 15 takes the same video path as mode 5; createVideoView returns null if its
                // inflation throws.
                adView = this.createVideoView(activity, frameLayout, ad);
            }
        } else {
            final TTFeedAd ad = this.feedAd;
            adView = this.createVideoView(activity, frameLayout, ad);
        }

        // Only a built view replaces the old children. Clearing them first keeps the container
        // from holding two ad views at once.
        if (adView != null) {
            // The ad fills the container.
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }

    /**
     * Returns the slot id from the shown ad's eCPM info. It is null when feedAd is null or when
     * getShowEcpm returns null.
     */
    @Override
    public String getPlacementId() {
        if (this.feedAd != null) {
            MediationAdEcpmInfo ecpmInfo = this.feedAd.getMediationManager().getShowEcpm();
            if (ecpmInfo != null) {
                return ecpmInfo.getSlotId();
            }
        }
        return null;
    }

    /**
     * Gives the code id that was requested, unlike getPlacementId, which reports the slot id from
     * the shown eCPM info.
     */
    @Override
    public String getSlotName() {
        return this.codeId;
    }

    /**
     * Follows the same two null cases as getPlacementId, but returns the whole info object.
     */
    @Override
    public MediationAdEcpmInfo getEcpmInfo() {
        return this.feedAd != null ? this.feedAd.getMediationManager().getShowEcpm() : null;
    }

    /**
     * Reports the SDK name from the shown eCPM info, with the same two null cases.
     */
    @Override
    public String getAdSource() {
        if (this.feedAd != null) {
            MediationAdEcpmInfo ecpmInfo = this.feedAd.getMediationManager().getShowEcpm();
            if (ecpmInfo != null) {
                return ecpmInfo.getSdkName();
            }
        }
        return null;
    }

    /**
     * Wires one self-rendered ad into an inflated view. It sets up the dislike control, registers
     * the click and creative views, then fills the title, description, source and action button.
     * The context is cast to Activity twice, so callers must pass an Activity.
     */
    public void bindNativeView(Context context, View adView, NativeAdViewHolder holder, TTFeedAd ad, MediationViewBinder binder) {
        // With dislike support, the logo image is made visible and, when clicked, hands the ad's
        // dislike dialog to a listener bound to this instance.
        if (ad.getMediationManager().hasDislike()) {
            TTAdDislike dislikeDialog = ad.getDislikeDialog((Activity) context);
            holder.logoImage.setVisibility(View.VISIBLE);
            holder.logoImage.setOnClickListener(new DislikeClickListener(this, dislikeDialog));
        } else if (holder.logoImage != null) {
            holder.logoImage.setVisibility(View.GONE);
        }

        // Every layout makes the whole ad view, its three text views and its icon clickable. The
        // instanceof chain then adds the image or media views that only some holders have, for
        // example all three images for ThreeImageExtraHolder.
        ArrayList clickViews = new ArrayList();
        clickViews.add(adView);
        clickViews.add(holder.sourceText);
        clickViews.add(holder.titleText);
        clickViews.add(holder.descriptionText);
        clickViews.add(holder.iconImage);

        if (holder instanceof ImageOnlyHolderAlt) {
            clickViews.add(((ImageOnlyHolderAlt) holder).mainImage);
        } else if (holder instanceof ImageOnlyHolderB) {
            clickViews.add(((ImageOnlyHolderB) holder).mainImage);
        } else if (holder instanceof ImageOnlyHolderC) {
            clickViews.add(((ImageOnlyHolderC) holder).mainImage);
        } else if (holder instanceof MediaFrameAltHolder) {
            clickViews.add(((MediaFrameAltHolder) holder).mediaFrame);
        } else if (holder instanceof ThreeImageExtraHolder) {
            ThreeImageExtraHolder threeImageHolder = (ThreeImageExtraHolder) holder;
            clickViews.add(threeImageHolder.groupImage1);
            clickViews.add(threeImageHolder.groupImage2);
            clickViews.add(threeImageHolder.groupImage3);
        }

        // Only the call-to-action button is passed as a creative view, separately from the
        // ordinary click views.
        ArrayList creativeViews = new ArrayList();
        creativeViews.add(holder.callToActionButton);

        // The ad is registered with the caller-built binder and a NativeAdInteractionHandler bound
        // to this instance.
        ad.registerViewForInteraction((Activity) context, (ViewGroup) adView, clickViews, creativeViews, null, new NativeAdInteractionHandler(this), binder);

        holder.titleText.setText(ad.getTitle());
        holder.descriptionText.setText(ad.getDescription());
        // A null or empty source falls back to the fixed label "广告来源".
        holder.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());

        if (ad.getIcon() != null) {
            TTImage icon = ad.getIcon();
            icon.getImageUrl();
        }

        Button actionButton = holder.callToActionButton;
        // The interaction type decides the button. Types 2 and 3 show the ad's button text or
        // "查看详情"; type 4 shows it or "立即下载"; type 5 always shows "立即拨打" whatever getButtonText
        // returns; any other value hides the button and reports an error.
        switch (ad.getInteractionType()) {
            case 2:
            case 3:
                actionButton.setVisibility(View.VISIBLE);
                String detailText = TextUtils.isEmpty(ad.getButtonText()) ? "查看详情" : ad.getButtonText();
                actionButton.setText(detailText);
                break;
            case 4:
                actionButton.setVisibility(View.VISIBLE);
                String downloadText = TextUtils.isEmpty(ad.getButtonText()) ? "立即下载" : ad.getButtonText();
                actionButton.setText(downloadText);
                break;
            case 5:
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("立即拨打");
                break;
            default:
                actionButton.setVisibility(View.GONE);
                util.ErrorReporter.show(context, "交互类型异常");
        }
    }

    /**
     * Builds the video layout that bindContainer uses for modes 5 and 15. It inflates
     * item_ad_video_alt, fills a MediaFrameAltHolder whose media frame the binder names as the
     * media view, attaches the video and download listeners, then binds through bindNativeView. It
     * returns null only when inflation throws; a later exception is printed and the partly bound
     * view is still returned.
     */
    public View createVideoView(Context context, FrameLayout frameLayout, TTFeedAd ad) {
        View adView = null;
        try {
            adView = LayoutInflater.from(context).inflate(R.layout.item_ad_video_alt, frameLayout, false);
            MediaFrameAltHolder holder = new MediaFrameAltHolder();
            holder.titleText = adView.findViewById(R.id.tv_listitem_ad_title);
            holder.descriptionText = adView.findViewById(R.id.tv_listitem_ad_desc);
            holder.sourceText = adView.findViewById(R.id.tv_listitem_ad_source);
            holder.mediaFrame = (FrameLayout) adView.findViewById(R.id.fl_listitem_media_alt);
            holder.iconImage = (ImageView) adView.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = (ImageView) adView.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = (Button) adView.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = (RelativeLayout) adView.findViewById(R.id.rl_listitem_ad_logo);

            MediationViewBinder binder = (new MediationViewBinder.Builder(R.layout.item_ad_video_alt))
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.fl_listitem_media_alt)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.rl_listitem_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();

            adView.setTag(holder);

            // Both listeners are attached to the ad before bindNativeView registers the view for
            // interaction.
            ad.setVideoAdListener(new FeedVideoStateListener(this));
            ad.setDownloadListener(new download.DownloadListener2(this, context, 20));
            this.bindNativeView(context, adView, holder, ad, binder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adView;
    }
}
