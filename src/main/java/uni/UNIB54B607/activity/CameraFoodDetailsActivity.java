/*
 * Displays the result of recognising a photographed item. launch stores the entity in the static
 * mData before starting the screen, and initData reads it back, toasting and closing when it is
 * null. The picture shown comes from PhotoManager's current file, not from the entity. The grade
 * string picks the label text and colours, and the additive and raw material lists go to two
 * RecyclerView adapters. Clicks reach the private handlers through CameraFoodDetailsClickListener
 * and the public static forwarders.
 */
package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;

import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.CameraTjjAdapter;
import uni.UNIB54B607.adapter.CameraYlAdapter;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.databinding.ActivityCameraFoodDetailsBinding;
import uni.UNIB54B607.entity.CamerafoodDetailsEntitiy;
import uni.UNIB54B607.search.acticity.SearchActivity;
import uni.UNIB54B607.utils.PhotoManager;
import uni.UNIB54B607.utils.StringUtil;
import uni.app.utils.ImageLoaderUtil;

/**
 * Shows a photo-recognised item held in the static mData: the photo taken, the grade label, and the
 * additive and raw material lists.
 */
public class CameraFoodDetailsActivity extends BaseActivity {
    // 启动页面传递的新数据
    private static CamerafoodDetailsEntitiy mData;
    private ActivityCameraFoodDetailsBinding binding;
    private CameraTjjAdapter tjjAdapter;
    private CameraYlAdapter yLAdapter;

    /**
     * These static forwarders give CameraFoodDetailsClickListener access to the private handlers
     * below.
     */
    public static void goBack(CameraFoodDetailsActivity activity, View view) {
        activity.goBack(view);
    }

    public static void openSearch(CameraFoodDetailsActivity activity, View view) {
        activity.openSearch(view);
    }

    public static void openFeedback(CameraFoodDetailsActivity activity, View view) {
        activity.openFeedback(view);
    }

    public static void openUnderstand(CameraFoodDetailsActivity activity, View view) {
        activity.openUnderstand(view);
    }

    public static void openImageZoom(CameraFoodDetailsActivity activity, View view) {
        activity.openImageZoom(view);
    }

    public static void launch(Context context, CamerafoodDetailsEntitiy entitiy) {
        if (context == null) {
            return;
        }
        // Handing the entity over in a static field means it never passes through Intent extras. A
        // later launch replaces it, and the screen always reads whatever was stored last.
        mData = entitiy;
        context.startActivity(new Intent(context, CameraFoodDetailsActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_camera_food_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityCameraFoodDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.rvTjj.setLayoutManager(new LinearLayoutManager(this));
        binding.rvYuanliao.setLayoutManager(new LinearLayoutManager(this));
        tjjAdapter = new CameraTjjAdapter();
        yLAdapter = new CameraYlAdapter();
        binding.rvTjj.setAdapter(tjjAdapter);
        binding.rvYuanliao.setAdapter(yLAdapter);

        // The int picks which handler CameraFoodDetailsClickListener calls; the numbers must match
        // its mapping. The layout has no back view, so index 0 is left to the system back key.
        binding.btnSearch.setOnClickListener(new CameraFoodDetailsClickListener(this, 1));
        binding.btnFeedback.setOnClickListener(new CameraFoodDetailsClickListener(this, 2));
        binding.btnUnderstand.setOnClickListener(new CameraFoodDetailsClickListener(this, 3));
        binding.img.setOnClickListener(new CameraFoodDetailsClickListener(this, 4));
    }

    @Override
    public void initData() {
        super.initData();
        // mData is null when the screen starts without going through launch, for example after the
        // process has been restarted and the static field has been reset.
        if (mData == null) {
            showToast("数据异常，请重试");
            finish();
            return;
        }

        // The picture comes from PhotoManager rather than from mData; when there is no file, the
        // ImageView keeps what the layout gives it.
        File photoFile = PhotoManager.getInstance().getPhotoFile();
        if (photoFile != null) {
            ImageLoaderUtil.loadBitmap(binding.img, BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
        }
        StringUtil.setNotNullTextView(binding.txtGoodsGrade, mData.getGoods_grade(), "未知");
        lableSetColorAndText();

        // The additive list is submitted as it is, while the raw material section hides its title
        // image when its list is null or empty.
        tjjAdapter.submitList(mData.getTjj_list());
        if (mData.getSpyl_list() != null && mData.getSpyl_list().size() > 0) {
            binding.imgTitleYl.setVisibility(View.VISIBLE);
            yLAdapter.submitList(mData.getSpyl_list());
        } else {
            binding.imgTitleYl.setVisibility(View.GONE);
        }
    }

    private void lableSetColorAndText() {
        int textColorId;
        // The background starts as the light green default; only grades C, D and B- replace it.
        int bgColorId = R.color.green_dark_100;
        // A null grade is mapped to "" because switching on a null String throws
        // NullPointerException; "" then falls through to default.
        switch (mData.getGoods_grade() == null ? "" : mData.getGoods_grade()) {
            case "A":
                binding.tvContent.setText("非常健康");
                textColorId = R.color.green_primary_400;
                binding.imgVeryGood.setVisibility(View.VISIBLE);
                break;
            case "B":
                binding.tvContent.setText("安全食用");
                textColorId = R.color.green_light_400;
                break;
            case "C":
                binding.tvContent.setText("含危险物");
                textColorId = R.color.orange_red_400;
                bgColorId = R.color.orange_red_200;
                break;
            case "D":
                binding.tvContent.setText("含致癌物");
                textColorId = R.color.red_400;
                bgColorId = R.color.red_100;
                break;
            // B- is matched as its own string, so it never takes the B branch above.
            case "B-":
                binding.tvContent.setText("孕妇少食");
                textColorId = R.color.orange_400;
                bgColorId = R.color.orange_50;
                break;
            // Any other grade, including an empty one, leaves tvContent's text as it was and uses
            // black text on the default background.
            default:
                textColorId = R.color.black;
                break;
        }
        // The chosen text colour goes to the grade text, txtJi, and the tag's stroke and text, so
        // these four always change together.
        binding.txtGoodsGrade.setTextColor(getColor(textColorId));
        binding.txtJi.setTextColor(getColor(textColorId));
        binding.tvContent.setStrokeColor(getColor(textColorId));
        binding.tvContent.setTextColor(getColor(textColorId));
        binding.tvContent.setBackgroundColor(getColor(bgColorId));
    }

    private void goBack(View view) {
        finish();
    }

    private void openSearch(View view) {
        startActivity(SearchActivity.class);
    }

    private void openFeedback(View view) {
        startActivity(FeedbackActivity.class);
    }

    private void openUnderstand(View view) {
        UnderstandActivity.launch(this, "添加剂等级标准", "1");
    }

    /**
     * Shows the photo that was sent for recognition.
     */
    private void openImageZoom(View view) {
        // The file is read again at click time instead of reusing the one from initData; when
        // there is no file, the tap simply does nothing.
        File photoFile = PhotoManager.getInstance().getPhotoFile();
        if (photoFile == null) {
            return;
        }
        DialogSImageZoomActivity.launch(this, photoFile.getAbsolutePath());
    }
}
