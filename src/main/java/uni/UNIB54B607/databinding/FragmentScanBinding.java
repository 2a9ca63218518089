/*
 * Holds direct references to the views of the fragment_scan layout: a barcode scanner view, a hint
 * text, a nested RelativeLayout and two plain views for a frame and a line. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up each required child by id in a
 * fixed order, then either builds the holder or throws, naming the first id it could not find. The
 * top-level view must be a RelativeLayout, because bind casts it.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;

import uni.UNIB54B607.R;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarcodeView barcodeScanner;

  @NonNull
  public final TextView hintText;

  /**
   * This is a child with id root, not the object getRoot returns; getRoot returns the inflated
   * top-level view held in rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View scanFrame;

  @NonNull
  public final View scanLine;

  private FragmentScanBinding(@NonNull RelativeLayout rootView, @NonNull BarcodeView barcodeScanner,
      @NonNull TextView hintText, @NonNull RelativeLayout root, @NonNull View scanFrame,
      @NonNull View scanLine) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.hintText = hintText;
    this.root = root;
    this.scanFrame = scanFrame;
    this.scanLine = scanLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only supplies layout
    // parameters and attaching happens below. If attachToParent is true, parent must not be null,
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      BarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scan_frame;
      View scanFrame = ViewBindings.findChildViewById(rootView, id);
      if (scanFrame == null) {
        break missingId;
      }

      id = R.id.scan_line;
      View scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed; the cast throws ClassCastException if
      // the top-level view is not a RelativeLayout.
      return new FragmentScanBinding((RelativeLayout) rootView, barcodeScanner, hintText, root,
          scanFrame, scanLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
