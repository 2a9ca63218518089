/*
 * Holds typed references to the views of the activity_camera_layout layout: a BarcodeView, a
 * PreviewView and six other children, all under a LinearLayout root. inflate builds that tree and
 * passes it to bind, which finds each child by id in order. bind either constructs the binding or
 * throws, naming the first child it could not find.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ScrollerSelectIndicationTextView;

public final class ActivityCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarcodeView barcodeScanner;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A RelativeLayout child found under the id root; it is a different view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View scanLine;

  @NonNull
  public final ScrollerSelectIndicationTextView ssitvTab;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityCameraLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BarcodeView barcodeScanner, @NonNull ImageView btnFlash,
      @NonNull TextView btnTakePhoto, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout root, @NonNull View scanLine,
      @NonNull ScrollerSelectIndicationTextView ssitvTab, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.btnFlash = btnFlash;
    this.btnTakePhoto = btnTakePhoto;
    this.relativeLayout = relativeLayout;
    this.root = root;
    this.scanLine = scanLine;
    this.ssitvTab = ssitvTab;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns the outer LinearLayout, not the RelativeLayout held in the field named root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree, unrelated to the root field; the parent only
    // supplies layout params, since attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_camera_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its resource id in `id`.
    int id;
    missingId: {
      // Lookups stop at the first null: with barcode_scanner and viewFinder both missing, only
      // barcode_scanner is named in the error.
      id = R.id.barcode_scanner;
      BarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, not rootView itself, so this yields
      // the inner RelativeLayout with the id root.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.ssitv_tab;
      ScrollerSelectIndicationTextView ssitvTab = ViewBindings.findChildViewById(rootView, id);
      if (ssitvTab == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; anything else throws ClassCastException
      // after all lookups succeed.
      return new ActivityCameraLayoutBinding((LinearLayout) rootView, barcodeScanner, btnFlash,
          btnTakePhoto, relativeLayout, root, scanLine, ssitvTab, viewFinder);
    }
    // The name is read from the id the failed lookup left behind, giving a package:type/entry
    // string rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
