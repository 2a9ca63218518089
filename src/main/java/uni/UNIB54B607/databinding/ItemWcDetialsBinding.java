/*
 * Holds typed references to the six text views of the item_wc_detials layout under a LinearLayout
 * root, one of which is a ShapeTextView. inflate builds the view tree and delegates to bind, which
 * resolves txt_account, txt_date, txt_money, txt_msg, txt_name and txt_title in that order. The
 * holder is built only when all six are present; otherwise a NullPointerException names the first
 * missing id.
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
import uni.UNIB54B607.ui.ShapeTextView;

public final class ItemWcDetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  /**
   * Needs the txt_msg view to be declared as a ShapeTextView in the layout.
   */
  @NonNull
  public final ShapeTextView txtMsg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ItemWcDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWcDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wc_detials, parent, false);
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

  private ItemWcDetialsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAccount,
      @NonNull TextView txtDate, @NonNull TextView txtMoney, @NonNull ShapeTextView txtMsg,
      @NonNull TextView txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtAccount = txtAccount;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtMsg = txtMsg;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemWcDetialsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out of this block with id naming that view,
    // skipping the rest.
    missingId: {
      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      // A view with this id that is not a ShapeTextView throws ClassCastException at this
      // assignment instead of reaching the missing-id message.
      ShapeTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemWcDetialsBinding((LinearLayout) rootView, txtAccount, txtDate, txtMoney,
          txtMsg, txtName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
