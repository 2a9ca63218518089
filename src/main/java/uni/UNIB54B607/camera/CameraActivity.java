/*
 * Runs a camera screen with two modes in one activity: a CameraX photo mode that saves a JPEG and
 * opens a food-details screen, and a ZXing barcode mode that decodes continuously and opens a
 * scan-details screen with the decoded text. The starting mode comes from the launching intent,
 * and the tab strip changes it later. updateUIMode and configureViewsForCurrentMode both swap
 * which preview is visible, unbind CameraX or pause ZXing, and start the other pipeline only when
 * camera permission is held. CameraX binding is asynchronous: startCameraX waits for the provider
 * future, then binds at once or defers until the preview view is attached and has a display. The
 * shared flag isZxingScanningPausedByApp gates the delayed decode start and the barcode callback,
 * while onPause and onResume tear down and rebuild whichever mode is active.
 */
package uni.UNIB54B607.camera;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.NoCameraFoodDetailsActivity;
import uni.UNIB54B607.activity.NoScanFoodDetailsActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.ui.ScrollerSelectIndication;
import uni.UNIB54B607.ui.ScrollerSelectIndicationTextView;
import uni.app.utils.PermissionUtils;
import uni.UNIB54B607.utils.PhotoManager;
import uni.UNIB54B607.utils.StatusBarUtil;

public class CameraActivity extends BaseActivity {
    private static final String TAG = "CameraActivity";
    /**
     * Matched in onRequestPermissionsResult; results carrying any other request code are ignored
     * by this activity.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;

    /**
     * Photo file names use this timestamp pattern with millisecond precision, so two captures in
     * the same second still get distinct names.
     */
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS";

    /**
     * Set from the INTENT_FLAG extra at init and by the tab strip afterwards; posted callbacks
     * re-read it when they run and abort if it no longer matches their mode.
     */
    private int currentMode = 0; // 0: Photo mode, 1: Barcode scan mode

    /**
     * Shown only in scan mode; its measured height sets how far the scan line travels.
     */
    @BindView(R.id.root)
    RelativeLayout scanAreaLayout;

    /**
     * Moved down through scanAreaLayout by customScanAnimator while scanning.
     */
    @BindView(R.id.scan_line)
    View scanLineView;

    // PreviewView for CameraX photo mode
    @BindView(R.id.viewFinder)
    PreviewView cameraXPreviewView;

    // ZXing view for barcode scanning
    @BindView(R.id.barcode_scanner)
    BarcodeView zxingBarcodeView;

    @BindView(R.id.btn_flash)
    ImageView btnFlash;

    /**
     * Takes a picture in photo mode and only logs in scan mode; its background drawable is swapped
     * on each mode change.
     */
    @BindView(R.id.btn_take_photo)
    View btnAction;

    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicbarTitle;

    /**
     * Null whenever no sweep is active, so the start methods can tell whether a new animator is
     * needed.
     */
    private ValueAnimator customScanAnimator;
    private Vibrator vibrator;


    // CameraX related：
    private ExecutorService cameraXExecutor;
    private ProcessCameraProvider cameraProvider;
    private Preview cameraXPreviewUseCase;
    private ImageCapture cameraXImageCaptureUseCase;
    /**
     * Every CameraX bind in this activity uses the back camera.
     */
    private CameraSelector cameraXSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private Camera cameraXInstance;
    /**
     * Replaced on each startCameraX call; the provider it yields is stored in cameraProvider and
     * reused by the bind and unbind steps.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    // Flashlight status：
    private boolean isCameraXFlashOn = false;
    /**
     * Torch state is tracked per pipeline and flipped locally, not read back from the camera, so
     * switching modes leaves each flag as it was.
     */
    private boolean isZxingFlashOn = false;

    /**
     * Set true on every mode switch, on pause and once a barcode is handled; cleared only just
     * before ZXing resumes in scan mode with permission granted.
     */
    private boolean isZxingScanningPausedByApp = false;

    /**
     * How long to wait after resume() before checking that ZXing has a camera instance; if none
     * exists by then, decoding is not started and no retry is scheduled.
     */
    private static final long ZXING_DECODE_DELAY_MS = 200;

    @BindView(R.id.img_basic_bar_back)
    View img_basic_bar_back;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_camera_layout;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Must run before any bound view is touched below; it also wires the @OnClick handlers for
        // the flash and action buttons.
        ButterKnife.bind(this);

        StatusBarUtil.setStatusBarTextColorWhite(this);

        // A missing extra gives 0, so a plain launch opens in photo mode.
        currentMode = getIntent().getIntExtra(INTENT_FLAG, 0);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        cameraXExecutor = Executors.newSingleThreadExecutor();

        img_basic_bar_back.setOnClickListener(v -> {
            onBackButtonClicked(v);
        });

        // On API 30 and above, passing 0 with the light-navigation mask clears that appearance
        // bit, giving light navigation icons on the black bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 (API level 30) and above
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
            getWindow().setStatusBarColor(getColor(android.R.color.black));
            getWindow().setNavigationBarColor(getColor(android.R.color.black));
        } else {
            // Older releases clear the same light-navigation flag through system UI visibility
            // bits, keeping every other bit as it was via the mask.
            View decorView = getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.black, getTheme()));
        }

        ScrollerSelectIndicationTextView tabView = findViewById(R.id.ssitv_tab);
        // The indicator is passed to updateUIMode only here, so the highlighted tab matches the
        // intent's mode; later selections pass null because the strip has already moved.
        ScrollerSelectIndication selectIndication = tabView.findViewById(R.id.ssi_indication);

        // Barcode formats accepted by the scanner
        List<BarcodeFormat> formats = Arrays.asList(
                BarcodeFormat.CODE_128,
                BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93,
                BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E,
                BarcodeFormat.ITF
        );

        // Restricts decoding to the linear formats above, so two-dimensional codes are not
        // reported to barcodeCallback.
        zxingBarcodeView.setDecoderFactory(new DefaultDecoderFactory(formats, null, null, 0));


        // With permission already granted this starts CameraX or ZXing right away; onResume then
        // configures the same mode again, and bindCameraXUseCases unbinds before rebinding.
        updateUIMode(currentMode, selectIndication);

        tabView.setOnPageSelectListenter(this::selectTab);

        // Without permission nothing is started; the grant arrives in onRequestPermissionsResult,
        // which calls configureViewsForCurrentMode.
        if (!checkCameraPermission()) {
            Log.d(TAG, "Requesting camera permission on init.");
            requestCameraPermission();
        }
    }

    /**
     * Re-selecting the current tab returns early, so the camera is not rebound for nothing.
     */
    private void selectTab(int mode) {
        if (currentMode == mode) return;
        Log.d(TAG, "Tab selected. New mode: " + mode);
        currentMode = mode;
        updateUIMode(mode, null);
    }

    /**
     * Full mode switch: sets titles and button style, stops the outgoing pipeline and then starts
     * the incoming one, always ending with a flash icon refresh.
     */
    private void updateUIMode(int mode, ScrollerSelectIndication selectIndication) {
        Log.d(TAG, "updateUIMode: Switching to mode " + mode);
        currentMode = mode; // Ensure currentMode is set
        if (selectIndication != null) {
            selectIndication.setSelectedTab(mode);
        }

        // Set before branching so that a pending scheduleZxingDecode or an in-flight barcode
        // result is ignored during the switch; only the scan branch clears it again.
        isZxingScanningPausedByApp = true;

        if (mode == 0) { // Photo Mode
            txtBasicbarTitle.setText("拍照查");
            btnAction.setBackgroundResource(R.drawable.shape_stroke_solid_btn);
            // A hidden BarcodeView has already been paused, so pause is called only when it is
            // still showing.
            if (zxingBarcodeView.getVisibility() == View.VISIBLE) {
                zxingBarcodeView.pause();
            }
            zxingBarcodeView.setVisibility(View.GONE);
            scanAreaLayout.setVisibility(View.GONE);
            stopCustomScanAnimation();

            cameraXPreviewView.setVisibility(View.VISIBLE);
            if (checkCameraPermission()) {
                Log.d(TAG, "updateUIMode: Starting CameraX for photo mode.");
                // Returns at once; binding happens later on the main thread once the provider
                // future completes.
                startCameraX();
            }
        } else { // Barcode scan mode (mode == 1)
            txtBasicbarTitle.setText("扫码查");
            btnAction.setBackgroundResource(R.drawable.shape_stroke_no_solid_btn);
            cameraXPreviewView.setVisibility(View.GONE);
            if (cameraProvider != null) {
                Log.d(TAG, "updateUIMode: Unbinding all CameraX use cases for scan mode.");
                // Releases the camera before ZXing resumes, and clearing cameraXInstance makes a
                // photo-mode flash toggle report that the camera is not initialized until the next
                // bind.
                cameraProvider.unbindAll();
                cameraXInstance = null;
            }
            zxingBarcodeView.setVisibility(View.VISIBLE);
            scanAreaLayout.setVisibility(View.VISIBLE);
            if (checkCameraPermission()) {
                Log.d(TAG, "updateUIMode: Resuming ZXing for scan mode.");
                isZxingScanningPausedByApp = false;
                // Order: resume opens ZXing's camera, the scan line starts after layout, and
                // decoding begins ZXING_DECODE_DELAY_MS later if the camera is then available.
                zxingBarcodeView.resume();
                setupCustomScanAnimationIfVisible();
                scheduleZxingDecode();
            }
        }
        updateFlashButtonIcon();
    }

    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * Used on resume and after a permission grant; unlike updateUIMode it leaves title and button
     * style alone and returns without changes when permission is missing.
     */
    private void configureViewsForCurrentMode() {
        Log.d(TAG, "configureViewsForCurrentMode: Current mode = " + currentMode);
        if (!checkCameraPermission()) {
            Log.w(TAG, "configureViewsForCurrentMode: No camera permission.");
            return;
        }

        if (currentMode == 0) { // Photo Mode
            if (cameraXPreviewView.getVisibility() != View.VISIBLE) { // Avoid redundant calls
                cameraXPreviewView.setVisibility(View.VISIBLE);
            }
            if (zxingBarcodeView.getVisibility() == View.VISIBLE) {
                zxingBarcodeView.pause(); // Pause ZXing
                zxingBarcodeView.setVisibility(View.GONE);
            }
            scanAreaLayout.setVisibility(View.GONE);
            stopCustomScanAnimation();
            Log.d(TAG, "configureViewsForCurrentMode: Starting CameraX.");
            startCameraX(); // This will handle binding or preparing CameraProvider
        } else { // Barcode scan mode (currentMode == 1)
            if (cameraXPreviewView.getVisibility() == View.VISIBLE) {
                // CameraX is unbound only if its preview was showing, which marks a previous
                // photo-mode state.
                if (cameraProvider != null) cameraProvider.unbindAll();
                cameraXPreviewView.setVisibility(View.GONE);
            }
            if (zxingBarcodeView.getVisibility() != View.VISIBLE) {
                zxingBarcodeView.setVisibility(View.VISIBLE);
            }
            if (scanAreaLayout.getVisibility() != View.VISIBLE) {
                scanAreaLayout.setVisibility(View.VISIBLE);
            }
            Log.d(TAG, "configureViewsForCurrentMode: Resuming ZXing.");
            // Cleared before resume so the delayed check in scheduleZxingDecode can pass.
            isZxingScanningPausedByApp = false;
            zxingBarcodeView.resume();
            setupCustomScanAnimationIfVisible();
            scheduleZxingDecode();
        }
        updateFlashButtonIcon();
    }

    /**
     * ProcessCameraProvider.getInstance returns a future, and the listener runs on the main
     * executor, so the view checks and binding happen on the UI thread.
     */
    private void startCameraX() {
        Log.d(TAG, "startCameraX: Initializing CameraProvider.");
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                Log.d(TAG, "startCameraX: CameraProvider obtained.");

                // By the time the future completes, the user may have left or switched to scan
                // mode; binding is skipped in those cases.
                if (isFinishing() || isDestroyed() || currentMode != 0) { // Double check activity state and mode
                    Log.w(TAG, "startCameraX listener: Aborting bind, activity state or mode invalid. Current mode: " + currentMode);
                    return;
                }

                if (cameraXPreviewView != null && ViewCompat.isAttachedToWindow(cameraXPreviewView)) {
                    Log.d(TAG, "startCameraX: PreviewView attached, binding CameraX use cases immediately.");
                    bindCameraXUseCases();
                } else if (cameraXPreviewView != null) {
                    Log.d(TAG, "startCameraX: PreviewView not yet attached, posting bindCameraXUseCases.");
                    // post defers the bind until the view has been through a layout pass; the
                    // posted method rechecks every condition because state can change in between.
                    cameraXPreviewView.post(this::bindCameraXWhenAttached);
                } else {
                    Log.e(TAG, "startCameraX listener: cameraXPreviewView is null!");
                }
            } catch (ExecutionException | InterruptedException e) {
                Log.e(TAG, "Error obtaining CameraProvider in startCameraX", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Makes one deferred attempt; if conditions still fail, nothing binds until the next
     * startCameraX from onResume or a mode switch.
     */
    private void bindCameraXWhenAttached() {
        if (cameraProvider != null && currentMode == 0 && ViewCompat.isAttachedToWindow(cameraXPreviewView) && !isFinishing() && !isDestroyed()) {
            Log.d(TAG, "startCameraX (posted): PreviewView attached, binding CameraX use cases.");
            bindCameraXUseCases();
        } else {
            Log.w(TAG, "startCameraX (posted): Conditions not met for binding. currentMode=" + currentMode + ", isAttached=" + (cameraXPreviewView!=null && ViewCompat.isAttachedToWindow(cameraXPreviewView)) + ", isFinishing=" + isFinishing());
        }
    }

    private void bindCameraXUseCases() {
        Log.d(TAG, "bindCameraXUseCases called.");
        if (cameraProvider == null) {
            Log.w(TAG, "bindCameraXUseCases: Skipped, cameraProvider is null.");
            return;
        }
        if (currentMode != 0) {
            Log.w(TAG, "bindCameraXUseCases: Skipped, not in photo mode. Current mode: " + currentMode);
            return;
        }
        if (cameraXPreviewView == null || !ViewCompat.isAttachedToWindow(cameraXPreviewView)) {
            Log.e(TAG, "bindCameraXUseCases: cameraXPreviewView is null or not attached. Aborting.");
            return;
        }

        // getDisplay is null until the view sits on a display; its rotation is needed to orient
        // captured images.
        Display display = cameraXPreviewView.getDisplay();
        if (display == null) {
            Log.e(TAG, "bindCameraXUseCases: cameraXPreviewView.getDisplay() is null. Retrying after delay.");
            // Retries once after 100 ms; retryBindCameraXUseCases re-enters here only when a
            // display exists, so this path cannot loop.
            new Handler(Looper.getMainLooper()).postDelayed(this::retryBindCameraXUseCases, 100);
            return;
        }
        int rotation = display.getRotation();
        Log.d(TAG, "bindCameraXUseCases: Target rotation: " + rotation);

        // Clearing earlier bindings lets onResume and tab switches call this repeatedly without
        // stacking use cases; an unbind error is logged and binding goes on.
        try {
            // Always unbind previous use cases before binding the new ones
            cameraProvider.unbindAll();
        } catch (Exception e) {
            Log.w(TAG, "Error unbinding previous use cases, continuing...", e);
        }


        // 1. Preview UseCase
        Preview.Builder previewBuilder = new Preview.Builder();

        // Real metrics include the system bars, so the target is the full physical screen, e.g.
        // 1080 by 2400 pixels on a portrait phone; CameraX picks the nearest supported size.
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // 设置获取整个屏幕的尺寸
        previewBuilder.setTargetResolution(new android.util.Size(metrics.widthPixels, metrics.heightPixels));
        cameraXPreviewUseCase = previewBuilder.build();

        // Routes preview frames to the PreviewView's surface.
        cameraXPreviewUseCase.setSurfaceProvider(cameraXPreviewView.getSurfaceProvider());


        // 2. ImageCapture UseCase
        cameraXImageCaptureUseCase = new ImageCapture.Builder()
                .setTargetRotation(rotation)
                .build();

        try {
            // Ties both use cases to this activity's lifecycle, so CameraX stops and restarts the
            // camera with it; the returned Camera serves the torch and flash-unit checks.
            cameraXInstance = cameraProvider.bindToLifecycle(this, cameraXSelector, cameraXPreviewUseCase, cameraXImageCaptureUseCase);
            Log.i(TAG, "CameraX use cases bound successfully.");
            updateFlashButtonIcon(); // Update flash UI after binding
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "CameraX use case binding failed (IllegalArgumentException): Check lifecycle state or camera conflicts.", e);
        } catch (Exception e) {
            Log.e(TAG, "CameraX use case binding failed with unknown exception.", e);
        }
    }

    /**
     * Second and last bind attempt after a null display; if the display is still missing, it only
     * logs.
     */
    private void retryBindCameraXUseCases() {
        if (cameraXPreviewView != null && ViewCompat.isAttachedToWindow(cameraXPreviewView) && cameraXPreviewView.getDisplay() != null) {
            Log.d(TAG, "bindCameraXUseCases (delayed retry): Display is now available.");
            bindCameraXUseCases();
        } else {
            Log.e(TAG, "bindCameraXUseCases (delayed retry): Display still null or view not attached.");
        }
    }


    /**
     * Builds a timestamped file, registers it with PhotoManager, then captures; success compresses
     * the file and hands off to the photo-details screen.
     */
    private void takePhotoWithCameraX() {
        if (cameraXImageCaptureUseCase == null) {
            Log.w(TAG, "takePhotoWithCameraX: ImageCapture use case is null.");
            Toast.makeText(this, "拍照功能未就绪", Toast.LENGTH_SHORT).show();
            return;
        }

        // getExternalFilesDir(null) is this app's own external directory; the name is the
        // FILENAME_FORMAT timestamp plus .jpg.
        File photoFile = new File(
                getExternalFilesDir(null),
                new SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                        .format(System.currentTimeMillis()) + ".jpg");

        // Registered before capture so the compression step and the next screen both work on this
        // same file.
        PhotoManager.getInstance().setPhotoFile(photoFile);

        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        Log.d(TAG, "takePhotoWithCameraX: Taking picture, saving to: " + photoFile.getAbsolutePath());

        // Callbacks run on the main executor, so the Toast and the activity launch happen on the
        // UI thread.
        cameraXImageCaptureUseCase.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onError(@NonNull ImageCaptureException exc) {
                        Log.e(TAG, "Photo capture failed: " + exc.getMessage(), exc);
                        Toast.makeText(CameraActivity.this, "拍照失败: " + exc.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                        // Logs the saved Uri when one is reported and falls back to the file path
                        // otherwise.
                        Log.i(TAG, "Photo saved successfully: " + (output.getSavedUri() != null ? output.getSavedUri() : photoFile.getAbsolutePath()));

                        try {
                            // 1048576 is 1024 times 1024 bytes; catching Throwable means even an
                            // Error during compression leaves the flow going with the uncompressed
                            // file.
                            PhotoManager.getInstance().compressPhotoToMaxSize(1048576L); // 1MB
                        } catch (Throwable th) {

                            Log.w(TAG, "Photo compression failed, continue with original file", th);
                        }

                        // Finishing after launch means pressing back on the details screen does
                        // not return to the camera.
                        NoCameraFoodDetailsActivity.launch(CameraActivity.this);
                        finish();
                    }
                });
    }

    private void onBackButtonClicked(View v) {
        finish();
    }

    // Static entry point for DispatchClickListener's index 2.
    public static void onBackButtonAccessor(CameraActivity activity, View v) {
        activity.onBackButtonClicked(v);
    }

    /**
     * Each call posts a new delayed check; all conditions are evaluated when it fires, not when it
     * is scheduled.
     */
    private void scheduleZxingDecode() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (currentMode == 1 && !isZxingScanningPausedByApp && zxingBarcodeView != null && ViewCompat.isAttachedToWindow(zxingBarcodeView) && zxingBarcodeView.getCameraInstance() != null) {
                Log.d(TAG, "scheduleZxingDecode (delayed): Starting ZXing continuous decoding.");
                zxingBarcodeView.decodeContinuous(barcodeCallback);
            } else {
                // Logs only; nothing retries the decode start.
                if (currentMode == 1) { // Only log if we expected it to start
                    Log.w(TAG, "scheduleZxingDecode (delayed): Conditions not met for ZXing decode. isZxingScanningPausedByApp=" + isZxingScanningPausedByApp + ", cameraInstanceNull=" + (zxingBarcodeView == null || zxingBarcodeView.getCameraInstance() == null) + ", viewAttached=" + (zxingBarcodeView != null && ViewCompat.isAttachedToWindow(zxingBarcodeView)));
                }
            }
        }, ZXING_DECODE_DELAY_MS);
    }

    /**
     * Called for each decode while decoding is continuous; the first result with non-null text
     * while not paused sets the flag and pauses ZXing before launching, so later results are
     * dropped.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result.getResult().getText() != null && !isZxingScanningPausedByApp) {
                if (zxingBarcodeView == null || !ViewCompat.isAttachedToWindow(zxingBarcodeView)) {
                    return;
                }
                if (isZxingScanningPausedByApp) return; // Double check

                isZxingScanningPausedByApp = true;
                zxingBarcodeView.pause(); // Pause scanning
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(50);
                }
                // The decoded text is passed unchanged to the scan-details screen, and this
                // activity then finishes.
                Result scannedResult = result.getResult();
                Log.i(TAG, "Barcode Scanned: " + scannedResult.getText());
                NoScanFoodDetailsActivity.launch(CameraActivity.this, scannedResult.getText());
                finish();
            }
        }

        // Candidate points are ignored; nothing here draws them.
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    /**
     * Toggles the torch of whichever pipeline is active; the flag flips only when a camera is
     * available, so a refused attempt leaves the stored state unchanged.
     */
    @OnClick(R.id.btn_flash)
    public void onFlashButtonClicked() {
        if (!checkCameraPermission()) {
            Toast.makeText(this, "请先授予相机权限", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentMode == 0) { // Photo Mode
            // Requires a bound camera that reports a flash unit; enableTorch returns a future that
            // is not awaited, so the flag flips whatever its outcome.
            if (cameraXInstance != null && cameraXInstance.getCameraInfo().hasFlashUnit()) {
                isCameraXFlashOn = !isCameraXFlashOn;
                cameraXInstance.getCameraControl().enableTorch(isCameraXFlashOn);
                Log.d(TAG, "CameraX flash toggled to: " + isCameraXFlashOn);
            } else {
                Log.w(TAG, "CameraX: No flash unit or camera not initialized.");
                Toast.makeText(this, "设备不支持闪光灯或相机未初始化", Toast.LENGTH_SHORT).show();
            }
        } else { // Barcode scan mode
            if (zxingBarcodeView != null && zxingBarcodeView.getCameraInstance() != null) { // Check cameraInstance from ZXing
                isZxingFlashOn = !isZxingFlashOn;
                zxingBarcodeView.setTorch(isZxingFlashOn);
                Log.d(TAG, "ZXing flash toggled to: " + isZxingFlashOn);
            } else {
                Log.w(TAG, "ZXing: Camera not ready for torch control.");
                Toast.makeText(this, "扫码相机未就绪或不支持闪光灯", Toast.LENGTH_SHORT).show();
            }
        }
        updateFlashButtonIcon();
    }

    private void updateFlashButtonIcon() {
    }

    /**
     * Only photo mode acts on this button; in scan mode decoding is automatic through
     * barcodeCallback.
     */
    @OnClick(R.id.btn_take_photo)
    public void onActionButtonClicked() {
        if (currentMode == 0) { // Photo Mode
            Log.d(TAG, "Action button clicked: Taking photo (CameraX).");
            takePhotoWithCameraX();
        } else {
            Log.d(TAG, "Action button clicked: In scan mode.");
        }
    }

    /**
     * Rebuilds the active mode on every resume, because onPause paused ZXing and stopped the
     * animation; in photo mode this rebinds CameraX.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: Current mode = " + currentMode + ", isZxingPausedByApp = " + isZxingScanningPausedByApp);
        if (checkCameraPermission()) {
            Log.d(TAG, "onResume: Permission OK. Configuring views for current mode.");
            configureViewsForCurrentMode();
        } else {
            Log.w(TAG, "onResume: Camera permission not granted. User needs to grant it or was denied.");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: Current mode = " + currentMode);
        // Only ZXing is paused by hand; CameraX was bound to this activity's lifecycle and stops
        // with it.
        if (currentMode == 1 && zxingBarcodeView != null && zxingBarcodeView.getVisibility() == View.VISIBLE) { // Barcode scan mode
            Log.d(TAG, "onPause: Pausing ZXing BarcodeView.");
            zxingBarcodeView.pause(); // Pause ZXing
        }
        stopCustomScanAnimation();
        // Any delayed decode start or late barcode result arriving after this point is ignored
        // until a resume clears the flag.
        isZxingScanningPausedByApp = true; // Explicitly set true
    }

    /**
     * In visible scan mode, key events go to the BarcodeView first and fall through to normal
     * handling when it does not consume them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (currentMode == 1 && zxingBarcodeView != null && zxingBarcodeView.getVisibility() == View.VISIBLE) {
            // Consume if ZXing handles it, otherwise allow normal event processing
            return zxingBarcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resetting the translation to 0 makes the next sweep begin from the top of the scan area.
     */
    private void stopCustomScanAnimation() {
        if (customScanAnimator != null) {
            customScanAnimator.cancel();
            customScanAnimator = null;
            Log.d(TAG, "Scan animation stopped.");
        }
        if (scanLineView != null) {
            scanLineView.setTranslationY(0f);
        }
    }

    /**
     * Starting is posted so the heights are measured after layout; a running sweep is left alone,
     * and a hidden scan area stops any sweep.
     */
    private void setupCustomScanAnimationIfVisible() {
        if (scanAreaLayout != null && scanLineView != null && scanAreaLayout.getVisibility() == View.VISIBLE) {
            if (customScanAnimator != null && customScanAnimator.isRunning()) {
                return; // Animation is already running
            }
            // Ensure layout is complete before getting height
            scanAreaLayout.post(this::startScanAnimation);
        } else {
            stopCustomScanAnimation();
        }
    }

    private void startScanAnimation() {
        // A zero height means layout has not finished; the method returns without retrying, and it
        // stops the sweep only when the area is hidden.
        if (scanAreaLayout == null || scanLineView == null || scanAreaLayout.getHeight() == 0 || scanLineView.getHeight() == 0 || scanAreaLayout.getVisibility() != View.VISIBLE) {
            if(scanAreaLayout != null && scanAreaLayout.getVisibility() != View.VISIBLE) stopCustomScanAnimation();
            return;
        }

        if (customScanAnimator != null && customScanAnimator.isRunning()) {
            return;
        }

        // Travel is the area height minus the line height, e.g. 1200 minus 6 is 1194 pixels, so
        // the line's bottom edge stops at the area's bottom; each linear sweep takes 2 s and
        // restarts from the top.
        customScanAnimator = ObjectAnimator.ofFloat(scanLineView,
                "translationY",
                0f,
                scanAreaLayout.getHeight() - scanLineView.getHeight());
        customScanAnimator.setDuration(2000);
        customScanAnimator.setInterpolator(new LinearInterpolator());
        customScanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        customScanAnimator.setRepeatMode(ValueAnimator.RESTART);
        customScanAnimator.start();
        Log.d(TAG, "Scan animation started.");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        if (cameraXExecutor != null) {
            // The single-thread executor created in initWidget is shut down here.
            cameraXExecutor.shutdown(); // Shutdown the executor
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this activity's camera request is handled; a denial shows a Toast and leaves the
        // views unconfigured until a later grant and resume.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (PermissionUtils.isAllPermissionsGranted(grantResults)) {
                Log.d(TAG, "onRequestPermissionsResult: Permission granted.");
                // Starts the pipeline for whatever mode is current now, which may differ from the
                // mode at request time if the tab changed meanwhile.
                configureViewsForCurrentMode(); // Reconfigure based on current mode

            } else {
                Log.w(TAG, "onRequestPermissionsResult: Camera permission denied.");
                Toast.makeText(this, "相机权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Extra key shared by launch and initWidget; 0 selects photo mode.
     */
    public static final String INTENT_FLAG = "flag";

    /**
     * A null context is ignored silently; the flag becomes the starting mode read in initWidget.
     */
    public static void launch(Context context, int flag) {
        if (context == null) return;
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(INTENT_FLAG, flag);
        context.startActivity(intent);
    }
}
