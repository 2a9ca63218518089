/*
 * Holds the typed view references for the top-up gold item layout: the root LinearLayout, which
 * bind also exposes as btnLayout, and two TextViews with ids txt_gold and txt_money. inflate
 * creates the view tree and delegates to bind; bind looks up txt_gold then txt_money and throws
 * naming whichever is missing first.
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

public final class ItemTopUpGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, so anything set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView txtGold;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public static ItemTopUpGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that attachToParent alone decides attachment; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_top_up_gold, parent, false);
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

  private ItemTopUpGoldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull TextView txtGold, @NonNull TextView txtMoney) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.txtGold = txtGold;
    this.txtMoney = txtMoney;
  }

  @NonNull
  public static ItemTopUpGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the button layout
      LinearLayout btnLayout = (LinearLayout) rootView;

      // No lookup can fail for btnLayout, so id is first set here; a root that is not a
      // LinearLayout would already have thrown ClassCastException at the cast above.
      id = R.id.txt_gold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      return new ItemTopUpGoldBinding((LinearLayout) rootView, btnLayout, txtGold, txtMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
