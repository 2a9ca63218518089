/*
 * Holds typed references to the item_history layout: a root LinearLayout with an image view, a
 * RecyclerView, a text view and a plain View. Callers either inflate the layout through one of the
 * inflate methods or pass an existing view to bind. Both routes end in bind, which finds all four
 * children before the private constructor stores them, so a built instance never has a null field.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View view;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImgCheck,
      @NonNull RecyclerView recyclview, @NonNull TextView txtTime, @NonNull View view) {
    this.rootView = rootView;
    this.btnImgCheck = btnImgCheck;
    this.recyclview = recyclview;
    this.txtTime = txtTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a true attachToParent adds the view exactly once,
    // below. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order btn_img_check, recyclview, txt_time, view, and that order decides
    // which ID is reported when several are missing. If both txt_time and view are absent, only
    // txt_time appears in the message.
    missingId: {
      id = R.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, btnImgCheck, recyclview, txtTime,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
