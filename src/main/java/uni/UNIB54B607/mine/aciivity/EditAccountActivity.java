/*
 * Lets the signed-in user edit nickname, age, sex, signature and avatar, then uploads them and
 * refreshes the cached profile. One bottom sheet (layoutBottom) serves both the sex choice and the
 * avatar source choice, and the int field type records which one is open, so the two option rows
 * either set the sex text or start the camera or gallery. Picking an avatar goes through a
 * permission check, then an activity result that stores the image file path in path, which
 * saveUserInfo later sends. initWidget fills the fields from Constants.userInfo and wires every
 * click listener, while initData asks the server for the next allowed edit time.
 */
package uni.UNIB54B607.mine.aciivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.entity.DiffEntity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.ui.CircleImageView;
import uni.UNIB54B607.utils.CameraHintDialog;
import uni.app.utils.ImageLoaderUtil;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.PhotoCaptureUtil;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StringUtil;

public class EditAccountActivity extends BaseActivity implements CameraHintDialog.HintDialogCallback {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_introduce)
    EditText edIntroduce;
    @BindView(R.id.ed_age)
    EditText edAge;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.btn_save)
    View btnSave; // 保存按钮 View，使用 btn_save ID
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.layout_bottom)
    View layoutBottom;
    @BindView(R.id.btn_bottom_cancel)
    View btnBottomCancel; // 底部 Sheet 取消按钮 View，使用 btn_bottom_cancel ID
    @BindView(R.id.txt_bottom_title)
    TextView txtBottomTitle;
    @BindView(R.id.txt_bottom_txt1)
    TextView txtBottomTxt1;
    @BindView(R.id.txt_bottom_txt2)
    TextView txtBottomTxt2;
    @BindView(R.id.layout_frame)
    View layoutFrame;

    /**
     * Request codes that onActivityResult uses to tell a camera capture (2000) from a gallery pick
     * (3000).
     */
    private static final int REQUEST_CODE_CAPTURE_BASE = 2000;
    private static final int REQUEST_CODE_LOCATION_BASE = 3000;

    /**
     * Path of the avatar image that will be uploaded. It is set to the compressed file after
     * capture, or set from the gallery result. It stays null if no new image was chosen.
     */
    private String path;
    // Target file of the camera capture in progress.
    private String capturePath;
    // type 1: Sex, 2: Avatar
    private int type = 0;
    /**
     * Set in showAvatarPicker only when a permission is missing; onRequestPermissionsResult
     * dismisses it.
     */
    private CameraHintDialog hintDialog;

    /**
     * Compresses with factor 0.5f and returns the path of the new file, so the upload uses that
     * file instead of the raw capture.
     */
    private String compressImage(String picturePath){
        // 压缩图片，返回 File 类型
        File compressedFile = PhotoCaptureUtil.compressPicture(picturePath, 0.5f);
        return compressedFile.getAbsolutePath();
    }

    /**
     * Static wrapper that forwards to the private handler of the same name.
     */
    static void dismissBottomSheet(EditAccountActivity activity, View view) { activity.dismissBottomSheet(view); }

    /** 隐藏底部弹窗 */
    private void dismissBottomSheet(View view){
        layoutBottom.setVisibility(View.GONE);
    }

    static void showSexPicker(EditAccountActivity activity, View view) { activity.showSexPicker(view); }

    /** 显示性别选择 */
    private void showSexPicker(View view){
        // Marks the sheet as the sex picker, so both option rows set txtSex instead of opening the
        // camera or gallery.
        type = 1;
        layoutBottom.setVisibility(View.VISIBLE);
        txtBottomTitle.setText("选择性别");
        txtBottomTxt1.setText("男");
        txtBottomTxt2.setText("女");
    }

    static void onBottomConfirm(EditAccountActivity activity, View view) { activity.onBottomConfirm(view); }

    /** 第一个选项 (选中男或启动拍照) */
    private void onBottomConfirm(View view){
        // 根据 type 选择性别或启动拍照
        if (type == 1){
            txtSex.setText("男");
        } else if (type == 2){
            // 启动相机拍照
            capturePath = PhotoCaptureUtil.photoCapture(this, EditAccountActivity.REQUEST_CODE_CAPTURE_BASE);
        }
        // Hidden for every type, so a tap always closes the sheet.
        layoutBottom.setVisibility(View.GONE);
    }

    static void onSexOptionFemale(EditAccountActivity activity, View view) { activity.onSexOptionFemale(view); }

    /** 选中女 (针对性别选择或启动相册) */
    private void onSexOptionFemale(View view){
        // 根据 type 选择性别或启动相册
        if (type == 1){
            txtSex.setText("女");
        } else if (type == 2){
            // 启动相册
            PhotoCaptureUtil.photoLocation(this, EditAccountActivity.REQUEST_CODE_LOCATION_BASE);
        }
        layoutBottom.setVisibility(View.GONE);
    }

    static void cancelBottomSheet(EditAccountActivity activity, View view) { activity.cancelBottomSheet(view); }

    /** 取消按钮 */
    private void cancelBottomSheet(View view){
        layoutBottom.setVisibility(View.GONE);
    }

    static void showAvatarPicker(EditAccountActivity activity, View view) { activity.showAvatarPicker(view); }

    /** 更换头像 */
    private void showAvatarPicker(View view){
        // The sheet opens here only if camera and storage permissions are both held; otherwise the
        // reason is shown and permissions are requested under code 1001, and the sheet opens from
        // onRequestPermissionsResult.
        if (PermissionUtils.checkCameraPermission(this) && PermissionUtils.checkStoragePermissions(this)){
            type = 2;
            layoutBottom.setVisibility(View.VISIBLE);
            txtBottomTitle.setText("30 天内仅可修改一次头像");
            txtBottomTxt1.setText("拍一张");
            txtBottomTxt2.setText("从相册选择");
        } else {
            hintDialog = new CameraHintDialog(this, this);
            String message = "我们需要获取您的存储权限，用于以下功能：\n" +
                    "为保障您正常使用“修改头像”“上传图片”等功能，我们需要申请访问您的设备存储空间权限，用于读取相册中的图片或保存图片内容。\n" +
                    "存储权限：用于访问本地图片或保存处理后的图片。\n" +
                    "相机权限：用于拍摄照片并设置为头像或上传。";
            hintDialog.show(message);
            // The hint dialog stays on screen while the system permission prompt runs.
            PermissionUtils.requestCameraAndStoragePermissions(this, 1001);
        }
    }

    /** 保存按钮 */
    private void onSaveClick(View view){
        saveUserInfo();
    }

    // Static entry point for ActivityActionConsumer's action 0.
    public static void onSaveClick(EditAccountActivity activity, View view) {
        activity.onSaveClick(view);
    }

    /** 保存用户信息 */
    private void saveUserInfo() {
        showLoading();
        // Every value goes as a text/plain part. Sex is sent as the displayed text, for example
        // "男", "女", or the "未知" default set in initWidget.
        HashMap<String, RequestBody> fields = new HashMap<>();

        String uid = Constants.getUserID();
        fields.put("uid", RequestBody.create(MediaType.parse("text/plain"), uid));
        fields.put("sex", RequestBody.create(MediaType.parse("text/plain"), txtSex.getText().toString()));
        fields.put("nickname", RequestBody.create(MediaType.parse("text/plain"), edName.getText().toString()));
        fields.put("age", RequestBody.create(MediaType.parse("text/plain"), edAge.getText().toString()));
        fields.put("sign", RequestBody.create(MediaType.parse("text/plain"), edIntroduce.getText().toString()));

        // path is still null when no new avatar was picked on this screen, and it is passed on
        // unchanged.
        DataRepository.getInstance().editUserInfo(path, fields, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(Object aBoolean) {
                hideLoading();
                showToast("修改成功");
                // The screen closes only after this refetch succeeds, so the cached profile
                // matches the server before leaving.
                requestUserInfo(Constants.getUserID());
            }

        });
    }

    /** 重新请求用户信息 */
    private void requestUserInfo(String uid) {
        DataRepository.getInstance().getUserInfo(uid, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onError(Throwable e) {
                // If the refetch fails, the screen stays open even though the save itself
                // succeeded.
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoModel model) {
                // The login flag and uid (copied from id) are set before the model is persisted.
                model.setLogin(true);
                model.setUid(model.getId()); // 确保 uid 被正确设置
                model.setToken(model.getToken()); // 确保 token 被正确设置
                // Stored both in shared preferences under "userInfo" and in Constants.userInfo,
                // which initWidget reads the next time the screen opens.
                SharedPrefUtils.saveObject("userInfo", model);
                Constants.userInfo = model;
                finish();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit_account;
    }

    @Override
    public void initData() {
        super.initData();

        // Errors are ignored, so txtHint keeps its layout text.
        DataRepository.getInstance().userInfoStatus(new NetworkCallback<DiffEntity>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(DiffEntity diffEntity) {
                // A non-empty diff is shown after the fixed 30-day prefix, and an empty one clears
                // the hint.
                if (!StringUtil.isEmpty(diffEntity.getDiff())) {
                    txtHint.setText("个人资料30天内仅可修改一次,下次修改时间:" + diffEntity.getDiff());
                } else {
                    txtHint.setText("");
                }
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Any exception here, including one from a null Constants.userInfo, is swallowed, so the
        // fields keep their layout defaults and the rest of the setup still runs.
        try {
            StringUtil.setNotNullTextView(edName, Constants.userInfo.getNickname(), "默认昵称");
            StringUtil.setNotNullTextView(edAge, Constants.userInfo.getAge(), "未知");
            StringUtil.setNotNullTextView(txtSex, Constants.userInfo.getSex(), "未知");
            StringUtil.setNotNullTextView(edIntroduce, Constants.userInfo.getSign(), "");
            ImageLoaderUtil.loadNoCacheImg(imgAvatar, Constants.userInfo.getHeadimg(), 0);
        }catch (Exception ignored){

        }

        toolbar.setText("个人信息");

        // 绑定点击监听器
        layoutFrame.setOnClickListener(this::dismissBottomSheet);
        txtSex.setOnClickListener(this::showSexPicker);
        txtBottomTxt1.setOnClickListener(this::onBottomConfirm);
        txtBottomTxt2.setOnClickListener(this::onSexOptionFemale);
        btnBottomCancel.setOnClickListener(this::cancelBottomSheet);
        imgAvatar.setOnClickListener(this::showAvatarPicker);
        // Save is the only listener wrapped in DebounceClickListener.
        btnSave.setOnClickListener(new DebounceClickListener(this::onSaveClick));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave path and the shown avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAPTURE_BASE:
                    // 拍照结果
                    path = compressImage(capturePath);
                    ImageLoaderUtil.loadNoCacheImg(imgAvatar, path, 0);
                    break;
                case REQUEST_CODE_LOCATION_BASE:
                    // 相册选择结果
                    Uri uri = data.getData();
                    // Unlike the camera branch, a gallery image is uploaded without compression.
                    String locationPath = PhotoCaptureUtil.getPathFromUri(this, uri);
                    ImageLoaderUtil.loadNoCacheImg(imgAvatar, locationPath, 0);
                    path = locationPath;
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dismissed before the request code is checked, so it closes for any permission result.
        hintDialog.dismiss();
        if (requestCode == 1001) {
            // Same sheet setup as the granted branch of showAvatarPicker, so the user can continue
            // straight to the picker.
            if (PermissionUtils.isAllPermissionsGranted(grantResults)) {
                // 权限获取后，显示更换头像的底部弹窗
                type = 2;
                layoutBottom.setVisibility(View.VISIBLE);
                txtBottomTitle.setText("30 天内仅可修改一次头像");
                txtBottomTxt1.setText("拍一张");
                txtBottomTxt2.setText("从相册选择");
            } else {
                // 权限被拒绝。检查是否勾选了“不再询问”
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            // 用户勾选了“不再询问”且拒绝
                            return; // 没必要继续检查其他权限，直接返回
                        }
                    }
                }
            }
        }
    }

    /**
     * Required by HintDialogCallback; closing the hint dialog triggers no further action.
     */
    @Override
    public void onDialogClosed() {

    }


}
