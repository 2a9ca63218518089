/*
 * Shows a newly taken food photo, uploads it, and lets the user type ingredients and submit them
 * for review when the server returns no data entries. The bundle sets path, good_id and good_name
 * before initData, which shows the photo and starts the image upload. A successful image upload is
 * kept in mData, and the later ingredient submission sends its image along with the comma-joined
 * ingredient list. The submit button's label chooses which action a tap takes. The camera path
 * compresses the new photo and repeats the upload.
 */
package uni.UNIB54B607.activity;


import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.IngredientsAdapter;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.UploadFoodEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.app.utils.ImageLoaderUtil;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.PhotoCaptureUtil;

public class UploadFoodActivity extends BaseActivity implements OnItemClickListener<String> {

    /**
     * Request code for the camera capture, matched in onActivityResult; results under any other
     * code are ignored.
     */
    private static final int REQUEST_CODE_CAPTURE_BASE = 2000;

    @BindView(R.id.txt_basic_bar_title)
    TextView txtTitle;
    @BindView(R.id.recyclview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.edit_content)
    EditText edContent;
    @BindView(R.id.img_food)
    ImageView imgFood;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.btn_again)
    View btn_again;
    @BindView(R.id.view_have_pl)
    View view_have_pl;
    @BindView(R.id.view_no_have_pl)
    View view_no_have_pl;

    /**
     * Holds the ingredient strings shown in the flexbox list; reqUploadFood reads its items
     * directly when building the submission.
     */
    private IngredientsAdapter ingredientsAdapter;

    /**
     * Photo file path: first from the bundle, then the camera's target file, then the compressed
     * copy of it.
     */
    private String path;
    private String good_id;
    private String good_name;

    /**
     * Result of the last successful image upload; stays null until requploadImg succeeds, and
     * reqUploadFood will not submit without it.
     */
    private UploadFoodEntity mData;


    /**
     * Joins ingredient items with commas and no spaces, e.g. items egg and milk give egg,milk, and
     * an empty list gives an empty string. The image sent is the one returned by the image upload,
     * not the local file. On success a toast is shown and the screen closes; on error the
     * exception message is toasted and the entered items remain.
     */
    private void reqUploadFood(){
        String ingredients = "";
        for (int i=0;i<ingredientsAdapter.getItems().size();i++){
            ingredients = new StringBuilder().append(ingredients).append(ingredientsAdapter.getItems().get(i).toString()).toString();
            if (i != (ingredientsAdapter.getItems().size() - 1)){
                ingredients = ingredients + ",";
            }
        }
        // mData is null when no image upload has succeeded yet, so the user is asked to take the
        // photo again instead.
        if (mData == null){
            showToast("图片上传失败，请重新拍照");
            return;
        }
        DataRepository.getInstance().uploadFood(mData.getImg(),good_id,good_name,ingredients, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showToast("已上传审核，预计1-3个工作日完成");
                UploadFoodActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 压缩图片
     *
     * @param imagePath 要压缩的图片路径
     * @return 压缩后的图片路径
     */
    private String compressImage(String imagePath) {
        // 使用 PhotoCaptureUtil 提供的方法来压缩图片
        return PhotoCaptureUtil.compressPicture(imagePath, 0.5f).getAbsolutePath();
    }

    /**
     * Opens the zoom view on the current path, which after a new capture is the compressed file.
     */
    void handleImageZoomClick(View view) {
        DialogSImageZoomActivity.launch(UploadFoodActivity.this,path);
    }

    /**
     * Splits the text on single spaces and inserts the pieces at the top of the list in typed
     * order, e.g. tomato egg puts tomato then egg above older items. Two spaces in a row add an
     * empty entry, empty input does nothing, and the field is cleared afterwards.
     */
    void handleAddIngredientClick(View view) {
        String str = edContent.getText().toString();
        if (str.isEmpty()){
            return;
        }
        List<String> list = new ArrayList<>();
        String[] input = str.split(" ");
        for (String item : input) {
            list.add(item);
        }
        ingredientsAdapter.getItems().addAll(0,list);
        ingredientsAdapter.notifyDataSetChanged();
        Log.e("======","initWidget: "+ingredientsAdapter.getItems().size());
        edContent.setText("");
    }

    /**
     * After a failed image upload the button reads manual input, and its first tap only reveals
     * the ingredient panel and relabels it; every later tap submits.
     */
    void handleSubmitClick(View view) {
        if (btn_submit.getText().toString().equals("手动输入")){
            view_no_have_pl.setVisibility(View.GONE);
            view_have_pl.setVisibility(View.VISIBLE);
            btn_submit.setText("提交审核");
        }else {
            reqUploadFood();
        }

    }

    void handleCameraClick(View view) {
        openCarmea();
    }

    /**
     * Captures only when camera and storage permissions are both held; photoCapture returns the
     * file the camera will write, kept in path for onActivityResult. Otherwise permissions are
     * requested with code 1001 and no photo is taken in this call.
     */
    private void openCarmea() {
        if (PermissionUtils.checkCameraPermission(this) && PermissionUtils.checkStoragePermissions(this)){
            path = PhotoCaptureUtil.photoCapture(this, REQUEST_CODE_CAPTURE_BASE);
        }else {
            PermissionUtils.requestCameraAndStoragePermissions(this, 1001);
        }
    }


    /**
     * Hides both panels and the retry button while path is uploaded with good_id. An entity with
     * null or empty data shows the no-result panel and retry button; otherwise a toast reports it
     * sent for review and the user goes home. On error the no-result panel shows, the submit
     * button switches to its manual-input label, and mData is left as it was.
     */
    private void requploadImg() {
        showLoading();
        view_no_have_pl.setVisibility(View.GONE);
        view_have_pl.setVisibility(View.GONE);
        btn_again.setVisibility(View.GONE);
        File f = new File(path);
        DataRepository.getInstance().uploadFoodImg(f,good_id, new NetworkCallback<UploadFoodEntity>() {
            @Override
            public void onSuccess(UploadFoodEntity uploadFoodEntity) {
                hideLoading();
                // Stored before the branch, so manual submission can use the returned image even
                // when no data entries came back.
                setMData(UploadFoodActivity.this, uploadFoodEntity);
                if (uploadFoodEntity.getData() == null || uploadFoodEntity.getData().size() == 0){
                    view_no_have_pl.setVisibility(View.VISIBLE);
                    txtTitle.setText("拍照结果");
                    btn_again.setVisibility(View.VISIBLE);
                }else {
                    showToast("已上传审核，预计1-3个工作日完成");
                    navHome();
                }

            }
            @Override
            public void onError(Throwable e) {
                hideLoading();
                view_no_have_pl.setVisibility(View.VISIBLE);
                btn_submit.setText("手动输入");
                txtTitle.setText("拍照结果");
            }
        });

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_upload_food;
    }

    @Override
    public void initData() {
        super.initData();

        // Runs after onReceiveBundleData has set path, so the photo is shown and uploaded as soon
        // as the screen opens.
        ImageLoaderUtil.loadRoundImg(imgFood, path, 15, 0);

        requploadImg();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        txtTitle.setText("提交审核");

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);

        recyclerView.setLayoutManager(manager);

        ingredientsAdapter = new IngredientsAdapter();
        // Tapping an ingredient calls onClick below, which removes it.
        ingredientsAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(ingredientsAdapter);

        // Each view gets its own UploadFoodClickListener, told apart by the index passed.
        imgFood.setOnClickListener(new UploadFoodClickListener(this, 0));
        btnAdd.setOnClickListener(new UploadFoodClickListener(this, 1));
        btn_submit.setOnClickListener(new UploadFoodClickListener(this, 2));
        btn_again.setOnClickListener(new UploadFoodClickListener(this, 3));

    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        super.onReceiveBundleData(bundle);
        path = bundle.getString("path");
        good_id = bundle.getString("good_id");
        good_name = bundle.getString("good_name");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is handled; a cancelled camera leaves the previous photo and
        // upload state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAPTURE_BASE:
                    // Compresses at factor 0.5 and switches path to the new file before showing
                    // and uploading it.
                    path = compressImage(path);
                    ImageLoaderUtil.loadRoundImg(imgFood, path, 15, 0);
                    requploadImg();
                    break;
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<String, ?> adapter, @NonNull View view, int position) {
        // Removes the tapped ingredient at its adapter position.
        adapter.removeAt(position);
        Log.e("======","initWidget: "+ingredientsAdapter.getItems().size());
    }
    /**
     * Static setter the anonymous upload callback uses to store the result on the activity.
     */
    public static void setMData(UploadFoodActivity activity, UploadFoodEntity uploadFoodEntity) {
        activity.mData = uploadFoodEntity;
    }

}
