/*
 * Holds typed references to the views of the activity_top_up layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and wraps the layout_service include in its own binding
 * class. It calls the private constructor only once every lookup has succeeded. The first id that
 * cannot be found ends bind with a NullPointerException naming that resource, so callers get
 * either a complete binding or none.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.ui.NoScrollGridView;

public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnGoldDetail;

  @NonNull
  public final TextView btnJilu;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final NoScrollGridView gridview;

  /**
   * This is not a raw view: bind wraps the view found under layout_service in
   * LayoutBottomServiceBinding, so its children are reached through this object.
   */
  @NonNull
  public final LayoutBottomServiceBinding layoutService;

  @NonNull
  public final CustomToolbar titleBar;

  @NonNull
  public final TextView txtGold;

  private ActivityTopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnGoldDetail, @NonNull TextView btnJilu, @NonNull TextView btnPay,
      @NonNull TextView btnShow, @NonNull NoScrollGridView gridview,
      @NonNull LayoutBottomServiceBinding layoutService, @NonNull CustomToolbar titleBar,
      @NonNull TextView txtGold) {
    this.rootView = rootView;
    this.btnGoldDetail = btnGoldDetail;
    this.btnJilu = btnJilu;
    this.btnPay = btnPay;
    this.btnShow = btnShow;
    this.gridview = gridview;
    this.layoutService = layoutService;
    this.titleBar = titleBar;
    this.txtGold = txtGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only with attach set to false, so it supplies layout
    // params while any attaching is done by the explicit addView below. With attachToParent true,
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_gold_detail;
      LinearLayout btnGoldDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnGoldDetail == null) {
        break missingId;
      }

      id = R.id.btn_jilu;
      TextView btnJilu = ViewBindings.findChildViewById(rootView, id);
      if (btnJilu == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_show;
      TextView btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.gridview;
      NoScrollGridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.layout_service;
      // The include is fetched as a plain View and handed at once to
      // LayoutBottomServiceBinding.bind, which runs before title_bar and txt_gold are checked.
      View layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }
      LayoutBottomServiceBinding binding_layoutService = LayoutBottomServiceBinding.bind(layoutService);

      id = R.id.title_bar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_gold;
      TextView txtGold = ViewBindings.findChildViewById(rootView, id);
      if (txtGold == null) {
        break missingId;
      }

      // The cast assumes the root of activity_top_up is a RelativeLayout; any other root type
      // fails here with a ClassCastException rather than the missing-id error.
      return new ActivityTopUpBinding((RelativeLayout) rootView, btnGoldDetail, btnJilu, btnPay,
          btnShow, gridview, binding_layoutService, titleBar, txtGold);
    }
    // id still holds the value set just before the failed lookup. For example, a missing btn_pay
    // leaves R.id.btn_pay, and getResourceName turns that into the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
