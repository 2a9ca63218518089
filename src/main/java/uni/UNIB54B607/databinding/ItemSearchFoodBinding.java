/*
 * Binds the item_search_food layout: a LinearLayout root with two ImageViews, one TextView and two
 * ShapeTextViews. The inflate overloads produce the tree; bind then resolves the five children in
 * a fixed order and builds the binding from them. Lookup stops at the first missing child and
 * raises an exception naming its resource, so a partly built binding is never returned.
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

public final class ItemSearchFoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnImgCheck;

    @NonNull
    public final ImageView imgFood;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ShapeTextView txtLable;

    @NonNull
    public final ShapeTextView txtLableContent;

    /**
     * Reached only from bind, once every child has been found.
     */
    private ItemSearchFoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImgCheck,
                                  @NonNull ImageView imgFood, @NonNull TextView tvTitle,
                                  @NonNull ShapeTextView txtLable, @NonNull ShapeTextView txtLableContent) {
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
    public static ItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; root stays this layout's own root, so bind
        // searches the right tree. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_search_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFoodBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.btn_img_check;
            // btn_img_check and tv_title are also ids in the item_search_encyclopedia layout. The
            // search is limited to this rootView's tree, so the two layouts do not collide.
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
            // Assigning the generic result casts it; a txt_lable view that is not a ShapeTextView
            // throws ClassCastException.
            ShapeTextView txtLable = ViewBindings.findChildViewById(rootView, id);
            if (txtLable == null) {
                break missingId;
            }

            id = R.id.txt_lable_content;
            ShapeTextView txtLableContent = ViewBindings.findChildViewById(rootView, id);
            if (txtLableContent == null) {
                break missingId;
            }

            // Every argument is non-null at this point; the cast requires the root to be a
            // LinearLayout.
            return new ItemSearchFoodBinding((LinearLayout) rootView, btnImgCheck, imgFood, tvTitle,
                    txtLable, txtLableContent);
        }
        // id is the first lookup that came back null. For example, if only txt_lable_content is
        // missing, four lookups pass and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
