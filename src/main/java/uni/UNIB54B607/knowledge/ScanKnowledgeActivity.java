/*
 * Drives a camera scan screen: once camera permission is granted it binds a CameraX preview and a
 * still capture, then runs a timed sequence on a main-thread Handler. The sequence waits two
 * seconds, captures a still to a cache file, rejects it if too dark, shows it frozen over the
 * preview, sweeps a scan line across it twice, and then shows a result image chosen by a
 * health-check network call. An accelerometer listener runs during the scan and display phases,
 * and a jolt above the threshold clears the frozen frame and restarts the sequence. A gallery pick
 * skips the capture and feeds the chosen image into the same scanning phase. Three boolean flags
 * track the phase, and pause, motion and picks reset them along with pending handler steps.
 */
package uni.UNIB54B607.knowledge;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.StatusBarUtil;

/**
 * 扫描页面：冻结相机画面或相册图片，并调用健康检测接口显示结果
 */
public class ScanKnowledgeActivity extends BaseActivity implements SensorEventListener {
    private static final String TAG = "ScanKnowledgeActivity";

    /**
     * Outcome handlers of a frozen-frame capture, run on the main thread by ScanResultRunnable
     * (saved file or capture error).
     */
    public interface CaptureCallback {
        void onCapturedFile(File file);

        void onCaptureError(ImageCaptureException exception);

        /**
         * Static helpers that only forward to the matching instance method of the given callback.
         */
        static void handleCapturedFile(CaptureCallback callback, File file) {
            callback.onCapturedFile(file);
        }

        static void handleCaptureError(CaptureCallback callback, ImageCaptureException exception) {
            callback.onCaptureError(exception);
        }
    }
    
    // 相机使用
    @BindView(R.id.previewView)
    PreviewView previewView;
    
    @BindView(R.id.layout_permission)
    View layoutPermission;
    
    @BindView(R.id.mToolbar_return)
    ImageView mToolbarReturn;
    
    @BindView(R.id.btn_photo)
    ImageView btnPhoto;
    
    @BindView(R.id.btn_flash)
    ImageView btnFlash;
    
    @BindView(R.id.scan_line)
    View scanLineView;
    
    @BindView(R.id.frozenFrameView)
    ImageView frozenFrameView;
    
    @BindView(R.id.iv_show_tips)
    ImageView ivShowTips;
    
    /**
     * Future for the camera provider; startCamera resolves it and reads it once, on the main
     * executor.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * Set when the future resolves and null until then; bindCameraUseCases and onDestroy check it
     * before use.
     */
    private ProcessCameraProvider cameraProvider;
    /**
     * Camera returned by bindToLifecycle. Torch control needs it, and onResume restarts the
     * sequence only when it is non-null, that is, after a successful bind.
     */
    private Camera camera;
    private Preview preview;
    /**
     * Still-capture use case; if captureFrozenFrame finds it null, the sequence ends without a
     * retry.
     */
    private ImageCapture imageCapture;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    /**
     * Holds the torch state this screen last asked for; it is flipped before enableTorch is
     * called.
     */
    private boolean isFlashOn = false;
    /**
     * Single worker thread that receives capture callbacks; onDestroy shuts it down.
     */
    private ExecutorService cameraExecutor;
    /**
     * Current scan-line animator; it is replaced on each sweep and becomes null after
     * stopScanAnimation.
     */
    private ValueAnimator scanAnimator;
    
    // 扫描流程控制
    private Handler scanHandler = new Handler(Looper.getMainLooper());
    /**
     * Every sequence step is posted to scanHandler, so removeCallbacksAndMessages(null) cancels
     * all pending steps at once. This flag stops startScanningSequence from starting a second run.
     * The dark-frame, capture-error, bitmap-failure, motion, pause and pick paths clear it so a
     * later start is accepted.
     */
    private boolean isScanningSequenceRunning = false;
    /**
     * isInScanningPhase is true during the sweeps and isInDisplayPhase after them; no path sets
     * both at once, and movement causes a reset only while one of them is set.
     */
    private boolean isInScanningPhase = false; // 是否在扫描阶段
    private boolean isInDisplayPhase = false; // 是否在展示阶段
    
    // 传感器相关
    private SensorManager sensorManager;
    /**
     * Null on devices without an accelerometer; startMotionDetection then registers nothing, so
     * the displayed result stays until pause or a new pick.
     */
    private Sensor accelerometer;
    /**
     * Previous accelerometer reading as x, y, z; each new event is compared against it to measure
     * movement.
     */
    private float lastAccelerometer[] = new float[3];
    /**
     * False until the first reading after registration, so that first event only sets the baseline
     * and can't trigger a reset.
     */
    private boolean hasAccelerometerData = false;
    
    // 配置常量
    private static final int BRIGHTNESS_THRESHOLD = 15; // 亮度阈值
    /**
     * Sum of absolute x, y and z changes between two consecutive readings, in m/s², that counts as
     * movement.
     */
    private static final float MOVEMENT_THRESHOLD = 1.5f; // 运动检测阈值
    /**
     * Wait before the capture, applied every time the sequence starts.
     */
    private static final long INITIAL_DELAY = 2000; // 初始延迟2秒
    /**
     * startMultipleScanAnimations moves on to the display phase when its count reaches this value.
     */
    private static final int SCAN_COUNT = 2; // 扫描次数
    /**
     * Serves both as the animator duration and as the delay before the next step, so each sweep
     * ends just as the next step runs.
     */
    private static final long SCAN_DURATION = 1500; // 每次扫描时长1.5秒
    
    // 图片选择器
    private ActivityResultLauncher<Intent> pickImageLauncher;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_scan_knowledge;
    }

    @Override
    public void initData() {
        super.initData();

        // The camera starts only once permission is granted, either here or in
        // onRequestPermissionsResult.
        requestCameraPermission();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        // Created before the camera starts because captureFrozenFrame passes it to takePicture.
        cameraExecutor = Executors.newSingleThreadExecutor();
        
        // 初始化传感器
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                Log.d(TAG, "Accelerometer sensor found");
            } else {
                Log.w(TAG, "No accelerometer sensor available");
            }
        }
        
        // 初始化图片选择器
        pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onImagePicked(this, result)
        );

        mToolbarReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The gallery result comes back through pickImageLauncher into onImagePicked.
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImagePicker();
            }
        });
        
        btnFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFlashLight();
            }
        });
    }

    @Override
    public void initWidows() {
        super.initWidows();

        StatusBarUtil.setTransparentSystemBars(this);
    }
    
    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // When permission is already granted the camera starts at once. Otherwise the permission
        // overlay is shown, and request code 1001 routes the answer to onRequestPermissionsResult.
        if (PermissionUtils.checkCameraPermission(this)) {
            Log.d(TAG, "Camera permission already granted");
            startCamera();
        } else {
            layoutPermission.setVisibility(View.VISIBLE);
            PermissionUtils.requestCameraPermission(this, 1001);
        }
    }
    
    /**
     * 处理权限请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        // Only answers to the 1001 request are handled. A denial leaves the overlay visible and
        // the camera never starts.
        if (requestCode == 1001) {
            if (PermissionUtils.isAllPermissionsGranted(grantResults)) {
                Log.d(TAG, "Camera permission granted");
                layoutPermission.setVisibility(View.GONE);
                startCamera();
            } else {
                Log.w(TAG, "Camera permission denied");
                layoutPermission.setVisibility(View.VISIBLE);
                showToast("需要相机权限才能使用扫描功能");
            }
        }
    }
    
    /**
     * 启动相机
     */
    private void startCamera() {
        Log.d(TAG, "Starting camera...");
        // The provider resolves asynchronously. The listener runs on the main executor, so it can
        // touch views and bind use cases directly.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(() -> {
            try {
                // get() returns at once because the listener fires only after the future
                // completes; a failure arrives as ExecutionException.
                cameraProvider = cameraProviderFuture.get();
                
                // Activity 已结束时不再绑定
                if (isFinishing() || isDestroyed()) {
                    Log.w(TAG, "Activity is finishing or destroyed, aborting camera bind");
                    return;
                }
                
                // 检查 PreviewView 是否已附加到窗口
                if (previewView != null && ViewCompat.isAttachedToWindow(previewView)) {
                    Log.d(TAG, "PreviewView attached, binding camera use cases");
                    bindCameraUseCases();
                } else {
                    // 如果未附加，等待布局完成
                    if (previewView != null) {
                        Log.d(TAG, "PreviewView not yet attached, posting bind");
                        previewView.post(() -> {
                            if (cameraProvider != null && ViewCompat.isAttachedToWindow(previewView) && !isFinishing() && !isDestroyed()) {
                                Log.d(TAG, "PreviewView attached (posted), binding camera use cases");
                                bindCameraUseCases();
                            }
                        });
                    } else {
                        Log.e(TAG, "PreviewView is null!");
                    }
                }
            } catch (ExecutionException | InterruptedException e) {
                Log.e(TAG, "Error obtaining CameraProvider", e);
                showToast("启动相机失败");
            }
        }, ContextCompat.getMainExecutor(this));
    }
    
    /**
     * 绑定相机用例
     */
    private void bindCameraUseCases() {
        // Binds a preview and a still capture to this activity's lifecycle, then starts the scan
        // sequence. On failure a toast is shown and no sequence starts.
        Log.d(TAG, "bindCameraUseCases called");
        
        if (cameraProvider == null) {
            Log.w(TAG, "CameraProvider is null");
            return;
        }

        if (previewView == null || !ViewCompat.isAttachedToWindow(previewView)) {
            Log.e(TAG, "PreviewView is null or not attached");
            return;
        }
        
        // 检查 PreviewView 是否有显示
        int targetRotation;
        // The display rotation sets the orientation of captured stills. Without a display the bind
        // is retried once after 100 ms, and if the display is still missing, the camera stays
        // unbound.
        if (previewView.getDisplay() != null) {
            targetRotation = previewView.getDisplay().getRotation();
            Log.d(TAG, "Target rotation: " + targetRotation);
        } else {
            Log.e(TAG, "PreviewView.getDisplay() is null, retrying after delay");
            // 延迟重试
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (previewView != null && ViewCompat.isAttachedToWindow(previewView) && previewView.getDisplay() != null) {
                        Log.d(TAG, "Display is now available (delayed retry)");
                        bindCameraUseCases();
                    } else {
                        Log.e(TAG, "Display still null or view not attached");
                    }
                }
            }, 100);
            return;
        }

        try {
            // 解绑之前的用例
            cameraProvider.unbindAll();

            // 预览配置
            Preview.Builder previewBuilder = new Preview.Builder();
            
            // 设置目标分辨率为屏幕实际尺寸
            android.util.DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
            // Real metrics include the system-bar areas, for example 1080×2400 on a portrait
            // phone; CameraX treats this size as a target, not a guarantee.
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            previewBuilder.setTargetResolution(new android.util.Size(displayMetrics.widthPixels, displayMetrics.heightPixels));
            
            preview = previewBuilder.build();
            // Routes the preview frames into previewView.
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            // 图像捕获配置
            imageCapture = new ImageCapture.Builder()
                    .setTargetRotation(targetRotation)
                    .build();

            // 绑定到生命周期
            camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
            );
            
            Log.i(TAG, "Camera use cases bound successfully");
            
            // 相机启动成功后，开始循环扫描序列
            startScanningSequence();
        } catch (IllegalArgumentException e) {
            // Both catch branches behave the same way: they log, show a toast and leave the
            // sequence unstarted.
            Log.e(TAG, "Camera use case binding failed (IllegalArgumentException)", e);
            showToast("相机绑定失败");
        } catch (Exception e) {
            Log.e(TAG, "Camera use case binding failed", e);
            showToast("相机绑定失败");
        }
    }
    
    /**
     * 切换闪光灯
     */
    private void toggleFlashLight() {
        // The torch needs a bound camera with a flash unit, and isFlashOn flips only when the
        // command is actually sent.
        if (!PermissionUtils.checkCameraPermission(this)) {
            showToast("请先授予相机权限");
            return;
        }
        
        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
            isFlashOn = !isFlashOn;
            camera.getCameraControl().enableTorch(isFlashOn);
            Log.d(TAG, "Flash toggled to: " + isFlashOn);
        } else {
            Log.w(TAG, "No flash unit or camera not initialized");
            showToast("设备不支持闪光灯或相机未初始化");
        }
    }
    
    /**
     * 启动循环扫描序列
     * 第一阶段：等待2秒
     * 第二阶段：冻结当前帧
     * 第三阶段：进行2次扫描
     * 第四阶段：扫描完成，启动持续监听
     */
    private void startScanningSequence() {
        // 避免重复启动
        if (isScanningSequenceRunning) {
            Log.d(TAG, "Scanning sequence already running");
            return;
        }
        
        // Resets both phase flags and hides what a previous run left on screen, so the live
        // preview shows during the two-second wait.
        isScanningSequenceRunning = true;
        isInScanningPhase = false;
        isInDisplayPhase = false;
        Log.d(TAG, "Starting scanning sequence");
        
        // 隐藏之前的扫描线和遮罩
        if (scanLineView != null) {
            scanLineView.setVisibility(View.INVISIBLE);
            scanLineView.setTranslationY(0f);
        }
        if (frozenFrameView != null) {
            frozenFrameView.setVisibility(View.GONE);
        }
        if (ivShowTips != null) {
            ivShowTips.setVisibility(View.GONE);
        }
        
        // 第一阶段：等待2秒
        Log.d(TAG, "Phase 1: Waiting 2 seconds for stabilization");
        // The delayed step re-checks the activity state so that nothing is captured once the
        // activity is finishing; pause, reset and picks remove this callback.
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    // 第二阶段：冻结当前帧
                    Log.d(TAG, "Phase 2: Capturing frozen frame");
                    captureFrozenFrame();
                }
            }
        }, INITIAL_DELAY);
    }
    
    /**
     * 捕获冻结帧
     */
    private void captureFrozenFrame() {
        // Without a capture use case the flag is cleared and nothing is rescheduled, so the
        // sequence stays stopped until startScanningSequence is called again, for example from
        // onResume.
        if (imageCapture == null) {
            Log.w(TAG, "ImageCapture is null, cannot capture frame");
            showToast("相机未就绪");
            isScanningSequenceRunning = false;
            return;
        }
        
        // The same cache file is overwritten by every capture. It is deleted after decoding on
        // every path except a capture error.
        File photoFile = new File(getCacheDir(), "frozen_frame_temp.jpg");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
        
        Log.d(TAG, "Capturing frozen frame...");
        
        // Both callbacks run on cameraExecutor, so they switch to the UI thread before touching
        // views or flags.
        imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                runOnUiThread(() -> {
                    Log.i(TAG, "Frozen frame captured successfully");
                    
                    // 拍照成功后，执行亮度检查并在冻结帧上显示
                    Bitmap capturedBitmap = loadAndRotateBitmap(photoFile.getAbsolutePath());
                    if (capturedBitmap != null) {
                        if (frozenFrameView != null) {
                            // 亮度检查
                            int brightness = calculateAverageBrightness(capturedBitmap);
                            Log.d(TAG, "Image average brightness: " + brightness);
                            
                            // An average luma below 15 out of 255 counts as too dark. The bitmap
                            // is freed, the file removed, and the sequence restarts one second
                            // later, beginning again with the two-second wait.
                            if (brightness < BRIGHTNESS_THRESHOLD) {
                                // 太暗，跳过
                                Log.w(TAG, "Image too dark (brightness: " + brightness + "), skipping scan");
                                capturedBitmap.recycle();
                                photoFile.delete();
                                isScanningSequenceRunning = false;
                                
                                // 延迟后重新开始
                                scanHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isFinishing() && !isDestroyed()) {
                                            startScanningSequence();
                                        }
                                    }
                                }, 1000);
                                return;
                            }
                            
                            // 显示冻结的图片
                            frozenFrameView.setImageBitmap(capturedBitmap);
                            frozenFrameView.setVisibility(View.VISIBLE);
                            // The file can be deleted now because the view holds the decoded
                            // bitmap, not the file.
                            photoFile.delete();
                            
                            // 第三阶段：开始扫描
                            startScanningPhase();
                        } else {
                            // A null frozenFrameView stops the sequence without a retry, just like
                            // an undecodable file.
                            Log.e(TAG, "Failed to load frozen frame bitmap");
                            photoFile.delete();
                            isScanningSequenceRunning = false;
                        }
                    } else {
                        Log.e(TAG, "Failed to load frozen frame bitmap");
                        photoFile.delete();
                        isScanningSequenceRunning = false;
                    }
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                runOnUiThread(() -> {
                    Log.e(TAG, "Failed to capture frozen frame", exception);
                    // A capture error only clears the running flag; no retry is scheduled.
                    isScanningSequenceRunning = false;
                });
            }
        });
    }
    
    /**
     * 第三阶段：在冻结帧上开始扫描
     */
    private void startScanningPhase() {
        // Reached from a captured frame and from a gallery pick. The network call, motion
        // detection and sweeps all start together, so the API answer may arrive before or after
        // the sweeps end.
        Log.d(TAG, "Phase 3: Starting scanning phase on frozen frame");
        
        // 调用接口获取结果
        callHealthScanApi();
        
        // The flags are set before motion detection starts, so the first movement that qualifies
        // already counts as happening during scanning.
        isInScanningPhase = true;
        isInDisplayPhase = false;
        
        // 启动运动检测
        startMotionDetection();
        
        // 启动多次扫描动画
        startMultipleScanAnimations(0);
    }
    
    /**
     * 启动多次扫描动画
     * @param currentScanCount 当前已完成的扫描次数
     */
    private void startMultipleScanAnimations(final int currentScanCount) {
        // Steps back and forth with continueMultipleScans. Counts 0 and 1 each run a sweep and
        // post the next step 1500 ms later, and count 2 ends here, about 3 seconds after the phase
        // began.
        if (currentScanCount >= SCAN_COUNT) {
            // 第四阶段：扫描完成，启动持续监听
            Log.d(TAG, "Phase 4: All scans completed, entering result display phase");
            
            // 显示结果图片（根据接口返回）
            ivShowTips.setVisibility(View.VISIBLE);
            
            isInScanningPhase = false;
            isInDisplayPhase = true;
            
            // Only the last sweep stops. Motion detection stays registered, so a movement during
            // the display phase still restarts everything.
            stopScanAnimation();
            
            // 保持冻结帧显示和运动检测
            Log.d(TAG, "Phase 5: Entering continuous result display with motion detection");
            return;
        }
        
        Log.d(TAG, "Starting scan " + (currentScanCount + 1) + " of " + SCAN_COUNT);
        
        // 启动扫描动画
        startScanAnimation();
        
        // 延迟后进行下一次扫描
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                continueMultipleScans(currentScanCount);
            }
        }, SCAN_DURATION);
    }

    /**
     * 继续多次扫描
     */
    private void continueMultipleScans(int currentScanCount) {
        // A reset, pause or pick clears isInScanningPhase, so a step that still runs stops here
        // instead of starting another sweep.
        if (isFinishing() || isDestroyed() || !isInScanningPhase) {
            return;
        }
        
        stopScanAnimation();
        
        // 开始下一次扫描
        startMultipleScanAnimations(currentScanCount + 1);
    }
    
    /**
     * 启动扫描动画
     */
    private void startScanAnimation() {
        if (scanLineView == null || frozenFrameView == null) {
            Log.w(TAG, "scanLineView or frozenFrameView is null");
            return;
        }
        
        // 停止之前的动画
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
        
        // 确保布局完成后再启动动画
        scanLineView.post(new Runnable() {
            @Override
            public void run() {
                launchScanAnimationWhenLaidOut();
            }
        });
    }
    
    /**
     * 获取图片的平均亮度
     */
    private int calculateAverageBrightness(Bitmap bitmap) {
        // A null bitmap gives 0, the same result as a black image.
        if (bitmap == null) {
            return 0;
        }
        
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            long totalBrightness = 0;
            int sampleCount = 0;
            
            // 采样计算（每10个像素采样一次，提高性能）
            for (int y = 0; y < height; y += 10) {
                for (int x = 0; x < width; x += 10) {
                    int pixel = bitmap.getPixel(x, y);
                    // 使用标准亮度计算公式
                    int r = (pixel >> 16) & 0xFF;
                    int g = (pixel >> 8) & 0xFF;
                    int b = pixel & 0xFF;
                    // Rec. 601 luma weights, with alpha ignored. For example, r=200, g=100, b=50
                    // gives 59.8 + 58.7 + 5.7 = 124.2, which truncates to 124.
                    int brightness = (int)(b * 0.114 + (g * 0.587 + r * 0.299));
                    totalBrightness += brightness;
                    sampleCount++;
                }
            }
            
            // The weights add up to 1, so the truncated mean always lies in 0..255; an empty
            // bitmap gives 0.
            return sampleCount > 0 ? (int)(totalBrightness / sampleCount) : 0;
        } catch (Exception e) {
            // Any failure returns 0, which callers compare against the threshold like a black
            // image.
            Log.e(TAG, "Error calculating brightness", e);
            return 0;
        }
    }
    
    /**
     * 调用健康检测接口
     */
    private void callHealthScanApi() {
        // Without a user ID the request is skipped and the "不补" image is set, the same default
        // used for errors and unknown answers.
        String uid = Constants.getUserID();
        if (uid == null || uid.isEmpty()) {
            Log.w(TAG, "User ID is empty, cannot call health scan API");
            setHealthTipsImage("不补");
            return;
        }

        Log.d(TAG, "Calling health scan API with uid: " + uid);
        
        // The result is trimmed before comparison so surrounding whitespace doesn't turn a known
        // answer into the default; a null result becomes empty.
        DataRepository.getInstance().searchResultHealth(uid, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d(TAG, "Health scan API success: " + result);
                
                // 根据返回结果设置图片
                // 接口返回"不补"或"补肾"
                String normalizedResult = result != null ? result.trim() : "";
                handleHealthScanResult(normalizedResult);
            }

            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "Health scan API error: " + t.getMessage(), t);
                // 发生错误时默认显示"不补"
                setHealthTipsImage("不补");
            }
        });
    }
    
    /**
     * 处理健康检测接口返回结果
     */
    private void handleHealthScanResult(String result) {
        // Only exact matches count; any other text falls back to "不补".
        if (result == null || result.isEmpty()) {
            Log.w(TAG, "Health scan result is empty");
            setHealthTipsImage("不补");
            return;
        }
        
        // 处理不同的返回格式
        if ("补肾".equals(result)) {
            // 返回"补肾" -> "需要补肾"
            setHealthTipsImage("补肾");
        } else if ("不补".equals(result)) {
            // 返回"不补" -> "不需要补"
            setHealthTipsImage("不补");
        } else {
            // 其他情况默认显示"不补"
            Log.w(TAG, "Unknown health scan result: " + result);
            setHealthTipsImage("不补");
        }
    }
    
    /**
     * 设置健康提示图片
     * ic_scan_no - 不需要补
     * ic_scan_yes - 需要补肾
     */
    private void setHealthTipsImage(String result) {
        // Does nothing if the view isn't bound. Otherwise only "补肾" selects ic_scan_yes, and every
        // other value, including null, selects ic_scan_no.
        if (ivShowTips == null) {
            return;
        }
        
        if ("补肾".equals(result)) {
            // 需要补肾时显示ic_scan_yes
            ivShowTips.setImageResource(R.drawable.ic_scan_yes);
            Log.d(TAG, "Set health tips image: ic_scan_yes");
        } else {
            // 不需要补时显示ic_scan_no（默认）
            ivShowTips.setImageResource(R.drawable.ic_scan_no);
            Log.d(TAG, "Set health tips image: ic_scan_no");
        }
        Log.d(TAG, "Health tips image displayed");
    }

    /**
     * 在冻结帧和扫描线完成布局（高度非零）后启动扫描动画
     */
    private void launchScanAnimationWhenLaidOut() {
        // Both heights are zero before layout; the check polls every 100 ms, with no limit, until
        // both are measured.
        if (scanLineView != null && frozenFrameView != null) {
            // 获取冻结帧的实际高度
            int previewViewHeight = frozenFrameView.getHeight();
            
            // 获取扫描线的实际高度
            int scanLineHeight = scanLineView.getHeight();
            
            if (previewViewHeight == 0 || scanLineHeight == 0) {
                Log.w(TAG, "Container or scanLine height is 0, retrying...");
                scanLineView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        launchScanAnimationWhenLaidOut();
                    }
                }, 100);
                return;
            }
            
            scanLineView.setVisibility(View.VISIBLE);
            
            // 重置扫描线位置
            scanLineView.setTranslationY(0f);
            
            // 创建从上到下移动的扫描线动画
            // 从顶部移动到底部，需要减去扫描线的高度
            int maxTranslation = previewViewHeight - scanLineHeight;

            // Stored in scanAnimator so that stopScanAnimation and the next sweep can cancel it.
            scanAnimator = ObjectAnimator.ofFloat(scanLineView, "translationY", 0f, maxTranslation);
            scanAnimator.setDuration(SCAN_DURATION);
            scanAnimator.setInterpolator(new LinearInterpolator());
            
            // 单程扫描，不循环
            scanAnimator.start();
            Log.d(TAG, "Scan animation started on frozen frame, duration: " + SCAN_DURATION + "ms");
        }
    }
    
    /**
     * 传感器监听
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events count; the listener is registered only between
        // startMotionDetection and stopMotionDetection.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            
            // 检测运动
            if (hasAccelerometerData) {
                float deltaX = Math.abs(x - lastAccelerometer[0]);
                float deltaY = Math.abs(y - lastAccelerometer[1]);
                float deltaZ = Math.abs(z - lastAccelerometer[2]);
                // Movement is the sum of the per-axis changes since the previous event. For
                // example, (0.1, 9.8, 0.2) followed by (0.9, 9.1, 0.3) gives 0.8 + 0.7 + 0.1 =
                // 1.6, which is above 1.5, so the sequence resets.
                float totalDelta = deltaX + deltaY + deltaZ;
                
                // 如果在扫描或展示阶段检测到运动
                if ((isInScanningPhase || isInDisplayPhase) && totalDelta > MOVEMENT_THRESHOLD) {
                    Log.d(TAG, "Movement detected: deltaX=" + deltaX + ", deltaY=" + deltaY + ", deltaZ=" + deltaZ + ", total=" + totalDelta);
                    resetScanningSequence();
                }
            }
            
            // These values are stored even right after a reset within the same event.
            // startMotionDetection clears hasAccelerometerData on the next registration, so a
            // stale baseline is never compared.
            lastAccelerometer[0] = x;
            lastAccelerometer[1] = y;
            lastAccelerometer[2] = z;
            hasAccelerometerData = true;
        }
    }
    
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不需要处理
    }
    
    /**
     * 重置扫描序列
     */
    private void resetScanningSequence() {
        // Cancels every pending step, including a sweep step or a dark-frame restart, and clears
        // the frozen image, the tips and all flags. A fresh sequence starts 500 ms later,
        // beginning with the two-second wait.
        Log.w(TAG, "Motion detected! Resetting scanning sequence");
        
        // 停止所有动画和监听
        stopScanAnimation();
        stopMotionDetection();
        scanHandler.removeCallbacksAndMessages(null);
        
        // 隐藏扫描结果UI
        if (frozenFrameView != null) {
            frozenFrameView.setVisibility(View.GONE);
            frozenFrameView.setImageBitmap(null);
        }
        if (ivShowTips != null) {
            ivShowTips.setVisibility(View.GONE);
        }
        
        isScanningSequenceRunning = false;
        isInScanningPhase = false;
        isInDisplayPhase = false;
        
        // 短暂延迟后重新开始
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed()) {
                    startScanningSequence();
                }
            }
        }, 500);
    }
    
    /**
     * 启动运动检测
     */
    private void startMotionDetection() {
        // Clearing hasAccelerometerData on each registration makes the first reading a fresh
        // baseline.
        if (sensorManager != null && accelerometer != null) {
            hasAccelerometerData = false;
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            Log.d(TAG, "Motion detection started");
        }
    }
    
    /**
     * 停止运动检测
     */
    private void stopMotionDetection() {
        if (sensorManager != null) {
            // Removes this listener from all sensors; onPause and onDestroy call it whether or not
            // detection was running.
            sensorManager.unregisterListener(this);
            hasAccelerometerData = false;
            Log.d(TAG, "Motion detection stopped");
        }
    }
    
    /**
     * 停止扫描动画
     */
    private void stopScanAnimation() {
        // A null animator is skipped, and a bound scan line is hidden and moved back to the top,
        // so repeated calls have no further effect.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator = null;
            Log.d(TAG, "Scan animation stopped");
        }
        if (scanLineView != null) {
            scanLineView.setVisibility(View.INVISIBLE);
            scanLineView.setTranslationY(0f);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: Resuming activities");
        // 重新启动扫描序列（如果有相机权限且摄像头已初始化）
        if (PermissionUtils.checkCameraPermission(this) && camera != null) {
            scanHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && !isDestroyed()) {
                        startScanningSequence();
                    }
                }
            }, 500);
        }
    }
    
    @Override
    public void onDestroy() {
        // Stops the animation and sensor first, then pending steps, then the camera binding, and
        // finally the capture executor. shutdown lets an already queued capture finish but accepts
        // no new work.
        super.onDestroy();
        Log.d(TAG, "onDestroy: Cleaning up resources");
        stopScanAnimation();
        stopMotionDetection();
        
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }
        
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        
        Log.d(TAG, "onPause: Pausing all activities");
        
        // Pausing abandons the current run: pending steps, the frozen image, the tips and all
        // three flags are cleared, so the next start begins from the first phase.
        stopScanAnimation();
        stopMotionDetection();
        
        if (scanHandler != null) {
            scanHandler.removeCallbacksAndMessages(null);
        }
        
        if (frozenFrameView != null) {
            frozenFrameView.setVisibility(View.GONE);
            frozenFrameView.setImageBitmap(null);
        }
        if (ivShowTips != null) {
            ivShowTips.setVisibility(View.GONE);
        }
        
        isScanningSequenceRunning = false;
        isInScanningPhase = false;
        isInDisplayPhase = false;
    }
    
    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        try {
            // The launch throws if no app can handle the pick intent, and that case is reported
            // with a toast.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);
            Log.d(TAG, "Opening image picker");
        } catch (Exception e) {
            Log.e(TAG, "Error opening image picker", e);
            showToast("无法打开相册");
        }
    }
    
    /**
     * Static, so the launcher callback passes the activity in explicitly. Cancelled picks, missing
     * data and a null URI are ignored.
     */
    static void onImagePicked(ScanKnowledgeActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Uri imageUri = result.getData().getData();
            if (imageUri != null) {
                activity.handleSelectedImage(imageUri);
            }
        }
    }

    /**
     * 处理用户选择的图片
     */
    private void handleSelectedImage(Uri imageUri) {
        Log.d(TAG, "Image selected: " + imageUri);
        
        // 停止任何正在进行的扫描或动画
        if (isScanningSequenceRunning) {
            stopScanAnimation();
            stopMotionDetection();
            scanHandler.removeCallbacksAndMessages(null);
            isScanningSequenceRunning = false;
            isInScanningPhase = false;
            isInDisplayPhase = false;
        }
        
        try {
            // 加载图片到Bitmap
            Bitmap bitmap = loadBitmapFromUri(imageUri);
            if (bitmap != null) {
                // 执行亮度检查
                int brightness = calculateAverageBrightness(bitmap);
                Log.d(TAG, "Selected image average brightness: " + brightness);
                
                // A pick that is too dark is discarded without a message, and the camera sequence
                // stopped above is not restarted here.
                if (brightness < BRIGHTNESS_THRESHOLD) {
                    // 太暗，释放资源
                    Log.w(TAG, "Selected image too dark (brightness: " + brightness + ")");
                    bitmap.recycle();
                    return;
                }
                
                // 在冻结帧上显示选中的图片
                if (frozenFrameView != null) {
                    frozenFrameView.setImageBitmap(bitmap);
                    frozenFrameView.setVisibility(View.VISIBLE);
                }
                
                // 启动扫描阶段
                isScanningSequenceRunning = true;
                startScanningPhase();
            } else {
                Log.e(TAG, "Failed to load bitmap from uri");
                showToast("加载图片失败");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error handling selected image", e);
            showToast("处理图片失败");
        }
    }
    
    /**
     * 从URI加载Bitmap
     */
    private Bitmap loadBitmapFromUri(Uri uri) {
        try {
            // The stream is opened twice because decoding consumes it and ExifInterface needs its
            // own read from the start.
            InputStream inputStream = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
            
            // Null means the content could not be decoded as an image.
            if (bitmap == null) {
                return null;
            }
            
            // 读取EXIF信息并旋转图片
            try {
                InputStream exifStream = getContentResolver().openInputStream(uri);
                ExifInterface exif = new ExifInterface(exifStream);
                if (exifStream != null) {
                    exifStream.close();
                }
                
                // Only the three pure rotations are handled; mirrored or transposed orientations
                // and a missing tag leave the rotation at 0.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int rotation = 0;
                
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                }
                
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // Rotates into a new filtered bitmap, where 90 or 270 swaps the sides, so
                    // 4000×3000 becomes 3000×4000. The source is recycled only when a different
                    // object comes back.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    if (rotatedBitmap != bitmap) {
                        bitmap.recycle();
                    }
                    Log.d(TAG, "Selected image rotated by " + rotation + " degrees");
                    return rotatedBitmap;
                }
            } catch (Exception e) {
                // An unreadable EXIF block is not fatal; the unrotated bitmap is returned instead.
                Log.w(TAG, "Could not read EXIF data, using original orientation", e);
            }
            
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "Error loading bitmap from uri", e);
            return null;
        }
    }
    
    /**
     * 加载并旋转Bitmap（根据EXIF信息）
     */
    private Bitmap loadAndRotateBitmap(String imagePath) {
        try {
            // Reads the orientation tag before decoding the file, using the same 90/180/270
            // mapping as loadBitmapFromUri.
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            
            int rotation = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
            
            Log.d(TAG, "Image orientation: " + orientation + ", rotation: " + rotation);
            
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                Log.e(TAG, "Failed to decode bitmap from file");
                return null;
            }
            
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotatedBitmap != bitmap) {
                    bitmap.recycle();
                }
                Log.d(TAG, "Bitmap rotated by " + rotation + " degrees");
                return rotatedBitmap;
            }
            
            return bitmap;
        } catch (Exception e) {
            // Any failure returns null, which captureFrozenFrame treats as a failed frame, so the
            // sequence stops.
            Log.e(TAG, "Error loading and rotating bitmap", e);
            return null;
        }
    }
}
