/*
 * Collects a feedback submission and sends it through the data repository, closing the screen on
 * success. It gathers one of four mutually exclusive category checkboxes, a body of at least five
 * characters, and up to three images. Images are kept as a list of slot values whose trailing
 * empty string stands for the add tile. Tapping that tile records the slot, checks camera and
 * storage permissions, and toggles a bottom sheet offering camera capture or picking an existing
 * image. Each launch encodes the slot in its request code, so onActivityResult writes the result
 * back into that slot and refreshes the grid.
 */
package uni.UNIB54B607.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.UploadPictureAdapter;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.mine.aciivity.FeedbookListActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.ui.NoScrollGridView;
import uni.UNIB54B607.utils.CameraHintDialog;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.PhotoCaptureUtil;
import uni.UNIB54B607.utils.StringUtil;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity {

    /**
     * Cap on image entries; refreshPictureView stops appending the empty add tile once the list
     * holds this many.
     */
    private static final int MAX_PICTURE_NUM = 3;
    /**
     * Request codes are base plus slot index 0 to 2. For example, slot 1 via the camera uses 2001,
     * and onActivityResult subtracts the base to write into slot 1. The two ranges cannot overlap.
     */
    private static final int REQUEST_CODE_CAPTURE_BASE = 2000;
    private static final int REQUEST_CODE_LOCATION_BASE = 3000;

    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicBarTitle;
    @BindView(R.id.checkbox_additive_error)
    CheckBox checkboxError;
    @BindView(R.id.checkbox_missing_food)
    CheckBox checkboxFood;
    @BindView(R.id.checkbox_function_suggestion)
    CheckBox checkboxSuggestion;
    @BindView(R.id.checkbox_other_issues)
    CheckBox checkboxOther;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.txt_count_down)
    TextView txtCountDown;
    @BindView(R.id.gridview_pic)
    NoScrollGridView gvPicture;
    @BindView(R.id.txt_img_size)
    TextView txtImgSize;
    @BindView(R.id.img_test)
    ImageView imgTest;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.txt_bottom_title)
    TextView txtBottomTitle;
    @BindView(R.id.txt_bottom_txt1)
    TextView txtBottomTxt1;
    @BindView(R.id.txt_bottom_txt2)
    TextView txtBottomTxt2;
    @BindView(R.id.btn_bottom_cancel)
    View btnBottomCancel;

    /**
     * Created only when permissions are missing, and dismissed when the permission result arrives.
     */
    private CameraHintDialog hintDialog;
    /**
     * Slot tapped in the grid, kept so the sheet can be opened for it once the asynchronous
     * permission request is granted.
     */
    private int mPosition;
    /**
     * Slot that the sheet's camera or picker action fills; set each time the sheet is toggled.
     */
    private int selIndex;

    private List<String> mImgUrls = new ArrayList<>();
    /**
     * Camera output paths, one per slot. Each is filled when the capture is launched and read back
     * when its result arrives, since the camera result is taken from here rather than from the
     * returned Intent.
     */
    private String[] mImgPaths = new String[]{"", "", ""};

    /**
     * Category sent with the feedback, 1 to 4 in checkbox order; starts at 1 to match the
     * pre-checked first box.
     */
    int type = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        txtBasicBarTitle.setText("意见反馈");
        txtBottomTxt1.setText("拍照");
        txtBottomTxt2.setText("相册");
        bottomDialogOnClick();

        CheckBox[] types = new CheckBox[]{checkboxError, checkboxFood, checkboxSuggestion, checkboxOther};
        btnCommit.setEnabled(false);
        editListener();
        // Checked before any listener is attached, so no callback runs and type keeps its initial
        // 1.
        checkboxError.setChecked(true);
        for (int i = 0; i < types.length; i++) {
            // Per-iteration copy of i, needed because the lambda requires an effectively final
            // value; it shadows the field of the same name.
            int selIndex = i;
            types[i].setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onTypeCheckedChanged(types, selIndex, buttonView, isChecked));
        }

        // A single empty entry makes the adapter show the add tile for slot 0.
        mImgUrls.add("");
        UploadPictureAdapter adapter = new UploadPictureAdapter(this, mImgUrls);
        adapter.setClickListener(new UploadPictureAdapter.ClickListener() {
            @Override
            public void OnUploadClick(int position) {
                FeedbackActivity.this.mPosition = position;
                // Both permissions are required. Otherwise a hint is shown, and
                // onRequestPermissionsResult reopens the sheet for mPosition if access is granted.
                if (PermissionUtils.checkCameraPermission(FeedbackActivity.this) && PermissionUtils.checkStoragePermissions(FeedbackActivity.this)) {
                    showCustomDialog(FeedbackActivity.this.mPosition);
                } else {
                    hintDialog = new CameraHintDialog(FeedbackActivity.this, null);
                    hintDialog.show("授权相机拍照、上传，用于更换个人信息中的头像资料以及意见反馈中的图片上传");
                    PermissionUtils.requestCameraAndStoragePermissions(FeedbackActivity.this, 1001);
                }
            }

            @Override
            public void OnPictureClick(int position) {

            }

            @Override
            public void OnDeleteClick(int position) {
                // Later slots shift down. For example, deleting index 0 from ["a","b","c"] leaves
                // ["b","c"], and the refresh re-appends "" to give ["b","c",""].
                mImgUrls.remove(position);
                refreshPictureView();
            }
        });

        gvPicture.setAdapter(adapter);

    }

    private void showCustomDialog(int position) {
        selIndex = position;
        // Toggles, so tapping a tile while the sheet is open hides the sheet instead.
        layoutBottom.setVisibility(layoutBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAPTURE_BASE:
                case REQUEST_CODE_CAPTURE_BASE + 1:
                case REQUEST_CODE_CAPTURE_BASE + 2:
                    // Compresses the file saved at this slot's recorded path and stores the
                    // compressed file's path in the slot.
                    mImgUrls.set(requestCode - REQUEST_CODE_CAPTURE_BASE, compressImage(mImgPaths[requestCode - REQUEST_CODE_CAPTURE_BASE]));
                    refreshPictureView();
                    break;
                case REQUEST_CODE_LOCATION_BASE:
                case REQUEST_CODE_LOCATION_BASE + 1:
                case REQUEST_CODE_LOCATION_BASE + 2:

                    // The returned content Uri is converted to a file path and stored without
                    // compression.
                    String path = PhotoCaptureUtil.getPathFromUri(FeedbackActivity.this, data.getData());
                    mImgUrls.set(requestCode - REQUEST_CODE_LOCATION_BASE, path);
                    refreshPictureView();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Closes the hint shown while the request was pending, whatever the outcome.
        hintDialog.dismiss();
        if (requestCode == 1001) {
            if (PermissionUtils.isAllPermissionsGranted(grantResults)) {
                showCustomDialog(mPosition);
            } else {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    // A denial with no rationale to show means the user opted out of further
                    // prompts; the method returns without reopening the sheet.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED && !PermissionUtils.shouldShowRequestPermissionRationale(FeedbackActivity.this, permission)) {
                        // 权限被拒绝且不再询问
                        return;
                    }
                }
            }
        }
    }

    private void refreshPictureView() {

        // Appends a new add tile only while under the cap and the last slot is filled. For
        // example, ["a",""] with slot 1 set becomes ["a","b"], then ["a","b",""].
        if (mImgUrls.size() < MAX_PICTURE_NUM && StringUtil.isNotEmpty(mImgUrls.get(mImgUrls.size() - 1))) {
            mImgUrls.add("");
        }

        UploadPictureAdapter uploadPictureAdapter = (UploadPictureAdapter) gvPicture.getAdapter();
        uploadPictureAdapter.setData(mImgUrls);

        // Shows 3 when all slots are filled and no add tile remains; otherwise shows the size
        // minus the trailing add tile, so ["a","b",""] shows 2.
        txtImgSize.setText(StringUtil.isNotEmpty(mImgUrls.get(mImgUrls.size() - 1)) ? getResources().getString(R.string.txt_img_size, MAX_PICTURE_NUM + "") : getResources().getString(R.string.txt_img_size, mImgUrls.size() - 1 + ""));
    }

    private void submitFeedback() {
        showLoading();
        // Drops the empty placeholder so only chosen image paths are uploaded; mImgUrls itself is
        // modified.
        for (int i = 0; i < mImgUrls.size(); i++) {
            if (mImgUrls.get(i).equals("")) {
                mImgUrls.remove(i);
            }
        }
        DataRepository.getInstance().submitFeedback(type + "", editContent.getText().toString(), mImgUrls, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                // Falls back to a generic failure message when the exception carries none.
                showToast(e.getMessage() != null ? e.getMessage() : "提交失败");
            }

            @Override
            public void onSuccess(Object o) {
                hideLoading();
                showToast("提交成功！");
                finish();
            }
        });
    }

    private void bottomDialogOnClick() {
        txtBottomTxt1.setOnClickListener((v) -> captureFromCamera(v));
        txtBottomTxt2.setOnClickListener((v) -> captureLocation(v));
        btnBottomCancel.setOnClickListener((v) -> hideBottomLayout(v));
    }

    private String compressImage(String path) {
        return PhotoCaptureUtil.compressPicture(path, .5f).getAbsolutePath();
    }

    private void editListener() {
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Commit is enabled once the body reaches five characters, and the background
                // drawable is swapped to match the enabled state.
                if (charSequence.length() >= 5) {
                    btnCommit.setEnabled(true);
                    btnCommit.setBackground(getDrawable(R.drawable.round_green_btn_selector));
                } else {
                    btnCommit.setEnabled(false);
                    btnCommit.setBackground(getDrawable(R.drawable.round_green_btn_default));
                }

                // The counter tracks the current body length on every edit.
                txtCountDown.setText(getString(R.string.feedback_txt_size, editContent.getText().length() + ""));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Static forwarders let a caller holding an instance trigger the private sheet handlers.
     */
    static void onCaptureClick(FeedbackActivity activity, View v) { activity.captureFromCamera(v); }

    private void captureFromCamera(View v) {
        // photoCapture launches the camera with the slot-specific request code and returns the
        // path the picture will be written to.
        mImgPaths[selIndex] = PhotoCaptureUtil.photoCapture(this, REQUEST_CODE_CAPTURE_BASE + selIndex);
        layoutBottom.setVisibility(View.GONE);
    }

    static void onLocationClick(FeedbackActivity activity, View v) { activity.captureLocation(v); }

    private void captureLocation(View v) {

        PhotoCaptureUtil.photoLocation(this, REQUEST_CODE_LOCATION_BASE + selIndex);
        layoutBottom.setVisibility(View.GONE);
    }

    static void onCancelClick(FeedbackActivity activity, View v) { activity.hideBottomLayout(v); }

    private void hideBottomLayout(View v) {
        layoutBottom.setVisibility(View.GONE);
    }

    private void onTypeCheckedChanged(CheckBox[] types, int index, CompoundButton buttonView, boolean isChecked) {
        // Only a check acts. The other boxes are unchecked, and their callbacks see isChecked
        // false and do nothing. type becomes index + 1, so the third box sets 3. Unchecking leaves
        // type unchanged.
        if (isChecked) {
            for (CheckBox type : types) {
                if (type != buttonView) {
                    type.setChecked(false);
                }
            }
            type = index + 1;
        }
    }

    /**
     * ButterKnife routes these three ids to this single handler.
     */
    @OnClick({R.id.img_basic_bar_back, R.id.btn_commit, R.id.btn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_basic_bar_back:
                finish();
                break;
            case R.id.btn_commit:
                submitFeedback();
                break;
            case R.id.btn_record:
                startActivity(FeedbookListActivity.class);
                break;
        }
    }

    public static void launch(Context context) {
        // A null context is ignored and nothing is launched.
        if (context == null)
            return;
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
}
