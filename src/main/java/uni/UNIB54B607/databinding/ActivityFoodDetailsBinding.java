/*
 * Binds the views of the activity_food_details layout to typed final fields, so callers can reach
 * them without looking them up again. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every required child id before the constructor runs, so an instance exists only
 * when every field is non-null. The first id that cannot be found stops binding with a
 * NullPointerException that names it. The layout_share child is held as a LayoutDialogShareBinding
 * rather than a plain view, and the root must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * Holds one reference per required child view plus the root, all final and set once by the private
 * constructor; the static methods in this class reach that constructor only through bind.
 */
public final class ActivityFoodDetailsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its concrete RelativeLayout type rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final LinearLayout btnIsfav;

  @NonNull
  public final ShapeTextView btnSearch;

  @NonNull
  public final ImageView btnUnderstand;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView imgBasicBarReserve;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final ImageView imgIsfav;

  @NonNull
  public final ImageView imgPlcSupply;

  @NonNull
  public final ImageView imgVeryGood;

  @NonNull
  public final ImageView imgYl;

  @NonNull
  public final LinearLayout layoutIngredients;

  @NonNull
  public final LinearLayout layoutSaveBitmap;

  /**
   * Nested binding for the layout_share child, so that child's views are reached through this
   * object rather than through flat fields here.
   */
  @NonNull
  public final LayoutDialogShareBinding layoutShare;

  @NonNull
  public final LinearLayout layoutTonglei;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTjj;

  @NonNull
  public final RecyclerView rvYuanliao;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView txtBasicBarTitle;

  @NonNull
  public final TextView txtGoodsGrade;

  @NonNull
  public final TextView txtGuige;

  @NonNull
  public final TextView txtIngredientsContent;

  @NonNull
  public final TextView txtJi;

  @NonNull
  public final TextView txtPinpai;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check; many parameters
   * share a type, so the argument order in bind must match this list exactly, because a swap would
   * still compile but wire the wrong view.
   */
  private ActivityFoodDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull TextView btnFeedback, @NonNull LinearLayout btnIsfav,
      @NonNull ShapeTextView btnSearch, @NonNull ImageView btnUnderstand,
      @NonNull FrameLayout container, @NonNull ImageView imgBasicBarBack,
      @NonNull ImageView imgBasicBarReserve, @NonNull ImageView imgFood,
      @NonNull ImageView imgIsfav, @NonNull ImageView imgPlcSupply, @NonNull ImageView imgVeryGood,
      @NonNull ImageView imgYl, @NonNull LinearLayout layoutIngredients,
      @NonNull LinearLayout layoutSaveBitmap, @NonNull LayoutDialogShareBinding layoutShare,
      @NonNull LinearLayout layoutTonglei, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTjj, @NonNull RecyclerView rvYuanliao,
      @NonNull ShapeTextView tvContent, @NonNull TextView txtBasicBarTitle,
      @NonNull TextView txtGoodsGrade, @NonNull TextView txtGuige,
      @NonNull TextView txtIngredientsContent, @NonNull TextView txtJi, @NonNull TextView txtPinpai,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnFeedback = btnFeedback;
    this.btnIsfav = btnIsfav;
    this.btnSearch = btnSearch;
    this.btnUnderstand = btnUnderstand;
    this.container = container;
    this.imgBasicBarBack = imgBasicBarBack;
    this.imgBasicBarReserve = imgBasicBarReserve;
    this.imgFood = imgFood;
    this.imgIsfav = imgIsfav;
    this.imgPlcSupply = imgPlcSupply;
    this.imgVeryGood = imgVeryGood;
    this.imgYl = imgYl;
    this.layoutIngredients = layoutIngredients;
    this.layoutSaveBitmap = layoutSaveBitmap;
    this.layoutShare = layoutShare;
    this.layoutTonglei = layoutTonglei;
    this.rvRecommend = rvRecommend;
    this.rvTjj = rvTjj;
    this.rvYuanliao = rvYuanliao;
    this.tvContent = tvContent;
    this.txtBasicBarTitle = txtBasicBarTitle;
    this.txtGoodsGrade = txtGoodsGrade;
    this.txtGuige = txtGuige;
    this.txtIngredientsContent = txtIngredientsContent;
    this.txtJi = txtJi;
    this.txtPinpai = txtPinpai;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied, and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it;
    // attachToRoot is always false, so inflate returns the new root and never the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_food_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if bind throws for a missing view, the root
    // has already been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id that was not
    // found; the checks follow id names alphabetically, so if both bg and txt_title are absent,
    // only bg is reported.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches beneath the root and its result is assigned to the declared
      // type unchecked, so a view with this id but another class fails with ClassCastException
      // rather than the missing-id error.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_isfav;
      LinearLayout btnIsfav = ViewBindings.findChildViewById(rootView, id);
      if (btnIsfav == null) {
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

      id = R.id.img_basic_bar_back;
      ImageView imgBasicBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarBack == null) {
        break missingId;
      }

      id = R.id.img_basic_bar_reserve;
      ImageView imgBasicBarReserve = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarReserve == null) {
        break missingId;
      }

      id = R.id.img_food;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.img_isfav;
      ImageView imgIsfav = ViewBindings.findChildViewById(rootView, id);
      if (imgIsfav == null) {
        break missingId;
      }

      id = R.id.img_plc_supply;
      ImageView imgPlcSupply = ViewBindings.findChildViewById(rootView, id);
      if (imgPlcSupply == null) {
        break missingId;
      }

      id = R.id.img_very_good;
      ImageView imgVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (imgVeryGood == null) {
        break missingId;
      }

      id = R.id.img_yl;
      ImageView imgYl = ViewBindings.findChildViewById(rootView, id);
      if (imgYl == null) {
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

      id = R.id.layout_share;
      // layout_share is fetched as a plain View because it is only handed to
      // LayoutDialogShareBinding.bind to build the nested binding.
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws surfaces
      // before layout_tonglei and the later ids are checked.
      LayoutDialogShareBinding binding_layoutShare = LayoutDialogShareBinding.bind(layoutShare);

      id = R.id.layout_tonglei;
      LinearLayout layoutTonglei = ViewBindings.findChildViewById(rootView, id);
      if (layoutTonglei == null) {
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

      id = R.id.txt_basic_bar_title;
      TextView txtBasicBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicBarTitle == null) {
        break missingId;
      }

      id = R.id.txt_goods_grade;
      TextView txtGoodsGrade = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsGrade == null) {
        break missingId;
      }

      id = R.id.txt_guige;
      TextView txtGuige = ViewBindings.findChildViewById(rootView, id);
      if (txtGuige == null) {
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

      id = R.id.txt_pinpai;
      TextView txtPinpai = ViewBindings.findChildViewById(rootView, id);
      if (txtPinpai == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root to be a RelativeLayout
      // and throws ClassCastException otherwise.
      return new ActivityFoodDetailsBinding((RelativeLayout) rootView, bg, btnFeedback, btnIsfav,
          btnSearch, btnUnderstand, container, imgBasicBarBack, imgBasicBarReserve, imgFood,
          imgIsfav, imgPlcSupply, imgVeryGood, imgYl, layoutIngredients, layoutSaveBitmap,
          binding_layoutShare, layoutTonglei, rvRecommend, rvTjj, rvYuanliao, tvContent,
          txtBasicBarTitle, txtGoodsGrade, txtGuige, txtIngredientsContent, txtJi, txtPinpai,
          txtTitle);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName turns it
    // into the package:type/entry form, for example ending in id/img_food if that ninth lookup
    // failed after the eight before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // fully populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
