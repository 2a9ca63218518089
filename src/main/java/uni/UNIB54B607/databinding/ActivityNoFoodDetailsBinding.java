/*
 * Holds direct references to the views of the activity_no_food_details layout, so callers reach
 * them without repeated lookups. Callers get an instance through an inflate method, which builds
 * the view tree and passes its root to bind, or through bind on a tree that already exists. bind
 * resolves all fifteen child views by ID in a fixed order, then hands them with the RelativeLayout
 * root to the private constructor. If any ID is absent, no binding is made and a
 * NullPointerException names the first absent ID. Once built, every reference is final and
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.ui.ShapeTextView;

public final class ActivityNoFoodDetailsBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the view it is given to RelativeLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSacn;

  @NonNull
  public final TextView btnUploadFood;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final ImageView imgIsNofind;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutNoFind;

  @NonNull
  public final LinearLayout layoutNoPl;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final ShapeTextView txtQrcode;

  @NonNull
  public final TextView txtSpecification;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewIsshow;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so the
   * constructor itself checks nothing.
   */
  private ActivityNoFoodDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSacn,
      @NonNull TextView btnUploadFood, @NonNull ImageView imgFood, @NonNull ImageView imgIsNofind,
      @NonNull ImageView imgLoading, @NonNull ImageView imgPhoto, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutNoFind, @NonNull LinearLayout layoutNoPl,
      @NonNull CustomToolbar toolbar, @NonNull TextView txtMake, @NonNull ShapeTextView txtQrcode,
      @NonNull TextView txtSpecification, @NonNull TextView txtTitle, @NonNull LinearLayout viewIsshow) {
    this.rootView = rootView;
    this.btnSacn = btnSacn;
    this.btnUploadFood = btnUploadFood;
    this.imgFood = imgFood;
    this.imgIsNofind = imgIsNofind;
    this.imgLoading = imgLoading;
    this.imgPhoto = imgPhoto;
    this.layoutBottom = layoutBottom;
    this.layoutNoFind = layoutNoFind;
    this.layoutNoPl = layoutNoPl;
    this.toolbar = toolbar;
    this.txtMake = txtMake;
    this.txtQrcode = txtQrcode;
    this.txtSpecification = txtSpecification;
    this.txtTitle = txtTitle;
    this.viewIsshow = viewIsshow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view rather than the parent,
    // which is what bind must receive, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_no_food_details, parent, false);
    // Adding the root here, after inflation, has the same effect as inflating straight into the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoFoodDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID just not found; the
    // labeled block sends every failure to one shared error path.
    missingId: {
      id = R.id.btn_sacn;
      // Lookups run in alphabetical order of ID name; when several views are missing, only the
      // first in this order is reported.
      TextView btnSacn = ViewBindings.findChildViewById(rootView, id);
      if (btnSacn == null) {
        break missingId;
      }

      id = R.id.btn_upload_food;
      TextView btnUploadFood = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFood == null) {
        break missingId;
      }

      id = R.id.img_food;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.img_is_nofind;
      ImageView imgIsNofind = ViewBindings.findChildViewById(rootView, id);
      if (imgIsNofind == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_no_find;
      LinearLayout layoutNoFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFind == null) {
        break missingId;
      }

      id = R.id.layout_no_pl;
      LinearLayout layoutNoPl = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_make;
      TextView txtMake = ViewBindings.findChildViewById(rootView, id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txt_qrcode;
      ShapeTextView txtQrcode = ViewBindings.findChildViewById(rootView, id);
      if (txtQrcode == null) {
        break missingId;
      }

      id = R.id.txt_specification;
      TextView txtSpecification = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecification == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_isshow;
      LinearLayout viewIsshow = ViewBindings.findChildViewById(rootView, id);
      if (viewIsshow == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups returned a view; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityNoFoodDetailsBinding((RelativeLayout) rootView, btnSacn, btnUploadFood,
          imgFood, imgIsNofind, imgLoading, imgPhoto, layoutBottom, layoutNoFind, layoutNoPl,
          toolbar, txtMake, txtQrcode, txtSpecification, txtTitle, viewIsshow);
    }
    // Example: if img_food is absent but btn_sacn and btn_upload_food exist, the third lookup
    // breaks with id set to R.id.img_food, and the message ends with that ID's full name in
    // package:id/img_food form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
