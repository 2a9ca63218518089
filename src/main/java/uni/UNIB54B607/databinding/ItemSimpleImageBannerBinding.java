/*
 * Binds the item_simple_image_banner layout: a LinearLayout root holding one ImageView. The
 * inflate overloads build the tree and pass it to bind. bind looks up the ImageView by id and
 * either returns a binding holding both views or throws naming the missing id.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ItemSimpleImageBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    /**
     * Private; bind is the only route, and it has already checked ivBanner.
     */
    private ItemSimpleImageBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes are not applied and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only provides layout params; the manual addView keeps root as the
        // LinearLayout that bind expects. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_simple_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleImageBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing child can be reported after the block.
        int id;
        missingId: {
            id = R.id.iv_banner;
            // Searches under rootView; a null result, or a view of another class (which throws
            // ClassCastException on assignment), ends binding here.
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemSimpleImageBannerBinding((LinearLayout) rootView, ivBanner);
        }
        // With one lookup, id here is always R.id.iv_banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
