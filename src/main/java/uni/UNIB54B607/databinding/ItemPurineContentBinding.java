/*
 * Gives typed access to the six TextViews of the item_purine_content layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks the children up by id in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find. The binding holds only these final references, so an instance stays tied to the one
 * view tree it was built from.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ItemPurineContentBinding implements ViewBinding {
    /**
     * The layout root, cast to RelativeLayout in bind; getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPurineContent;

    @NonNull
    public final TextView tvPurineNum;

    @NonNull
    public final TextView tvPurineStateCentre;

    @NonNull
    public final TextView tvPurineStateLow;

    @NonNull
    public final TextView tvPurineStateTall;

    @NonNull
    public final TextView tvPurineTitle;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ItemPurineContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPurineContent,
                                     @NonNull TextView tvPurineNum, @NonNull TextView tvPurineStateCentre,
                                     @NonNull TextView tvPurineStateLow, @NonNull TextView tvPurineStateTall,
                                     @NonNull TextView tvPurineTitle) {
        this.rootView = rootView;
        this.tvPurineContent = tvPurineContent;
        this.tvPurineNum = tvPurineNum;
        this.tvPurineStateCentre = tvPurineStateCentre;
        this.tvPurineStateLow = tvPurineStateLow;
        this.tvPurineStateTall = tvPurineStateTall;
        this.tvPurineTitle = tvPurineTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater applies none of the root's layout_* attributes, and the view is
     * returned unattached.
     */
    @NonNull
    public static ItemPurineContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurineContentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching by hand below makes root the layout's own root rather than the parent, which
        // is what bind must search. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_purine_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurineContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.tv_purine_content;
            // Searches under rootView for this id; null means the layout has no such view, and the
            // break skips the return below.
            TextView tvPurineContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPurineContent == null) {
                break missingId;
            }

            id = R.id.tv_purine_num;
            TextView tvPurineNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPurineNum == null) {
                break missingId;
            }

            id = R.id.tv_purine_state_centre;
            TextView tvPurineStateCentre = ViewBindings.findChildViewById(rootView, id);
            if (tvPurineStateCentre == null) {
                break missingId;
            }

            id = R.id.tv_purine_state_low;
            TextView tvPurineStateLow = ViewBindings.findChildViewById(rootView, id);
            if (tvPurineStateLow == null) {
                break missingId;
            }

            id = R.id.tv_purine_state_tall;
            TextView tvPurineStateTall = ViewBindings.findChildViewById(rootView, id);
            if (tvPurineStateTall == null) {
                break missingId;
            }

            id = R.id.tv_purine_title;
            TextView tvPurineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurineTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the bound view is not a RelativeLayout.
            return new ItemPurineContentBinding((RelativeLayout) rootView, tvPurineContent, tvPurineNum,
                    tvPurineStateCentre, tvPurineStateLow, tvPurineStateTall, tvPurineTitle);
        }
        // Reached only through a break, so id holds the first lookup that failed. If only
        // tv_purine_state_low is absent, the first three lookups pass and the message carries that
        // entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
