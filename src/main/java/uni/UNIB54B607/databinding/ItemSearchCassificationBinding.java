/*
 * Binds the item_search_cassification layout, whose root is itself the only bound view, a
 * TextView. bind does no id lookups; it casts the root and stores it twice, as getRoot's value and
 * as tvLabel.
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

public final class ItemSearchCassificationBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvLabel;

    /**
     * Both arguments are the same TextView object.
     */
    private ItemSearchCassificationBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchCassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchCassificationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the manual addView keeps root as the TextView
        // itself, which bind needs.
        View root = inflater.inflate(R.layout.item_search_cassification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchCassificationBinding bind(@NonNull View rootView) {
        // Raises the NullPointerException with the parameter name, rather than letting the cast
        // below pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView, so bind works only on
        // this layout's root or another TextView.
        TextView tvLabel = (TextView) rootView;

        return new ItemSearchCassificationBinding((TextView) rootView, tvLabel);
    }
}
