/*
 * Converts a self-rendered mediation ad into a banner view chosen by its image mode. Modes 5 and
 * 15 are built by the slot's createAdView. Modes 2, 3, 4 and 16 each inflate a layout, fill a
 * matching holder, build a MediationViewBinder over the same view ids and hand all of it to the
 * slot's bindHolder. Any other mode yields null, and the slot's activity is the inflation context
 * throughout.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.mtesttools.R;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

/**
 * 自渲染banner转component的监听回调
 */
public final class NativeBannerListener extends MediationNativeToBannerListener {
    /**
     * Owning slot; it supplies the activity for inflation and the createAdView and bindHolder
     * helpers that every branch depends on.
     */
    public final NativeExpressAdSlot slot;

    public NativeBannerListener(NativeExpressAdSlot slot) {
        this.slot = slot;
    }

    /**
     * 根据广告图片模式创建 banner 视图
     *
     * @param ad 自渲染广告信息
     */
    @Override
    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo ad) {

        // Stays null for image modes not handled below, so the caller receives null for them.
        View view = null;
        // Modes 5 and 15 skip the holder and binder steps here entirely and let the slot build the
        // view.
        if (ad.getAdImageMode() == 5 || ad.getAdImageMode() == 15) {
            view = slot.createAdView(ad);
        } else if (ad.getAdImageMode() == 2) {
            // With a null root, the top-level layout attributes of the inflated layout are not
            // applied as layout params.
            view = LayoutInflater.from(slot.activity).inflate(2131427649, null, false);
            // The holder's view ids must match the ids given to the binder below, since both
            // describe the same inflated layout.
            ImageModeTwoHolder holder = new ImageModeTwoHolder();
            holder.titleText = view.findViewById(R.id.native_ad_title);
            holder.sourceText = view.findViewById(R.id.native_ad_source);
            holder.descriptionText = view.findViewById(R.id.native_ad_desc);
            holder.mainImage = view.findViewById(R.id.iv_listitem_image);
            holder.iconImage = view.findViewById(R.id.iv_listitem_icon);
            // The holder's logo field is filled from the dislike image id, while the binder's logo
            // slot uses the logo layout id.
            holder.logoImage = view.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = view.findViewById(R.id.btn_listitem_creative);
            // The builder takes the same layout id used for inflation, and each setter maps an ad
            // asset to a view id in that layout.
            MediationViewBinder binder = new MediationViewBinder.Builder(2131427649)
                    .titleId(R.id.native_ad_title)
                    .sourceId(R.id.native_ad_source)
                    .descriptionTextId(R.id.native_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .logoLayoutId(R.id.gdt_ad_logo_layout)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            // Called only after every holder field is set, so the slot receives a fully populated
            // holder along with the binder.
            slot.bindHolder(view, holder, ad, binder);
            if (ad.getImageUrl() != null) {
                ad.getImageUrl();
            }
        } else if (ad.getAdImageMode() == 3) {

            // Mode 3 uses a different layout id but the same view ids and holder fields as mode 2.
            view = LayoutInflater.from(slot.activity).inflate(2131427646, null, false);
            ImageModeThreeHolder holder = new ImageModeThreeHolder();
            holder.titleText = view.findViewById(R.id.native_ad_title);
            holder.descriptionText = view.findViewById(R.id.native_ad_desc);
            holder.sourceText = view.findViewById(R.id.native_ad_source);
            holder.mainImage = view.findViewById(R.id.iv_listitem_image);
            holder.iconImage = view.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = (view.findViewById(R.id.iv_listitem_dislike));
            holder.callToActionButton = view.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = view.findViewById(R.id.gdt_ad_logo_layout);
            // Same view ids as mode 2; only the layout id and the setter order differ, and the
            // order does not change the mapping.
            MediationViewBinder binder = new MediationViewBinder.Builder(2131427646)
                    .titleId(R.id.native_ad_title)
                    .descriptionTextId(R.id.native_ad_desc)
                    .sourceId(R.id.native_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.gdt_ad_logo_layout)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            slot.bindHolder(view, holder, ad, binder);
            if (ad.getImageUrl() != null) {
                ad.getImageUrl();
            }
        } else if (ad.getAdImageMode() == 4) {
            //三小图  view
            view = LayoutInflater.from(slot.activity).inflate(R.layout.ttnative_banner_ad_group_img, null, false);
            ThreeImageViewHolder holder = new ThreeImageViewHolder();
            holder.titleText = view.findViewById(R.id.native_ad_title);
            holder.sourceText = view.findViewById(R.id.native_ad_source);
            holder.descriptionText = view.findViewById(R.id.native_ad_desc);
            holder.groupImage1 = view.findViewById(R.id.listitem_img1);
            holder.groupImage2 = view.findViewById(R.id.listitem_img2);
            holder.groupImage3 = view.findViewById(R.id.listitem_img3);
            holder.iconImage = view.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = view.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = view.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = view.findViewById(R.id.gdt_ad_logo_layout);
            // listitem_img1 is registered both as the main image and as the first group image.
            MediationViewBinder binder = new MediationViewBinder.Builder(R.layout.ttnative_banner_ad_group_img)
                    .titleId(R.id.native_ad_title)
                    .descriptionTextId(R.id.native_ad_desc)
                    .sourceId(R.id.native_ad_source)
                    .mainImageId(R.id.listitem_img1)
                    .logoLayoutId(R.id.gdt_ad_logo_layout)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .groupImage1Id(R.id.listitem_img1)
                    .groupImage2Id(R.id.listitem_img2)
                    .groupImage3Id(R.id.listitem_img3)
                    .build();
            slot.bindHolder(view, holder, ad, binder);
            if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
                String image1 = ad.getImageList().get(0);
                String image2 = ad.getImageList().get(1);
                String image3 = ad.getImageList().get(2);
                if (image1 != null) {
                    ad.getImageUrl();
                }
                if (image2 != null) {
                    ad.getImageUrl();
                }
                if (image3 != null) {
                    ad.getImageUrl();
                }
            }
        } else if (ad.getAdImageMode() == 16) {
            //竖版大图  view
            view = LayoutInflater.from(slot.activity).inflate(R.layout.ttnative_banner_ad_vertical_big_img, null, false);
            ImageModeSixteenHolder holder = new ImageModeSixteenHolder();
            holder.titleText = view.findViewById(R.id.native_ad_title);
            holder.sourceText = view.findViewById(R.id.native_ad_source);
            holder.descriptionText = view.findViewById(R.id.native_ad_desc);
            holder.mainImage = view.findViewById(R.id.iv_listitem_image);
            holder.iconImage = view.findViewById(R.id.iv_listitem_icon);
            holder.logoImage = view.findViewById(R.id.iv_listitem_dislike);
            holder.callToActionButton = view.findViewById(R.id.btn_listitem_creative);
            RelativeLayout logoLayout = view.findViewById(R.id.gdt_ad_logo_layout);
            MediationViewBinder binder = new MediationViewBinder.Builder(R.layout.ttnative_banner_ad_vertical_big_img)
                    .titleId(R.id.native_ad_title)
                    .descriptionTextId(R.id.native_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .iconImageId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .sourceId(R.id.native_ad_source)
                    .logoLayoutId(R.id.gdt_ad_logo_layout)
                    .build();

            slot.bindHolder(view, holder, ad, binder);
            if (ad.getImageUrl() != null) {
                ad.getImageUrl();
            }
        }
        // Returns the built view, or null when the image mode matched no branch.
        return view;
    }

}
