/*
 * Binds the fragment_lore layout to nine typed child-view fields plus its LinearLayout root.
 * Either inflate overload inflates the layout, adds it to the parent only when attachToParent is
 * true, and forwards the root to bind. bind looks up each required view by id in a fixed order and
 * gives up at the first one missing. Only when all nine are found does it call the private
 * constructor, so no field of a built instance is null.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class FragmentLoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageAdditiveIcon;

  @NonNull
  public final ImageView imageEssenceIcon;

  @NonNull
  public final ImageView imageFoodIcon;

  @NonNull
  public final ImageView imagePiaolinIcon;

  @NonNull
  public final RelativeLayout llAdditive;

  @NonNull
  public final RelativeLayout llEssence;

  @NonNull
  public final RelativeLayout llFood;

  @NonNull
  public final RelativeLayout llPiaolin;

  /**
   * Takes the views in the order bind finds them and stores them unchecked; only bind calls it.
   */
  private FragmentLoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imageAdditiveIcon, @NonNull ImageView imageEssenceIcon,
      @NonNull ImageView imageFoodIcon, @NonNull ImageView imagePiaolinIcon,
      @NonNull RelativeLayout llAdditive, @NonNull RelativeLayout llEssence,
      @NonNull RelativeLayout llFood, @NonNull RelativeLayout llPiaolin) {
    this.rootView = rootView;
    this.container = container;
    this.imageAdditiveIcon = imageAdditiveIcon;
    this.imageEssenceIcon = imageEssenceIcon;
    this.imageFoodIcon = imageFoodIcon;
    this.imagePiaolinIcon = imagePiaolinIcon;
    this.llAdditive = llAdditive;
    this.llEssence = llEssence;
    this.llFood = llFood;
    this.llPiaolin = llPiaolin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because an attaching inflate returns the parent, not
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_lore, parent, false);
    // The parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For instance, if ll_essence is the only absent view, the container, the four icon lookups
    // and ll_additive succeed, id is set to ll_essence, its lookup returns null and the break
    // leaves id holding that value for the message.
    missingId: {
      id = R.id.container;
      // Searches the views below rootView for this id; a null result means the inflated layout
      // lacks it.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_additive_icon;
      ImageView imageAdditiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdditiveIcon == null) {
        break missingId;
      }

      id = R.id.image_essence_icon;
      ImageView imageEssenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEssenceIcon == null) {
        break missingId;
      }

      id = R.id.image_food_icon;
      ImageView imageFoodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFoodIcon == null) {
        break missingId;
      }

      id = R.id.image_piaolin_icon;
      ImageView imagePiaolinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePiaolinIcon == null) {
        break missingId;
      }

      id = R.id.ll_additive;
      RelativeLayout llAdditive = ViewBindings.findChildViewById(rootView, id);
      if (llAdditive == null) {
        break missingId;
      }

      id = R.id.ll_essence;
      RelativeLayout llEssence = ViewBindings.findChildViewById(rootView, id);
      if (llEssence == null) {
        break missingId;
      }

      id = R.id.ll_food;
      RelativeLayout llFood = ViewBindings.findChildViewById(rootView, id);
      if (llFood == null) {
        break missingId;
      }

      id = R.id.ll_piaolin;
      RelativeLayout llPiaolin = ViewBindings.findChildViewById(rootView, id);
      if (llPiaolin == null) {
        break missingId;
      }

      // Reached only after all nine lookups; the root cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentLoreBinding((LinearLayout) rootView, container, imageAdditiveIcon,
          imageEssenceIcon, imageFoodIcon, imagePiaolinIcon, llAdditive, llEssence, llFood,
          llPiaolin);
    }
    // Turns the failed id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
