/*
 * Binds the dialog_loading_layout layout, a LinearLayout root containing one ImageView under
 * loading_gif_image, to a typed field. The inflate overloads create the view tree and pass it to
 * bind, which does the single lookup and wraps the root.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingGifImage;

  private DialogLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingGifImage) {
    this.rootView = rootView;
    this.loadingGifImage = loadingGifImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no LayoutParams for the root and the XML layout_*
    // values on it are not applied. The view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading_gif_image;
      ImageView loadingGifImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingGifImage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Binding a view from another layout with a
      // different root throws ClassCastException, even when loading_gif_image is found.
      return new DialogLoadingLayoutBinding((LinearLayout) rootView, loadingGifImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
