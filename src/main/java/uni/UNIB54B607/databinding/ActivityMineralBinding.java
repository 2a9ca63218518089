/*
 * Wraps the mineral screen layout in an object whose final fields hold its toolbar, three input
 * fields, text views and start button, so callers reach each view without looking it up
 * themselves. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required id in a fixed order and either returns a fully populated instance or throws with
 * the name of the first id it could not find. An instance holds no state beyond these view
 * references.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * Only bind calls the private constructor, and only after every lookup succeeded, so a held
 * instance never has a null view field.
 */
public final class ActivityMineralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccount1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView mToolbarReturn;

  @NonNull
  public final ImageView mToolbarRightIcon;

  @NonNull
  public final TextView mToolbarTitle;

  /**
   * Same object as the root view: bind casts the root itself instead of searching for a child, so
   * main and getRoot return one LinearLayout.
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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the arguments as given, without checks; bind has already found and type-checked each of
   * them.
   */
  private ActivityMineralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnStart,
      @NonNull EditText etAccount, @NonNull EditText etAccount1, @NonNull EditText etName,
      @NonNull ImageView mToolbarReturn, @NonNull ImageView mToolbarRightIcon,
      @NonNull TextView mToolbarTitle, @NonNull LinearLayout main,
      @NonNull LinearLayout rvToolbar, @NonNull TextView tvAsset, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etAccount = etAccount;
    this.etAccount1 = etAccount1;
    this.etName = etName;
    this.mToolbarReturn = mToolbarReturn;
    this.mToolbarRightIcon = mToolbarRightIcon;
    this.mToolbarTitle = mToolbarTitle;
    this.main = main;
    this.rvToolbar = rvToolbar;
    this.tvAsset = tvAsset;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the inflated tree, which is the view a caller places on screen or adds to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityMineralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while attaching
    // later; parent may be null here.
    View root = inflater.inflate(R.layout.activity_mineral, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_start;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_account1;
      EditText etAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (etAccount1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // The cast comes between the toolbar lookups and rv_toolbar; a root that is not a
      // LinearLayout throws ClassCastException here, so ids checked later are never reported
      // missing.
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ActivityMineralBinding((LinearLayout) rootView, btnStart, etAccount, etAccount1,
          etName, mToolbarReturn, mToolbarRightIcon, mToolbarTitle, main, rvToolbar, tvAsset,
          tvContent, tvPrice, tvTips, tvTips2, tvValue);
    }
    // Example: if only et_name is absent, the block is left with id set to R.id.et_name and
    // getResourceName gives its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
