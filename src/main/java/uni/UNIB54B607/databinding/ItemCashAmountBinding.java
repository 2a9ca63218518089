/*
 * Binds the item_cash_amount layout: a LinearLayout root holding two text views, one for an amount
 * and one for a gold value. bind looks up the two text ids in order and throws, naming the first
 * id absent. The btnLayout field needs no lookup because it is the root itself.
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

public final class ItemCashAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object getRoot returns, exposed under a second name.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtGold;

  private ItemCashAmountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView txtAmount, @NonNull TextView txtGold) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.txtAmount = txtAmount;
    this.txtGold = txtGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, because findChildViewById only searches
      // below rootView and never matches the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before any id check.
      LinearLayout btnLayout = (LinearLayout) rootView;

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      return new ItemCashAmountBinding((LinearLayout) rootView, btnLayout, txtAmount, txtGold);
    }
    // If both text views are absent, the message names txt_amount, the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
