/*
 * Binds the item_carousel_text2 layout, which needs a LinearLayout root containing a TextView with
 * id tv_item_text. inflate builds the view and passes it to bind, which either returns the holder
 * or throws, naming the missing id.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ItemCarouselText2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemText;

  private ItemCarouselText2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_carousel_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselText2Binding bind(@NonNull View rootView) {
    // This holds the id being looked up, so the code after the labeled block can name it; with a
    // single lookup, the id is always tv_item_text at that point.
    int id;
    missingId: {
      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemCarouselText2Binding((LinearLayout) rootView, tvItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
