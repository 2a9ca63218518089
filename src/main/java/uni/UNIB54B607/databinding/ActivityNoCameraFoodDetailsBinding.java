/*
 * Binds the food details screen, whose root is a RelativeLayout, exposing its toolbar, two
 * buttons, a FrameLayout container, two image views and a LinearLayout as final fields. The
 * inflate overloads create the tree and call bind, which checks seven ids in order and throws with
 * the name of the first one missing. Unlike the other screens, no field aliases the root.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * Holds only view references; all are set once in the private constructor, which bind calls after
 * every lookup succeeded.
 */
public final class ActivityNoCameraFoodDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLoading;

  /**
   * Declared as the app's own toolbar class, so the view carrying this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout viewIsshow;

  private ActivityNoCameraFoodDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgain, @NonNull ShapeTextView btnSearch, @NonNull FrameLayout container,
      @NonNull ImageView img, @NonNull ImageView imgLoading, @NonNull CustomToolbar toolbar,
      @NonNull LinearLayout viewIsshow) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnSearch = btnSearch;
    this.container = container;
    this.img = img;
    this.imgLoading = imgLoading;
    this.toolbar = toolbar;
    this.viewIsshow = viewIsshow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form inflates detached, with no parent and so no layout params from a
   * container.
   */
  @NonNull
  public static ActivityNoCameraFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoCameraFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params; attaching is done separately below, and parent may be
    // null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_no_camera_food_details, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoCameraFoodDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_search;
      // Assigning to ShapeTextView checks the found view's class, so a view with this id of
      // another type throws ClassCastException.
      ShapeTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_isshow;
      LinearLayout viewIsshow = ViewBindings.findChildViewById(rootView, id);
      if (viewIsshow == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-RelativeLayout root throws
      // ClassCastException only when every id was found.
      return new ActivityNoCameraFoodDetailsBinding((RelativeLayout) rootView, btnAgain, btnSearch,
          container, img, imgLoading, toolbar, viewIsshow);
    }
    // Example: if container is absent, btn_again and btn_search were found first, the block is
    // left with id set to R.id.container, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
