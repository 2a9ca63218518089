/*
 * Holds typed references for the upload-picture item layout: a RelativeLayout root, two ImageViews
 * and a nested RelativeLayout. inflate builds the views and calls bind, which resolves img_del,
 * img_pic and layout_root in that order and throws naming the first id not found.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ItemUploadPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgPic;

  /**
   * Found by id beneath the root rather than taken from it, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public static ItemUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemUploadPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgPic, @NonNull RelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgPic = imgPic;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static ItemUploadPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // layout_root is looked up last, so it is reported as missing only when both image views
      // were found.
      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ItemUploadPictureBinding((RelativeLayout) rootView, imgDel, imgPic, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
