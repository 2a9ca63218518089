/*
 * Binds the item_review layout: a LinearLayout root holding one ImageView, two ShapeTextViews and
 * three TextViews. The inflate overloads build the view tree and hand it to bind. bind resolves
 * each child by id from img_food through txt_type and stops at the first gap. A complete lookup
 * yields a binding whose final fields point into that tree; any gap ends in an exception naming
 * the missing id.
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

public final class ItemReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFood;

    @NonNull
    public final ShapeTextView txtReason;

    @NonNull
    public final ShapeTextView txtStatus;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtType;

    /**
     * Only bind calls this, so callers cannot pair views from different trees.
     */
    private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFood,
                              @NonNull ShapeTextView txtReason, @NonNull ShapeTextView txtStatus,
                              @NonNull TextView txtTime, @NonNull TextView txtTitle, @NonNull TextView txtType) {
        this.rootView = rootView;
        this.imgFood = imgFood;
        this.txtReason = txtReason;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent but false lets the inflater size the root from the parent's layout params
        // while still returning the root itself for bind. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.img_food;
            ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
            if (imgFood == null) {
                break missingId;
            }

            id = R.id.txt_reason;
            // findChildViewById is generic, so the assignment casts the result. A view with this
            // id that is not a ShapeTextView throws ClassCastException here rather than reporting
            // a missing id.
            ShapeTextView txtReason = ViewBindings.findChildViewById(rootView, id);
            if (txtReason == null) {
                break missingId;
            }

            id = R.id.txt_status;
            ShapeTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_type;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            // Every lookup succeeded, so all arguments are non-null; the cast requires the layout
            // root to be a LinearLayout.
            return new ItemReviewBinding((LinearLayout) rootView, imgFood, txtReason, txtStatus,
                    txtTime, txtTitle, txtType);
        }
        // id still holds the lookup that broke out. getResourceName turns it into
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
