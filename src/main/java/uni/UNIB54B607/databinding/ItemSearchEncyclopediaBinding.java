/*
 * Binds the item_search_encyclopedia layout: a LinearLayout root with an ImageView, a
 * FlexboxLayout from the Google flexbox library, and two TextViews. Each inflate overload produces
 * the view tree and passes it to bind. bind looks up the four children by id in declaration order.
 * It returns a binding only when all four exist, and otherwise throws with the first missing id.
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

import com.google.android.flexbox.FlexboxLayout;

import uni.UNIB54B607.R;

public final class ItemSearchEncyclopediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnImgCheck;

    /**
     * Typed as FlexboxLayout, so the btn_img_check sibling and this container are both found under
     * the same root by id.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the only caller is bind, after it has checked each reference for null.
     */
    private ItemSearchEncyclopediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImgCheck,
                                          @NonNull FlexboxLayout flexboxLayout, @NonNull TextView tvTip,
                                          @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnImgCheck = btnImgCheck;
        this.flexboxLayout = flexboxLayout;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as this layout's
        // LinearLayout. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_search_encyclopedia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchEncyclopediaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.btn_img_check;
            ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnImgCheck == null) {
                break missingId;
            }

            id = R.id.flexbox_layout;
            // The generic lookup is cast on assignment, so a flexbox_layout view of another class
            // throws ClassCastException, not the missing-id exception.
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four lookups passed; the cast throws if this layout's root is not a
            // LinearLayout.
            return new ItemSearchEncyclopediaBinding((LinearLayout) rootView, btnImgCheck, flexboxLayout,
                    tvTip, tvTitle);
        }
        // Reached by a break only. If btn_img_check is found but flexbox_layout is not, id is
        // R.id.flexbox_layout and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
