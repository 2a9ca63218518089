/*
 * Binds the mining screen layout, exposing its toolbar, two button containers, the in-progress
 * container and the text views for asset, price, progress, speed, time and related values as final
 * fields. The inflate overloads create the tree from the layout and hand the root to bind. bind
 * checks each required id in turn, stopping at the first one that is not found, and builds the
 * instance only when all lookups succeed. The root view is reached through both getRoot and main.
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

/**
 * Each public view field is assigned once by the private constructor, which bind reaches only
 * after every lookup returned a view.
 */
public final class ActivityMiningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMineral;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final LinearLayout llInProgress;

  @NonNull
  public final ImageView mToolbarReturn;

  @NonNull
  public final ImageView mToolbarRightIcon;

  @NonNull
  public final TextView mToolbarTitle;

  /**
   * Not looked up as a child; bind casts the root itself, so main refers to the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout rvToolbar;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvMineral;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the call in bind; every argument is a different view except main,
   * which equals rootView.
   */
  private ActivityMiningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnMineral,
      @NonNull LinearLayout btnStart, @NonNull LinearLayout llInProgress,
      @NonNull ImageView mToolbarReturn, @NonNull ImageView mToolbarRightIcon,
      @NonNull TextView mToolbarTitle, @NonNull LinearLayout main,
      @NonNull LinearLayout rvToolbar, @NonNull TextView tvAsset, @NonNull TextView tvContent,
      @NonNull TextView tvDivide, @NonNull TextView tvMineral, @NonNull TextView tvPrice,
      @NonNull TextView tvProgress, @NonNull TextView tvSecond, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMineral = btnMineral;
    this.btnStart = btnStart;
    this.llInProgress = llInProgress;
    this.mToolbarReturn = mToolbarReturn;
    this.mToolbarRightIcon = mToolbarRightIcon;
    this.mToolbarTitle = mToolbarTitle;
    this.main = main;
    this.rvToolbar = rvToolbar;
    this.tvAsset = tvAsset;
    this.tvContent = tvContent;
    this.tvDivide = tvDivide;
    this.tvMineral = tvMineral;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvSecond = tvSecond;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false as the attach flag lets layout params come from parent while
    // attachment stays in the next step.
    View root = inflater.inflate(R.layout.activity_mining, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional addView, so a failure here leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMiningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_mineral;
      // The assignment checks the found view's class; a view with this id that is not a
      // LinearLayout throws ClassCastException instead of leaving the block.
      LinearLayout btnMineral = ViewBindings.findChildViewById(rootView, id);
      if (btnMineral == null) {
        break missingId;
      }

      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_in_progress;
      LinearLayout llInProgress = ViewBindings.findChildViewById(rootView, id);
      if (llInProgress == null) {
        break missingId;
      }

      id = R.id.mToolbar_return;
      ImageView mToolbarReturn = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarReturn == null) {
        break missingId;
      }

      id = R.id.mToolbar_right_icon;
      ImageView mToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.mToolbar_title;
      TextView mToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarTitle == null) {
        break missingId;
      }

      // Cast sits after the toolbar lookups and before rv_toolbar; a root of another type throws
      // ClassCastException here, hiding any missing id checked later.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_toolbar;
      LinearLayout rvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tv_Mineral;
      TextView tvMineral = ViewBindings.findChildViewById(rootView, id);
      if (tvMineral == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityMiningBinding((LinearLayout) rootView, btnMineral, btnStart, llInProgress,
          mToolbarReturn, mToolbarRightIcon, mToolbarTitle, main, rvToolbar, tvAsset, tvContent,
          tvDivide, tvMineral, tvPrice, tvProgress, tvSecond, tvSpeed, tvTime);
    }
    // Example: if btn_mineral and btn_start exist but ll_in_progress does not, id still holds
    // R.id.ll_in_progress and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the problem at bind time, naming only the first absent id even if several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
