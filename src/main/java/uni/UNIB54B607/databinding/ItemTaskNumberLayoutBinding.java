/*
 * Holds typed references to the views of the task-number item layout: a LinearLayout root with one
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks up each required
 * child by id and either builds the holder or throws naming the first id it could not find.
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

public final class ItemTaskNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTaskNumber;

  @NonNull
  public static ItemTaskNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; attachment
    // is done afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task_number_layout, parent, false);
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

  private ItemTaskNumberLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTipIcon,
      @NonNull TextView tvGold, @NonNull TextView tvTaskNumber) {
    this.rootView = rootView;
    this.ivTipIcon = ivTipIcon;
    this.tvGold = tvGold;
    this.tvTaskNumber = tvTaskNumber;
  }

  @NonNull
  public static ItemTaskNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips construction while id still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_task_number;
      TextView tvTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumber == null) {
        break missingId;
      }

      return new ItemTaskNumberLayoutBinding((LinearLayout) rootView, ivTipIcon, tvGold,
          tvTaskNumber);
    }
    // For example, if tv_gold is absent the icon lookup passes, the block breaks at the second
    // check, and the message names tv_gold's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
