/*
 * Binds the item_child_tjj layout: a LinearLayout root holding an ImageView, a FlexboxLayout from
 * the flexbox library, a plain View and a TextView. inflate passes the inflated view to bind,
 * which resolves four ids in order. bind either builds the holder or throws a NullPointerException
 * naming the first id with no matching view.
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

public final class ItemChildTjjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDoubt;

  /**
   * The holder only keeps a reference to this container and adds no children to it.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTitle;

  private ItemChildTjjBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDoubt,
      @NonNull FlexboxLayout flexboxLayout, @NonNull View line, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDoubt = btnDoubt;
    this.flexboxLayout = flexboxLayout;
    this.line = line;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTjjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTjjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout parameters; addView
    // below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_child_tjj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTjjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_doubt;
      ImageView btnDoubt = ViewBindings.findChildViewById(rootView, id);
      if (btnDoubt == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // This is typed as a plain View, so any view class declared under id line satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all four lookups, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemChildTjjBinding((LinearLayout) rootView, btnDoubt, flexboxLayout, line,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
