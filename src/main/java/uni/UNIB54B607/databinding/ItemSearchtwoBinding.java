/*
 * Binds the item_searchtwo layout: a LinearLayout root holding an ImageView, a TextView, an inner
 * LinearLayout and a TagContainerLayout from the project's ui.androidtagview package. inflate
 * builds the tree and passes it to bind. bind resolves the four children in declaration order and
 * returns the binding only when all are present. Otherwise it throws with the first missing id.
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
import uni.UNIB54B607.ui.androidtagview.TagContainerLayout;

public final class ItemSearchtwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnHistoryDel;

    @NonNull
    public final TextView historytxt;

    /**
     * Typed LinearLayout although its id is relativeLayout; bind casts the found view to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout relativeLayout;

    @NonNull
    public final TagContainerLayout tagcontainerLayout;

    /**
     * Private; bind passes it only non-null views from one tree.
     */
    private ItemSearchtwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHistoryDel,
                                 @NonNull TextView historytxt, @NonNull LinearLayout relativeLayout,
                                 @NonNull TagContainerLayout tagcontainerLayout) {
        this.rootView = rootView;
        this.btnHistoryDel = btnHistoryDel;
        this.historytxt = historytxt;
        this.relativeLayout = relativeLayout;
        this.tagcontainerLayout = tagcontainerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchtwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchtwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against the parent without attaching lets bind receive the layout's own
        // LinearLayout. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_searchtwo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchtwoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.btn_history_del;
            ImageView btnHistoryDel = ViewBindings.findChildViewById(rootView, id);
            if (btnHistoryDel == null) {
                break missingId;
            }

            id = R.id.historytxt;
            TextView historytxt = ViewBindings.findChildViewById(rootView, id);
            if (historytxt == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            // The generic result is cast on assignment, so this fails with ClassCastException if
            // the view with id relativeLayout is not a LinearLayout.
            LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tagcontainerLayout;
            // Same for the tag container: a view of another class throws here instead of being
            // reported as missing.
            TagContainerLayout tagcontainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagcontainerLayout == null) {
                break missingId;
            }

            // All four children exist; the cast requires the root itself to be a LinearLayout.
            return new ItemSearchtwoBinding((LinearLayout) rootView, btnHistoryDel, historytxt,
                    relativeLayout, tagcontainerLayout);
        }
        // Only a break reaches this line. If the first two lookups pass and relativeLayout fails,
        // the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
