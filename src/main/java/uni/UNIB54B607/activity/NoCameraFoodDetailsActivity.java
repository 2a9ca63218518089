/*
 * Uploads the photo held by PhotoManager as a multipart "img" part to
 * DataRepository.cameraSearchGood. If the result carries a non-empty goods grade, it hands the
 * entity to CameraFoodDetailsActivity and closes itself. Otherwise it hides the loading indicator,
 * reveals the isShow view and displays the captured photo. The buttons close the screen, open
 * SearchActivity or open a zoomed view of the photo. Separate helpers request a banner express ad
 * and put the first one returned into the container FrameLayout.
 */
package uni.UNIB54B607.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.CamerafoodDetailsEntitiy;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.acticity.SearchActivity;
import uni.app.utils.ImageLoaderUtil;
import uni.UNIB54B607.utils.PhotoManager;
import uni.UNIB54B607.utils.ScreenUtil;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.UIUtils;

/**
 * Screen shown for a photo search; its view fields are filled by
 * NoCameraFoodDetailsActivity_ViewBinding and set back to null by its unbind.
 */
public class NoCameraFoodDetailsActivity extends BaseActivity {
    @BindView(R.id.txt_basic_bar_title)
    TextView txtTitle;


    /**
     * Hidden while the upload runs and shown when no graded result came back; the callbacks
     * null-check it because unbind can clear it before a response arrives.
     */
    @BindView(R.id.view_isshow)
    View isShow;

    @BindView(R.id.btn_search)
    View btnSearch;

    @BindView(R.id.btn_again)
    View btnAgain;

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.img_loading)
    ImageView loading;


    /**
     * Holds the banner ad view; showBannerView replaces its children and the dislike callback
     * empties it.
     */
    @BindView(R.id.container)
    FrameLayout frameLayout;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_no_camera_food_details;
    }

    /**
     * A null context is ignored. No extras are passed, because the photo is read from the
     * PhotoManager singleton instead.
     */
    public static void launch(Context context) {
        if (context == null)
            return;
        context.startActivity(new Intent(context, NoCameraFoodDetailsActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // The upload starts as soon as data initialisation runs, with no user action.
        cameraSearchGood();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        txtTitle.setText("拍照结果");

        btnAgain.setOnClickListener(this::onAgainClick);
        btnSearch.setOnClickListener(this::onSearchClick);
        img.setOnClickListener(this::onImageClick);
    }


    /**
     * 拍照搜索商品
     */
    private void cameraSearchGood() {

        try {


            // Hide the result area and show the loading image before the request, so only one of
            // them is visible at a time.
            isShow.setVisibility(View.GONE);

            UIUtils.showImageView(this, loading);

            // If this is null, photoFile.getName() below throws NullPointerException, which the
            // catch at the end turns into a toast instead of a crash.
            File photoFile = PhotoManager.getInstance().getPhotoFile();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
            // The server receives the file under the form field "img", keeping the photo's own
            // file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("img", photoFile.getName(), requestBody);
            DataRepository.getInstance().cameraSearchGood(part, new NetworkCallback<CamerafoodDetailsEntitiy>() {

                @Override
                public void onSuccess(CamerafoodDetailsEntitiy entitiy) {
                    if (entitiy != null) {

                        // A response only counts as a match when its goods grade is non-empty; an
                        // entity with an empty grade falls back to the same view as a failure.
                        if (!StringUtil.isEmpty(entitiy.getGoods_grade())) {
                            CameraFoodDetailsActivity.launch(NoCameraFoodDetailsActivity.this, entitiy);
                            // Finishing removes this screen, so pressing back on the details
                            // screen skips this intermediate result.
                            finish();
                        } else {
                            if (isShow != null) {
                                isShow.setVisibility(View.VISIBLE);
                            }
                            UIUtils.hideImageView(loading);
                            // Decodes the full file from its absolute path so the user still sees
                            // the photo that found no match.
                            ImageLoaderUtil.loadBitmap(img, BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
                        }
                    } else {
                        if (isShow != null) {
                            isShow.setVisibility(View.VISIBLE);
                        }
                        UIUtils.hideImageView(loading);
                        ImageLoaderUtil.loadBitmap(img, BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The error path ends in the same visible state as an empty or ungraded
                    // result: loading hidden, isShow visible and the photo shown.
                    UIUtils.hideImageView(loading);
                    if (isShow != null) {
                        isShow.setVisibility(View.VISIBLE);
                    }
                    ImageLoaderUtil.loadBitmap(img, BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
                }
            });


        }catch (NullPointerException e){
            // Only NullPointerException is caught here; it prompts the user to upload the photo
            // again.
            showToast("请重新上传识别！");
        }
    }


    static void onAgainClick(NoCameraFoodDetailsActivity activity, View v) { activity.onAgainClick(v); }

    private void onAgainClick(View v) {
        // "Again" only closes this screen and returns to whatever launched it.
        finish();
    }

    static void onSearchClick(NoCameraFoodDetailsActivity activity, View v) { activity.onSearchClick(v); }

    private void onSearchClick(View v) {
        startActivity(SearchActivity.class);
    }

    static void onImageClick(NoCameraFoodDetailsActivity activity, View v) { activity.onImageClick(v); }

    private void onImageClick(View v) {
        // This reads the photo file again at click time, outside the try in cameraSearchGood, so a
        // missing file is checked here.
        File photoFile = PhotoManager.getInstance().getPhotoFile();
        if (photoFile == null) {
            return;
        }
        // Opens the zoom dialog with the file's absolute path rather than a decoded bitmap.
        DialogSImageZoomActivity.launch(this, photoFile.getAbsolutePath());
    }


    //-----------------------------广告业务------------------------------------

    private void showBannerView(Activity act, TTNativeExpressAd ad, ViewGroup container) {
        // With no ad or no container there is nothing to attach, so no listeners are set.
        if ((ad == null) || (container == null))
            return;
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onRenderSuccess(View view, float v, float v1) {
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("======", "onRenderFail: " + s);
            }

            @Override
            public void onAdShow(View view, int i) {
                // getShowEcpm is null-checked before its fields are read, since the mediation
                // manager may not report ecpm info.
                MediationBaseManager mediationManager = ad.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }

            @Override
            public void onAdClicked(View view, int i) {

            }
        });

        ad.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike option removes the banner from the container.
                container.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });
        View expressAdView = ad.getExpressAdView();
        if (expressAdView != null) {
            // Clearing the container first keeps a single banner in it when a new ad view replaces
            // an old one.
            container.removeAllViews();
            container.addView(expressAdView);
        }
    }



    private void loadBannerAd(Activity act) {
        // The ad loader is created for the given activity, and the listener below posts results
        // back to this screen's frameLayout.
        TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(act);
        tTAdNative.loadBannerExpressAd(buildBannerAdslot(), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int i, String s) {
                Log.e("======", "onError: " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad of a non-empty list is shown; null or empty lists leave the
                // container untouched.
                if (list != null && list.size() > 0) {
                    TTNativeExpressAd bannerAd = list.get(0);
                    showBannerView(act, bannerAd, frameLayout);
                }
            }
        });
    }



    private AdSlot buildBannerAdslot() {
        // The requested image size spans the full screen width in pixels, with a height of
        // ScreenUtil.dip2px(this, 150) pixels.
        int expressViewWidth = getResources().getDisplayMetrics().widthPixels;
        return new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setImageAcceptedSize(expressViewWidth, ScreenUtil.dip2px(this, 150.0F))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {
                            @Nullable
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo ad) {
                                // 不做原生转横幅的自定义渲染
                                return null;
                            }
                        }).build())
                .build();
    }
}
