/*
 * Holds typed references to the item_history_food layout: a root LinearLayout with two image
 * views, a text view and two ShapeTextView children. Inflation and binding are split. inflate
 * produces the view tree and optionally attaches it, then bind resolves each child by ID and fails
 * fast with a NullPointerException naming the first one absent. The public fields are therefore
 * filled only when all five children exist.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

public final class ItemHistoryFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final TextView tvTitle;

  /**
   * txtLable and txtLableContent are bound as ShapeTextView, so the layout must declare that type
   * for both IDs or the cast in bind fails.
   */
  @NonNull
  public final ShapeTextView txtLable;

  @NonNull
  public final ShapeTextView txtLableContent;

  private ItemHistoryFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImgCheck,
      @NonNull ImageView imgFood, @NonNull TextView tvTitle, @NonNull ShapeTextView txtLable,
      @NonNull ShapeTextView txtLableContent) {
    this.rootView = rootView;
    this.btnImgCheck = btnImgCheck;
    this.imgFood = imgFood;
    this.tvTitle = tvTitle;
    this.txtLable = txtLable;
    this.txtLableContent = txtLableContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not added by the inflater. The flag below decides
    // attachment and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_history_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Five lookups share one exit: each failure breaks out with id still set to the view just
    // sought. For example, a missing img_food leaves id at R.id.img_food and skips the last three
    // lookups.
    missingId: {
      id = R.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = R.id.img_food;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_lable;
      ShapeTextView txtLable = ViewBindings.findChildViewById(rootView, id);
      if (txtLable == null) {
        break missingId;
      }

      id = R.id.txt_lable_content;
      ShapeTextView txtLableContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLableContent == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out, so every constructor argument is
      // non-null.
      return new ItemHistoryFoodBinding((LinearLayout) rootView, btnImgCheck, imgFood, tvTitle,
          txtLable, txtLableContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
