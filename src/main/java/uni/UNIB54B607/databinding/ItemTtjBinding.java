/*
 * Holds typed references for the item_ttj layout: a LinearLayout root containing an ImageView, a
 * RecyclerView and two TextViews. inflate creates the views and calls bind, which looks up
 * btn_fold_close, recyclview, txt_lable and txt_num in that order and either builds the holder or
 * throws naming the first absent id. The RecyclerView is exposed as-is; this class sets no adapter
 * or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ItemTtjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFoldClose;

  /**
   * Nested list inside this item; bind returns it unconfigured.
   */
  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final TextView txtLable;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public static ItemTtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created without attaching; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ttj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemTtjBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFoldClose,
      @NonNull RecyclerView recyclview, @NonNull TextView txtLable, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.btnFoldClose = btnFoldClose;
    this.recyclview = recyclview;
    this.txtLable = txtLable;
    this.txtNum = txtNum;
  }

  @NonNull
  public static ItemTtjBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_fold_close;
      ImageView btnFoldClose = ViewBindings.findChildViewById(rootView, id);
      if (btnFoldClose == null) {
        break missingId;
      }

      id = R.id.recyclview;
      // The generic lookup result is assigned to a RecyclerView, so a view with this id of another
      // type would throw ClassCastException rather than take the missing-id path.
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.txt_lable;
      TextView txtLable = ViewBindings.findChildViewById(rootView, id);
      if (txtLable == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      return new ItemTtjBinding((LinearLayout) rootView, btnFoldClose, recyclview, txtLable,
          txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
