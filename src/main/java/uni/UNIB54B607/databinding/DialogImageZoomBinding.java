/*
 * Binds the dialog_image_zoom layout, whose root is a LinearLayout holding one PhotoView under
 * photo_view, to typed fields. Both inflate overloads end in bind, which finds the child once so
 * callers can use photoView instead of repeated findViewById calls.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import uni.UNIB54B607.R;

/**
 * 图片放大查看弹窗
 */
public final class DialogImageZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is non-null once constructed, because bind throws before construction if photo_view is
   * absent, so callers need no null check.
   */
  @NonNull
  public final PhotoView photoView;

  private DialogImageZoomBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the inflated layout itself. If the
    // inflater attached it, it would return parent instead, which bind could not cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageZoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new DialogImageZoomBinding((LinearLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
