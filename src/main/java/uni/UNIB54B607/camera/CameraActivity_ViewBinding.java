/*
 * Connects CameraActivity's fields to the views found under a source view and fails at bind time
 * if a required id is missing or has the wrong type. It routes the flash and take-photo buttons to
 * their handlers through debouncing listeners. unbind undoes all of this by clearing the target's
 * fields and both listeners, and it may run only once per binding.
 */
package uni.UNIB54B607.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.BarcodeView;

import uni.UNIB54B607.R;

/**
 * Binds the camera screen's views and routes the flash and shutter taps to their handlers.
 */
public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;
  private View btnFlashView;
  private View btnActionView;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and names the field in the message, so a
    // layout that lacks one of these views fails at once instead of leaving a null field.
    target.scanAreaLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'scanAreaLayout'", RelativeLayout.class);
    target.scanLineView = Utils.findRequiredView(source, R.id.scan_line, "field 'scanLineView'");
    target.cameraXPreviewView = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'cameraXPreviewView'", PreviewView.class);
    target.zxingBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'zxingBarcodeView'", BarcodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_flash, "field 'btnFlash' and method 'onFlashButtonClicked'");
    target.btnFlash = Utils.castView(view, R.id.btn_flash, "field 'btnFlash'", ImageView.class);
    btnFlashView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its reset runs on
    // the main thread, so one tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlashButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_photo, "field 'btnAction' and method 'onActionButtonClicked'");
    // The shutter is kept as a plain View, so any view type with the btn_take_photo id can be
    // bound.
    target.btnAction = view;
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
    target.txtBasicbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtBasicbarTitle'", TextView.class);
    target.img_basic_bar_back = Utils.findRequiredView(source, R.id.img_basic_bar_back, "field 'img_basic_bar_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanAreaLayout = null;
    target.scanLineView = null;
    target.cameraXPreviewView = null;
    target.zxingBarcodeView = null;
    target.btnFlash = null;
    target.btnAction = null;
    target.txtBasicbarTitle = null;
    target.img_basic_bar_back = null;

    // The listeners are removed so the views no longer hold the anonymous classes that reference
    // the activity.
    btnFlashView.setOnClickListener(null);
    btnFlashView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
