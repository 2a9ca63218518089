/*
 * Holds typed references to the views of the activity_camera_food_details layout, whose root is a
 * LinearLayout. Both inflate methods build the tree from that layout and hand its root to bind.
 * bind looks up every required child by id in a fixed order and passes them to the private
 * constructor once all are found. If any child is absent, bind throws instead of returning, so a
 * returned binding always has every field set, and the final fields cannot change afterwards.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * Instances come only from bind or the inflate methods, because the constructor is private.
 */
public final class ActivityCameraFoodDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final ImageView btnUnderstand;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPlcSupply;

  @NonNull
  public final ImageView imgTitleYl;

  @NonNull
  public final ImageView imgVeryGood;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final LinearLayout layoutSaveBitmap;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTjj;

  @NonNull
  public final RecyclerView rvYuanliao;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView txtGoodsGrade;

  @NonNull
  public final TextView txtIngredientsContent;

  @NonNull
  public final TextView txtJi;

  /**
   * Stores the root and each child exactly as bind passes them, with no checks of its own; bind
   * has already rejected any null.
   */
  private ActivityCameraFoodDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull TextView btnFeedback, @NonNull ShapeTextView btnSearch,
      @NonNull ImageView btnUnderstand, @NonNull FrameLayout container, @NonNull ImageView img,
      @NonNull ImageView imgPlcSupply, @NonNull ImageView imgTitleYl, @NonNull ImageView imgVeryGood,
      @NonNull LinearLayout layoutIngredients, @NonNull LinearLayout layoutSaveBitmap,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvTjj,
      @NonNull RecyclerView rvYuanliao, @NonNull ShapeTextView tvContent,
      @NonNull TextView txtGoodsGrade, @NonNull TextView txtIngredientsContent,
      @NonNull TextView txtJi) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnFeedback = btnFeedback;
    this.btnSearch = btnSearch;
    this.btnUnderstand = btnUnderstand;
    this.container = container;
    this.img = img;
    this.imgPlcSupply = imgPlcSupply;
    this.imgTitleYl = imgTitleYl;
    this.imgVeryGood = imgVeryGood;
    this.layoutIngredients = layoutIngredients;
    this.layoutSaveBitmap = layoutSaveBitmap;
    this.rvRecommend = rvRecommend;
    this.rvTjj = rvTjj;
    this.rvYuanliao = rvYuanliao;
    this.tvContent = tvContent;
    this.txtGoodsGrade = txtGoodsGrade;
    this.txtIngredientsContent = txtIngredientsContent;
    this.txtJi = txtJi;
  }

  /**
   * Returns the same LinearLayout that bind received, the view that holds every child referenced
   * by the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityCameraFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.activity_camera_food_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only a freshly inflated one; the root must
   * be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityCameraFoodDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its resource id in `id`.
    int id;
    missingId: {
      // The first null in this order decides the error: with both bg and txt_ji absent, the
      // message names bg alone and the later lookups are skipped.
      id = R.id.bg;
      // The lookup's return type is inferred from the variable, so a view with this id but another
      // class throws ClassCastException here rather than the missing-view message.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ShapeTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_understand;
      ImageView btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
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

      id = R.id.img_plc_supply;
      ImageView imgPlcSupply = ViewBindings.findChildViewById(rootView, id);
      if (imgPlcSupply == null) {
        break missingId;
      }

      id = R.id.img_title_yl;
      ImageView imgTitleYl = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleYl == null) {
        break missingId;
      }

      id = R.id.img_very_good;
      ImageView imgVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryGood == null) {
        break missingId;
      }

      id = R.id.layout_ingredients;
      LinearLayout layoutIngredients = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredients == null) {
        break missingId;
      }

      id = R.id.layout_save_bitmap;
      LinearLayout layoutSaveBitmap = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveBitmap == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_tjj;
      RecyclerView rvTjj = ViewBindings.findChildViewById(rootView, id);
      if (rvTjj == null) {
        break missingId;
      }

      id = R.id.rv_yuanliao;
      RecyclerView rvYuanliao = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanliao == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_goods_grade;
      TextView txtGoodsGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsGrade == null) {
        break missingId;
      }

      id = R.id.txt_ingredients_content;
      TextView txtIngredientsContent = ViewBindings.findChildViewById(rootView, id);
      if (txtIngredientsContent == null) {
        break missingId;
      }

      id = R.id.txt_ji;
      TextView txtJi = ViewBindings.findChildViewById(rootView, id);
      if (txtJi == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, which is what lets each field be declared
      // non-null.
      return new ActivityCameraFoodDetailsBinding((LinearLayout) rootView, bg, btnFeedback,
          btnSearch, btnUnderstand, container, img, imgPlcSupply, imgTitleYl, imgVeryGood,
          layoutIngredients, layoutSaveBitmap, rvRecommend, rvTjj, rvYuanliao, tvContent,
          txtGoodsGrade, txtIngredientsContent, txtJi);
    }
    // getResourceName turns the int in id into a readable package:type/entry name; id still holds
    // the failing lookup's value because it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name, so bind never returns
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
