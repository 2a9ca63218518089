/*
 * Wraps the withdraw-cash screen layout in typed references to its eleven named child views, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree from
 * the layout resource and hands its root to bind. bind finds each child by ID in a fixed order and
 * calls the private constructor only when every one is present. The two bottom panels are held as
 * their own binding objects, so their inner views are reached through layoutConfirm and
 * layoutService.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind.
 */
public final class ActivityWithdrawCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnIsbind;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final ShapeTextView btnWithdrawCash;

  /**
   * Holds a binding for the included bottom panel rather than the raw view; it is built by
   * LayoutBottomConfirmBinding.bind on the child found under layout_confirm.
   */
  @NonNull
  public final LayoutBottomConfirmBinding layoutConfirm;

  @NonNull
  public final LayoutBottomServiceBinding layoutService;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtGold;

  private ActivityWithdrawCashBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnIsbind, @NonNull TextView btnRecord, @NonNull TextView btnRule,
      @NonNull TextView btnService, @NonNull ShapeTextView btnWithdrawCash,
      @NonNull LayoutBottomConfirmBinding layoutConfirm,
      @NonNull LayoutBottomServiceBinding layoutService, @NonNull RecyclerView recyclview,
      @NonNull TextView txtAccount, @NonNull TextView txtCash, @NonNull TextView txtGold) {
    this.rootView = rootView;
    this.btnIsbind = btnIsbind;
    this.btnRecord = btnRecord;
    this.btnRule = btnRule;
    this.btnService = btnService;
    this.btnWithdrawCash = btnWithdrawCash;
    this.layoutConfirm = layoutConfirm;
    this.layoutService = layoutService;
    this.recyclview = recyclview;
    this.txtAccount = txtAccount;
    this.txtCash = txtCash;
    this.txtGold = txtGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout's own root and not the
    // parent; parent is still passed so the root's layout parameters are built for it, and
    // attaching happens next by hand.
    View root = inflater.inflate(R.layout.activity_withdraw_cash, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCashBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_isbind;
      ShapeTextView btnIsbind = ViewBindings.findChildViewById(rootView, id);
      if (btnIsbind == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_cash;
      ShapeTextView btnWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawCash == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      View layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }
      // The included panel is bound as soon as its container is found, before the later IDs are
      // checked.
      LayoutBottomConfirmBinding binding_layoutConfirm = LayoutBottomConfirmBinding.bind(layoutConfirm);

      id = R.id.layout_service;
      View layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }
      LayoutBottomServiceBinding binding_layoutService = LayoutBottomServiceBinding.bind(layoutService);

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txt_cash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityWithdrawCashBinding((RelativeLayout) rootView, btnIsbind, btnRecord,
          btnRule, btnService, btnWithdrawCash, binding_layoutConfirm, binding_layoutService,
          recyclview, txtAccount, txtCash, txtGold);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null. For
    // example, if btn_rule is absent, the btn_isbind and btn_record lookups have passed and the
    // message names btn_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
