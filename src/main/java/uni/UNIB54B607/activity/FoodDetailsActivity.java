/*
 * Shows the detail page for one food item. launch stores the entity in a shared static field and
 * starts the activity, so each new page reads whatever was stored last. initData copies that
 * entity into mPageData and fills the title, brand, spec, grade and ingredient text. It also sets
 * the collect star and feeds three RecyclerView adapters, which must already have been created by
 * initRecycAndAdapter from initWidget. Collecting and uncollecting go through DataRepository, and
 * isFav and the star icon change only when the call succeeds. A share layer renders part of the
 * page to a bitmap and can save it to a file announced to the media scanner.
 */
package uni.UNIB54B607.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.io.File;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.TjjAdapter;
import uni.UNIB54B607.adapter.TongLeiAdapter;
import uni.UNIB54B607.adapter.YlAdapter;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.entity.TongLeiEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.acticity.SearchActivity;
import uni.UNIB54B607.ui.ShapeTextView;
import uni.app.utils.DeviceInfoUtils;
import uni.app.utils.ExpandableTextHelper;
import uni.app.utils.ImageLoaderUtil;
import uni.UNIB54B607.utils.OSUtils;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.PhotoCaptureUtil;
import uni.UNIB54B607.utils.ScreenUtil;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.Tools;

public class FoodDetailsActivity extends BaseActivity {
    // 启动页面传递的新数据
    private static FoodDetailsEntity mData;
    // 本页面打开时的数据
    private FoodDetailsEntity mPageData;
    /**
     * These adapters stay null until initRecycAndAdapter runs; initData submits lists to them, so
     * it must run after initWidget.
     */
    private TjjAdapter tjjAdapter;
    private YlAdapter yLAdapter;
    private TongLeiAdapter tongLeiAdapter;
    /**
     * Mirrors the star icon: true means collected. It is set from getIs_collect in initData and
     * flipped by isFav() after each successful collect or uncollect call.
     */
    private boolean isFav = false;


    @BindView(R.id.img_basic_bar_back)
    View imgBasicBarBack;


    @BindView(R.id.img_basic_bar_reserve)
    View btnShare;

    @BindView(R.id.btn_search)
    View btnSearch;

    @BindView(R.id.btn_isfav)
    View btnIsfav;

    @BindView(R.id.btn_feedback)
    View btnFeedback;

    @BindView(R.id.btn_understand)
    View btnUnderstand;

    @BindView(R.id.img_food)
    ImageView imgFood;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_pinpai)
    TextView txtPinPai;
    @BindView(R.id.txt_guige)
    TextView txtGuiGe;

    @BindView(R.id.layout_ingredients)
    View layouIngredients;


    @BindView(R.id.img_very_good)
    ImageView imgVeryGood;

    @BindView(R.id.btn_share_save)
    View btnShareSave;

    @BindView(R.id.btn_share_cancel)
    View btnShareCancel;

    //分享出去的图片Layout
    @BindView(R.id.img_share_bg)
    ImageView imgShareBg;

    @BindView(R.id.layout_save_bitmap)
    View layoutSaveBitmap;

    @BindView(R.id.layout_share)
    View layoutShare;

    @BindView(R.id.layout_share_img)
    View layoutShareImg;

    @BindView(R.id.img_isfav)
    ImageView imgisFav;
    //等级
    @BindView(R.id.txt_goods_grade)
    TextView txtGoodsGrade;

    //成分
    @BindView(R.id.txt_ingredients_content)
    TextView txtIngredientsContent;

    @BindView(R.id.txt_ji)
    TextView txtJi;

    @BindView(R.id.rv_tjj)
    RecyclerView rvTjj;

    @BindView(R.id.rv_yuanliao)
    RecyclerView rvYl;

    @BindView(R.id.layout_tonglei)
    View layout_tonglei;

    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;

    @BindView(R.id.tv_content)
    ShapeTextView tvContent;

    @BindView(R.id.container)
    FrameLayout frameLayout;

    @BindView(R.id.img_yl)
    View imgYl;

    @BindView(R.id.img_plc_supply)
    View imgPlcSupply;

    /**
     * Public static wrappers let code outside this class reach the private click handlers; each
     * one only forwards the view to the instance method.
     */
    public static void zoomFoodImage(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.zoomFoodImage(view);
    }

    public static void hideShareLayer(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.hideShareLayer(view);
    }

    public static void openSearch(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.openSearch(view);
    }

    public static void openUnderstand(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.openUnderstand(view);
    }

    public static void saveShareImage(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.saveShareImage(view);
    }

    public static void toggleCollect(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.toggleCollect(view);
    }

    public static void openFeedback(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.openFeedback(view);
    }

    public static void showShareLayer(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.showShareLayer(view);
    }

    public static void closeActivity(FoodDetailsActivity foodDetailsActivity, View view) {
        foodDetailsActivity.closeActivity(view);
    }


    /**
     * Calls isFav(), which inverts the flag and swaps the icon, so each call toggles the state and
     * two calls restore it.
     */
    public static void refreshFavIcon(FoodDetailsActivity foodDetailsActivity) {
        foodDetailsActivity.isFav();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_food_details;
    }

    @Override
    public void initData() {
        super.initData();
        // Without an entity from launch the page cannot render, so it shows a toast and closes;
        // the return keeps the null mData from being read below.
        if (mData == null) {
            showToast("数据异常，请重试");
            finish();
            return;
        }

        // mData is static and a later launch from this page overwrites it, so the collect, zoom
        // and share handlers read this page's own reference instead.
        mPageData = mData;
        ImageLoaderUtil.loadNoCacheImg(imgFood, mData.getImg1(), R.mipmap.img_def);
        StringUtil.setNotNullTextView(txtTitle, mData.getTitle(), "未知");
        StringUtil.setNotNullTextView(txtPinPai, mData.getPinpai(), "未知");
        StringUtil.setNotNullTextView(txtGuiGe, mData.getGuige(), "未知");
        StringUtil.setNotNullTextView(txtGoodsGrade, mData.getGoods_grade(), "未知");
        StringUtil.setNotNullTextView(txtIngredientsContent, mData.getPl(), "未知");

        // Wraps the ingredient text so it collapses to three lines, with "打开 " to expand and "收起"
        // to collapse, and 8 units of margin before that label.
        new ExpandableTextHelper.Builder(this, txtIngredientsContent, mData.getPl())
                .maxLines(3) // 默认显示3行
                .expandTextColor(ContextCompat.getColor(this, R.color.green_light_400))
                .expandText("打开 ")
                .collapseText("收起")
                .expandTextMarginStart(8)
                .build()
                .updateText(mData.getPl());


        //设置等级文本和背景
        if (!StringUtil.isEmpty(mData.getGoods_grade())) {
           // Only reached with a non-empty grade, because the string switch inside would throw on
           // null.
           lableSetColorAndText();
        }
        // Any value other than "0" counts as collected and starts the page with the selected star.
        if (mData.getIs_collect().equals("0")) {
            //未收藏
            imgisFav.setImageResource(R.mipmap.icon_star_defalult);
            isFav = false;
        } else {
            //已经收藏
            imgisFav.setImageResource(R.mipmap.icon_star_sel);
            isFav = true;
        }

        tjjAdapter.submitList(mData.getTjj_list());

        // The ingredient heading image is hidden when the list is null or empty, so no empty
        // section is shown.
        if (mData.getSpyl_list() != null && mData.getSpyl_list().size() > 0) {
            imgYl.setVisibility(View.VISIBLE);
            yLAdapter.submitList(mData.getSpyl_list());

        } else {
            imgYl.setVisibility(View.GONE);
        }
        // The same-category block is only ever made visible here and never hidden, so when there
        // is no data its visibility comes from the layout.
        if (mData.getTonglei() != null && mData.getTonglei().size() > 0) {
            layout_tonglei.setVisibility(View.VISIBLE);
            tongLeiAdapter.submitList(mData.getTonglei());
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
        if (mData == null) {
            showToast("数据异常");
            finish();
        }
        loadBannerAd(this);
        onclick();
        // The adapters are created here, after the listeners are wired, and initData relies on
        // them existing.
        initRecycAndAdapter();
    }

    private void loadBannerAd(Activity activity) {

    }

    /**
     * Attaches an express banner to container, replacing any views already in it; nothing happens
     * when either argument is null.
     */
    private void showBannerView(Activity activity, TTNativeExpressAd bannerAd,
                                ViewGroup container) {
        if (bannerAd == null || container == null) {
            return;
        }

        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                MediationBaseManager mediationManager = bannerAd.getMediationManager();

                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("======", "onRenderFail: " + msg);
            }
        });
        // Picking a dislike reason empties the container, which removes the banner from the page.
        bannerAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                container.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });

        View expressAdView = bannerAd.getExpressAdView();
        // When no ad view is available, the container keeps its current children.
        if (expressAdView != null) {
            container.removeAllViews();
            container.addView(expressAdView);
        }
    }

    /**
     * Builds the banner request from the screen width in pixels; the image height is
     * ScreenUtil.dip2px(this, 75) and the express view height is a fixed 110.
     */
    private AdSlot buildBannerAdslot() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        boolean isVivo = OSUtils.isVivo();

        int mExpectImagAcce = dm.widthPixels;
        // When OSUtils.isVivo() is true, the width is narrowed by dip2px(this, 20). For example,
        // 1080 px with dip2px returning 60 gives 1020.
        if (isVivo) {
            mExpectImagAcce = dm.widthPixels - ScreenUtil.dip2px(this, 20);
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setImageAcceptedSize(mExpectImagAcce, ScreenUtil.dip2px(this, 75))
                .setExpressViewAcceptedSize(mExpectImagAcce, 110)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationNativeToBannerListener(new MediationNativeToBannerListener() {

                            @Nullable
                            @Override
                            public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo iMediationNativeAdInfo) {
                                return null;
                            }
                        }).build())
                .build();
        return adSlot;
    }

    /**
     * Uses mPageData's id so this page's item is collected even if launch has since replaced
     * mData. Failures toast the error and leave isFav and the icon unchanged.
     */
    private void userCollectGood() {
        DataRepository.getInstance()
                .userCollectGood(mPageData.getId(), new NetworkCallback<Object>() {

            @Override
            public void onError(Throwable e) {
                // A Throwable with no message falls back to its string form.
                showToast(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onSuccess(Object data) {
                showToast("收藏成功！");
                refreshFavIcon(FoodDetailsActivity.this);

            }
        });
    }

    /**
     * Counterpart of userCollectGood for removal; only on success does refreshFavIcon flip isFav
     * back to false.
     */
    private void delCollectGood() {
        DataRepository.getInstance()
                .delCollectGood(mPageData.getId(), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onSuccess(Object data) {
                showToast("取消收藏成功！");
                refreshFavIcon(FoodDetailsActivity.this);

            }
        });
    }

    /**
     * Each RecyclerView gets a vertical LinearLayoutManager and its own adapter; the same-category
     * list lives in rvRecommend.
     */
    private void initRecycAndAdapter() {
        rvTjj.setLayoutManager(new LinearLayoutManager(this));
        rvYl.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        tjjAdapter = new TjjAdapter();
        yLAdapter = new YlAdapter();
        tongLeiAdapter = new TongLeiAdapter();
        rvTjj.setAdapter(tjjAdapter);
        rvYl.setAdapter(yLAdapter);
        rvRecommend.setAdapter(tongLeiAdapter);
        // Clicking a same-category item fetches its full details by id, with the device id and
        // type code "2". A new detail page opens only when the result has a grade; a null result
        // or a failure keeps the user here with no message.
        tongLeiAdapter.setOnItemClickListener(new OnItemClickListener<TongLeiEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TongLeiEntity, ?> baseQuickAdapter, @NonNull View view,
                                int i) {
                String devId = DeviceInfoUtils.getDeviceId(FoodDetailsActivity.this);
                DataRepository.getInstance()
                        .scanSearchGood("2", devId, baseQuickAdapter.getItem(i).getId(),
                        new NetworkCallback<FoodDetailsEntity>() {
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onSuccess(FoodDetailsEntity foodDetailsEntity) {
                        if (foodDetailsEntity != null) {
                            if(!StringUtil.isEmpty(foodDetailsEntity.getGoods_grade())){
                                // launch() replaces the static mData; the page already open
                                // keeps its own item in mPageData.
                                FoodDetailsActivity.launch(FoodDetailsActivity.this, foodDetailsEntity);
                            }

                        }
                    }
                });
            }
        });
    }

    /**
     * Each button gets a FoodDetailsClickListener bound to this activity, with its own integer
     * code from 0 through 8.
     */
    private void onclick() {
        imgBasicBarBack.setOnClickListener(new FoodDetailsClickListener(this, 0));
        imgFood.setOnClickListener(new FoodDetailsClickListener(this, 1));
        btnSearch.setOnClickListener(new FoodDetailsClickListener(this, 2));
        btnFeedback.setOnClickListener(new FoodDetailsClickListener(this, 3));
        btnIsfav.setOnClickListener(new FoodDetailsClickListener(this, 4));
        btnShare.setOnClickListener(new FoodDetailsClickListener(this, 5));

        btnShareSave.setOnClickListener(new FoodDetailsClickListener(this, 6));
        btnShareCancel.setOnClickListener(new FoodDetailsClickListener(this, 7));
        btnUnderstand.setOnClickListener(new FoodDetailsClickListener(this, 8));

    }

    /**
     * The entity travels through the static mData rather than the Intent, so the started page
     * reads whatever was stored last. A null context returns before mData is touched.
     */
    public static void launch(Context context, FoodDetailsEntity tonglei) {
        if (context == null) {
            return;
        }
        mData = tonglei;
        context.startActivity(new Intent(context, FoodDetailsActivity.class));
    }

    /**
     * Maps the grade to a label, a text colour and a background colour. For example, "C" gives
     * 含危险物 in orange_red_400 on orange_red_200 and shows the ingredient layout. "A" and "B" keep
     * the default green_dark_100 background, and an unknown grade gets black text with the label
     * text left as it was.
     */
    private void lableSetColorAndText() {
        int textColorId = 0;
        int bgColorId = R.color.green_dark_100;
        switch (mData.getGoods_grade()) {
            case "A":
                tvContent.setText("非常健康");
                textColorId = R.color.green_primary_400;
                imgVeryGood.setVisibility(View.VISIBLE);
                break;
            case "B":
                tvContent.setText("安全食用");
                textColorId = R.color.green_light_400;
                layouIngredients.setVisibility(View.VISIBLE);
                break;
            case "C":
                textColorId = R.color.orange_red_400;
                bgColorId = R.color.orange_red_200;
                layouIngredients.setVisibility(View.VISIBLE);
                tvContent.setText("含危险物");
                break;
            case "D":
                tvContent.setText("含致癌物");
                layouIngredients.setVisibility(View.VISIBLE);
                textColorId = R.color.red_400;
                bgColorId = R.color.red_100;
                break;

            // The switch compares whole strings, so "B-" is its own case and never matches "B".
            case "B-":
                tvContent.setText("孕妇少食");
                textColorId = R.color.orange_400;
                bgColorId = R.color.orange_50;
                layouIngredients.setVisibility(View.VISIBLE);
                break;
            default:
                textColorId = R.color.black;
                break;
        }


        // One colour is applied to txtGoodsGrade, txtJi and the label's stroke and text; only the
        // label background uses bgColorId.
        txtGoodsGrade.setTextColor(getColor(textColorId));
        txtJi.setTextColor(getColor(textColorId));

        tvContent.setStrokeColor(getColor(textColorId));
        tvContent.setTextColor(getColor(textColorId));

        tvContent.setBackgroundColor(getColor(bgColorId));
    }

    private void closeActivity(View view) {
        finish();
    }

    private void zoomFoodImage(View view) {
        // A missing page entity and an empty image URL both show the same toast instead of opening
        // the zoom dialog.
        if (mPageData == null) {
            showToast("图片走丢了！");
            return;
        }
        if(StringUtil.isEmpty(mPageData.getImg1())){
            showToast("图片走丢了！");
            return;
        }
        DialogSImageZoomActivity.launch(this,mPageData.getImg1());
    }

    private void openSearch(View view) {
        startActivity(SearchActivity.class);
    }

    private void openFeedback(View view) {
        startActivity(FeedbackActivity.class);
    }

    /**
     * Chooses by the current flag: a collected item is removed and any other item is added. The
     * flag itself changes only when the call succeeds.
     */
    private void toggleCollect(View view) {
        if (isFav) {
            delCollectGood();
        } else {
            userCollectGood();
        }

    }

    /**
     * The icon is picked from the old value before the flag is inverted: a collected item shows
     * the default star and becomes uncollected, and the reverse for an uncollected one.
     */
    private void isFav() {
        if (isFav) {
            imgisFav.setImageResource(R.mipmap.icon_star_defalult);
        } else {
            imgisFav.setImageResource(R.mipmap.icon_star_sel);
        }
        isFav = !isFav;
    }

    /**
     * Draws layoutSaveBitmap into a screen-wide ARGB_8888 bitmap of that layout's current height
     * and uses it as the share background. Bitmap.createBitmap throws when the height is 0, so the
     * layout must already be measured.
     */
    private void showShareLayer(View view) {
        layoutShare.setVisibility(View.VISIBLE);
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtil.getScreenWidth(this), layoutSaveBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layoutSaveBitmap.draw(canvas);
        imgShareBg.setImageBitmap(bitmap);
    }

    private void saveShareImage(View view) {
        // Without storage permission it requests it with code 1001 and returns without saving.
        if (!PermissionUtils.checkStoragePermissions(this)) {
            PermissionUtils.requestStoragePermissions(this, 1001);
            return;
        }
        File cardImg= Tools.convertViewToPicture(layoutShareImg);
        // The media scanner broadcast for the saved file's URI lets gallery apps see it; the toast
        // reports PhotoCaptureUtil.getCameraDir() as the location.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file=new File(cardImg.getPath());
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        showToast("分享图片保存至：\n"+ PhotoCaptureUtil.getCameraDir());
        layoutShare.setVisibility(View.GONE);
    }

    private void hideShareLayer(View view) {
        layoutShare.setVisibility(View.GONE);
    }

    private void openUnderstand(View view) {
        // Opens UnderstandActivity with the grade standard title and type code "1".
        UnderstandActivity.launch(this, "添加剂等级标准", "1");
    }

}
