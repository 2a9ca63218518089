/*
 * Binds the dialog_unsubscribe_reminder layout, a LinearLayout root with three Buttons, three
 * nested LinearLayouts and a TextView, to seven typed public fields. Callers get a binding through
 * inflate or bind. bind resolves the seven IDs in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent ID.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class DialogUnsubscribeReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirm2;

  @NonNull
  public final Button btnConfirmTips;

  /**
   * llTips, llUnsubscribe and llUnsubscribe2 are LinearLayout children, separate from the private
   * rootView even though they share its type.
   */
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llUnsubscribe;

  @NonNull
  public final LinearLayout llUnsubscribe2;

  @NonNull
  public final TextView tvTime;

  private DialogUnsubscribeReminderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnConfirm2, @NonNull Button btnConfirmTips,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llUnsubscribe,
      @NonNull LinearLayout llUnsubscribe2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirm2 = btnConfirm2;
    this.btnConfirmTips = btnConfirmTips;
    this.llTips = llTips;
    this.llUnsubscribe = llUnsubscribe;
    this.llUnsubscribe2 = llUnsubscribe2;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root object held since construction. The narrowed LinearLayout type saves
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsubscribeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsubscribeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides how the root's LayoutParams are created. Attachment is left to addView,
    // so the view given to bind is the layout's own root and not parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_unsubscribe_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsubscribeReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btn_confirm2 is checked after btn_confirm, so when both are missing the message names only
      // btn_confirm.
      id = R.id.btn_confirm2;
      Button btnConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm2 == null) {
        break missingId;
      }

      id = R.id.btn_confirm_tips;
      Button btnConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTips == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_unsubscribe;
      LinearLayout llUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llUnsubscribe == null) {
        break missingId;
      }

      id = R.id.ll_unsubscribe2;
      LinearLayout llUnsubscribe2 = ViewBindings.findChildViewById(rootView, id);
      if (llUnsubscribe2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The cast fails with
      // ClassCastException if rootView is not a LinearLayout, for example when a view from another
      // layout is passed to bind.
      return new DialogUnsubscribeReminderBinding((LinearLayout) rootView, btnConfirm, btnConfirm2,
          btnConfirmTips, llTips, llUnsubscribe, llUnsubscribe2, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
