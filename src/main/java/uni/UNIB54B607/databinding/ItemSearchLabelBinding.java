/*
 * Binds the item_search_label layout, whose root is the lone TextView. bind does no child lookups;
 * it casts the root and uses it both as getRoot's value and as tvLabel.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIB54B607.R;

public final class ItemSearchLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvLabel;

    /**
     * rootView and tvLabel refer to the same TextView object.
     */
    private ItemSearchLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, so root is the TextView, not the parent, when
        // bind casts it.
        View root = inflater.inflate(R.layout.item_search_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchLabelBinding bind(@NonNull View rootView) {
        // Fails with the parameter name before the cast, so a null view never reaches the
        // constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view that is not a TextView throws ClassCastException here.
        TextView tvLabel = (TextView) rootView;

        return new ItemSearchLabelBinding((TextView) rootView, tvLabel);
    }
}
