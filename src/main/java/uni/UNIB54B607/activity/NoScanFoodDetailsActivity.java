package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.databinding.ActivityNoFoodDetailsBinding;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.PhotoCaptureUtil;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.utils.UIUtils;
import uni.app.utils.DeviceInfoUtils;
import uni.app.utils.ImageLoaderUtil;
import uni.app.utils.PermissionUtils;

/**
 * Result screen for a scanned barcode, shown while the lookup runs and kept only when no graded
 * item comes back. A graded item hands off to FoodDetailsActivity and closes this screen; otherwise
 * the user can photograph the package and send it for review through UploadFoodActivity.
 */
public class NoScanFoodDetailsActivity extends BaseActivity {

    /**
     * onActivityResult acts only on this request code.
     */
    private static final int REQUEST_CODE_CAPTURE = 2000;

    private ActivityNoFoodDetailsBinding binding;
    private String barcode;
    // The item found for the barcode when it has no grade yet; null when nothing was found.
    private FoodDetailsEntity mData;
    /**
     * File path the camera writes to. It is set in openCamera and read back in onActivityResult to
     * build the upload.
     */
    private String path;

    /**
     * These static forwarders give NoScanFoodDetailsClickListener access to the private handlers
     * below.
     */
    public static void dispatchFinish(NoScanFoodDetailsActivity activity, View view) {
        activity.closeActivity(view);
    }

    public static void dispatchOpenCamera(NoScanFoodDetailsActivity activity, View view) {
        activity.openCamera(view);
    }

    public static void dispatchImageZoom(NoScanFoodDetailsActivity activity, View view) {
        activity.zoomFoodImage(view);
    }

    /**
     * A null context is ignored, so callers need no check of their own.
     */
    public static void launch(Context context, String barcode) {
        if (context == null)
            return;
        Intent intent = new Intent(context, NoScanFoodDetailsActivity.class);
        intent.putExtra("barcode", barcode);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_no_food_details;
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        super.onReceiveBundleData(bundle);
        // The key must match the one launch puts in the intent.
        barcode = bundle.getString("barcode");
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityNoFoodDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.toolbar.setText("扫码结果");
        // 0 closes, 1 photographs the package for upload, 2 zooms the item picture.
        binding.btnSacn.setOnClickListener(new NoScanFoodDetailsClickListener(this, 0));
        binding.btnUploadFood.setOnClickListener(new NoScanFoodDetailsClickListener(this, 1));
        binding.imgFood.setOnClickListener(new NoScanFoodDetailsClickListener(this, 2));
    }

    @Override
    public void initData() {
        super.initData();
        // Opened from search with no barcode there is nothing to look up.
        if (StringUtil.isEmpty(barcode)) {
            showNoFind();
            return;
        }
        // The barcode is shown before the lookup starts, so it stays visible whatever the result.
        binding.txtQrcode.setText("条形码：" + barcode);
        scanSearchGood();
    }

    private void scanSearchGood() {
        // The result area stays hidden during the lookup. Each outcome below makes it visible
        // again.
        binding.viewIsshow.setVisibility(View.GONE);
        UIUtils.showImageView(this, binding.imgLoading);
        DataRepository.getInstance().scanSearchGood("2", DeviceInfoUtils.getDeviceId(this), barcode,
                new NetworkCallback<FoodDetailsEntity>() {
            @Override
            public void onSuccess(FoodDetailsEntity entity) {
                UIUtils.hideImageView(binding.imgLoading);
                // An empty grade counts the same as a missing one, so the item stays on this
                // screen.
                if (entity != null && !StringUtil.isEmpty(entity.getGoods_grade())) {
                    FoodDetailsActivity.launch(NoScanFoodDetailsActivity.this, entity);
                    // Finish so that going back from the details screen skips this one.
                    finish();
                } else if (entity != null) {
                    // Known item without ingredients yet: show what is known of it.
                    mData = entity;
                    binding.viewIsshow.setVisibility(View.VISIBLE);
                    binding.layoutNoFind.setVisibility(View.GONE);
                    binding.layoutNoPl.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.loadNoCacheImg(binding.imgFood, entity.getImg1(), R.mipmap.img_def);
                    StringUtil.setNotNullTextView(binding.txtTitle, entity.getTitle(), "未知");
                    StringUtil.setNotNullTextView(binding.txtMake, entity.getPinpai(), "未知");
                    StringUtil.setNotNullTextView(binding.txtSpecification, entity.getGuige(), "未知");
                } else {
                    showNoFind();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure, from the network or the server, is shown as not found.
                UIUtils.hideImageView(binding.imgLoading);
                showNoFind();
            }
        });
    }

    private void showNoFind() {
        binding.viewIsshow.setVisibility(View.VISIBLE);
        binding.layoutNoPl.setVisibility(View.GONE);
        binding.layoutNoFind.setVisibility(View.VISIBLE);
    }

    /**
     * The scanner closed itself when it opened this screen, so closing returns to where the scan
     * was started.
     */
    private void closeActivity(View view) {
        finish();
    }

    private void openCamera(View view) {
        // Both camera and storage permission are required before capture; otherwise they are
        // requested and the user must tap again.
        if (PermissionUtils.checkCameraPermission(this) && PermissionUtils.checkStoragePermissions(this)) {
            path = PhotoCaptureUtil.photoCapture(this, REQUEST_CODE_CAPTURE);
        } else {
            PermissionUtils.requestCameraAndStoragePermissions(this, 1001);
        }
    }

    private void zoomFoodImage(View view) {
        if (mData == null || StringUtil.isEmpty(mData.getImg1())) {
            showToast("图片走丢了！");
            return;
        }
        DialogSImageZoomActivity.launch(this, mData.getImg1());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns a code other than RESULT_OK and opens nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAPTURE) {
            Bundle bundle = new Bundle();
            // The capture is compressed with a factor of 0.5 before upload, and the compressed
            // file's path is what gets passed on.
            bundle.putString("path", PhotoCaptureUtil.compressPicture(path, 0.5f).getAbsolutePath());
            bundle.putString("good_id", barcode);
            // good_name is empty when the lookup found no item.
            bundle.putString("good_name", mData != null ? mData.getTitle() : "");
            startActivity(UploadFoodActivity.class, bundle);
        }
    }
}
