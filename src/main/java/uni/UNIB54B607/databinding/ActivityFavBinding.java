/*
 * Ties the views of the activity_fav layout to final fields so callers reach them without repeated
 * lookups. Both inflate overloads inflate that layout and pass its root to bind. bind resolves
 * each required child by id, wraps the included layouu_empty view in a LayoutEmptyContentBinding,
 * and hands them all to the private constructor. Because bind throws on the first missing child,
 * any instance it returns has every field non-null.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.ui.ShapeTextView;

public final class ActivityFavBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnDel;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final LinearLayout layoutBottomDel;

  /**
   * Holds the binding built from the included layouu_empty view, not the raw view.
   */
  @NonNull
  public final LayoutEmptyContentBinding layouuEmpty;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView txtIdSelAll;

  private ActivityFavBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btnDel,
      @NonNull ImageView btnImgCheck, @NonNull LinearLayout layoutBottomDel,
      @NonNull LayoutEmptyContentBinding layouuEmpty, @NonNull RecyclerView recyclview,
      @NonNull CustomToolbar toolbar, @NonNull TextView txtIdSelAll) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnImgCheck = btnImgCheck;
    this.layoutBottomDel = layoutBottomDel;
    this.layouuEmpty = layouuEmpty;
    this.recyclview = recyclview;
    this.toolbar = toolbar;
    this.txtIdSelAll = txtIdSelAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // left false here and done by hand below, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, while id keeps the id
    // that failed. For example, with btn_del found but btn_img_check absent, the exception names
    // btn_img_check and no later view is searched.
    missingId: {
      id = R.id.btn_del;
      ShapeTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = R.id.layout_bottom_del;
      LinearLayout layoutBottomDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDel == null) {
        break missingId;
      }

      id = R.id.layouu_empty;
      View layouuEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layouuEmpty == null) {
        break missingId;
      }
      // Runs only after the included view was found, so a missing layouu_empty is reported by its
      // own id first.
      LayoutEmptyContentBinding binding_layouuEmpty = LayoutEmptyContentBinding.bind(layouuEmpty);

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_id_sel_all;
      TextView txtIdSelAll = ViewBindings.findChildViewById(rootView, id);
      if (txtIdSelAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityFavBinding((RelativeLayout) rootView, btnDel, btnImgCheck,
          layoutBottomDel, binding_layouuEmpty, recyclview, toolbar, txtIdSelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
