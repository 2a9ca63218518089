/*
 * Gives typed access to the views of activity_history under a RelativeLayout root: a
 * ShapeTextView, an ImageView, a LinearLayout, an included layout, a RecyclerView, a CustomToolbar
 * and a TextView. The inflate overloads build the tree and hand it to bind. bind finds each view
 * by id in a fixed order and binds the included layout through LayoutEmptyContentBinding. It
 * constructs the binding only when all seven lookups succeed; a missing view makes it throw
 * NullPointerException with that view's resource name.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnDel;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final LinearLayout layoutBottomDel;

  /**
   * Binding of the included layout found under layout_empty_content; that layout's own child views
   * are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutEmptyContentBinding layoutEmptyContent;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView txtIdSelAll;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btnDel,
      @NonNull ImageView btnImgCheck, @NonNull LinearLayout layoutBottomDel,
      @NonNull LayoutEmptyContentBinding layoutEmptyContent, @NonNull RecyclerView recyclview,
      @NonNull CustomToolbar toolbar, @NonNull TextView txtIdSelAll) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnImgCheck = btnImgCheck;
    this.layoutBottomDel = layoutBottomDel;
    this.layoutEmptyContent = layoutEmptyContent;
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
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. Lookups
    // run btn_del, btn_img_check, layout_bottom_del, layout_empty_content, recyclview, toolbar,
    // txt_id_sel_all, and the first absent one in that order is the one reported.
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

      id = R.id.layout_empty_content;
      // Looked up as a plain View because it is the root of an included layout; its children are
      // resolved separately on the next step.
      View layoutEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyContent == null) {
        break missingId;
      }
      // This runs before recyclview, toolbar and txt_id_sel_all are checked, so any exception from
      // LayoutEmptyContentBinding.bind propagates from here before those lookups happen.
      LayoutEmptyContentBinding binding_layoutEmptyContent = LayoutEmptyContentBinding.bind(layoutEmptyContent);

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

      // The cast requires the layout root to be a RelativeLayout, which is the type getRoot
      // returns.
      return new ActivityHistoryBinding((RelativeLayout) rootView, btnDel, btnImgCheck,
          layoutBottomDel, binding_layoutEmptyContent, recyclview, toolbar, txtIdSelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
