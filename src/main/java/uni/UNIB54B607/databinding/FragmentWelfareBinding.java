/*
 * Gathers the views of the fragment_welfare layout into one holder: a sign-in text, three buttons,
 * several linear and relative containers, three RecyclerViews, a set of text views, and an
 * included task block exposed through its own ItemDayTaskLayoutBinding. Inflating goes through
 * bind, which resolves twenty-four ids one after another. It stops at the first id with no
 * matching view and throws with that id's resource name. The nested block is bound as soon as its
 * container is found, so a failure inside it surfaces before the remaining ids are looked up.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * Once construction succeeds, every public field is final and non-null; no partial instance can be
 * built, because the constructor is private and bind is its only caller.
 */
public final class FragmentWelfareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed TextView, not Button, so only TextView methods are available through it.
   */
  @NonNull
  public final TextView btSignIn;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final LinearLayout floatView;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llExchange1;

  /**
   * Unlike the LinearLayout-typed ll fields, this one is a RelativeLayout, and bind assigns the
   * lookup result to that type. The view declared under ll_gold must therefore be a RelativeLayout
   * or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGold;

  /**
   * This is not a raw view but a binding wrapping the layout found under ll_task_video; its
   * children are reached through this nested binding.
   */
  @NonNull
  public final ItemDayTaskLayoutBinding llTaskVideo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvBenefitTask;

  @NonNull
  public final RecyclerView rvDayTask;

  @NonNull
  public final RecyclerView rvTaskNumber;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoldTip1;

  @NonNull
  public final TextView tvGoldTip2;

  @NonNull
  public final TextView tvGoldTip3;

  @NonNull
  public final TextView tvGoldTip5;

  @NonNull
  public final TextView tvGoleInfo;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSignInDate;

  @NonNull
  public final TextView tvSignInDays;

  @NonNull
  public final TextView tvSignInGold;

  @NonNull
  public final TextView tvSignInTip1;

  private FragmentWelfareBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSignIn,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3,
      @NonNull LinearLayout floatView, @NonNull LinearLayout llExchange,
      @NonNull LinearLayout llExchange1, @NonNull RelativeLayout llGold,
      @NonNull ItemDayTaskLayoutBinding llTaskVideo, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvBenefitTask, @NonNull RecyclerView rvDayTask,
      @NonNull RecyclerView rvTaskNumber, @NonNull TextView tvBalance,
      @NonNull TextView tvGoldTip1, @NonNull TextView tvGoldTip2, @NonNull TextView tvGoldTip3,
      @NonNull TextView tvGoldTip5, @NonNull TextView tvGoleInfo, @NonNull TextView tvRule,
      @NonNull TextView tvSignInDate, @NonNull TextView tvSignInDays,
      @NonNull TextView tvSignInGold, @NonNull TextView tvSignInTip1) {
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.floatView = floatView;
    this.llExchange = llExchange;
    this.llExchange1 = llExchange1;
    this.llGold = llGold;
    this.llTaskVideo = llTaskVideo;
    this.llTitle = llTitle;
    this.rvBenefitTask = rvBenefitTask;
    this.rvDayTask = rvDayTask;
    this.rvTaskNumber = rvTaskNumber;
    this.tvBalance = tvBalance;
    this.tvGoldTip1 = tvGoldTip1;
    this.tvGoldTip2 = tvGoldTip2;
    this.tvGoldTip3 = tvGoldTip3;
    this.tvGoldTip5 = tvGoldTip5;
    this.tvGoleInfo = tvGoleInfo;
    this.tvRule = tvRule;
    this.tvSignInDate = tvSignInDate;
    this.tvSignInDays = tvSignInDays;
    this.tvSignInGold = tvSignInGold;
    this.tvSignInTip1 = tvSignInTip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: a given parent only shapes the layout parameters, and
    // addView below attaches on request. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the children of rootView and their descendants, never rootView itself. If
   * rootView is not a ViewGroup, every lookup returns null, so the first id, bt_sign_in, is the
   * one reported.
   */
  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_sign_in;
      TextView btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.float_view;
      LinearLayout floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_exchange1;
      LinearLayout llExchange1 = ViewBindings.findChildViewById(rootView, id);
      if (llExchange1 == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      RelativeLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_task_video;
      // This view is kept as a plain View because only the nested binding below uses it, and that
      // binding, not this view, is what gets stored.
      View llTaskVideo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskVideo == null) {
        break missingId;
      }
      // This runs before the ll_title lookup. Any exception thrown while binding the included
      // layout skips the reporting block and propagates straight to the caller.
      ItemDayTaskLayoutBinding binding_llTaskVideo = ItemDayTaskLayoutBinding.bind(llTaskVideo);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_benefit_task;
      RecyclerView rvBenefitTask = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefitTask == null) {
        break missingId;
      }

      id = R.id.rv_day_task;
      RecyclerView rvDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDayTask == null) {
        break missingId;
      }

      id = R.id.rv_task_number;
      RecyclerView rvTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskNumber == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip1;
      TextView tvGoldTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip2;
      TextView tvGoldTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip3;
      TextView tvGoldTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_tip5;
      TextView tvGoldTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTip5 == null) {
        break missingId;
      }

      id = R.id.tv_gole_info;
      TextView tvGoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_date;
      TextView tvSignInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      TextView tvSignInDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_gold;
      TextView tvSignInGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInGold == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tip1;
      TextView tvSignInTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTip1 == null) {
        break missingId;
      }

      // This line runs only after all twenty-four lookups succeed; the RelativeLayout cast on the
      // top-level view throws ClassCastException if the root of fragment_welfare is another type.
      return new FragmentWelfareBinding((RelativeLayout) rootView, btSignIn, btn1, btn2, btn3,
          floatView, llExchange, llExchange1, llGold, binding_llTaskVideo, llTitle, rvBenefitTask,
          rvDayTask, rvTaskNumber, tvBalance, tvGoldTip1, tvGoldTip2, tvGoldTip3, tvGoldTip5,
          tvGoleInfo, tvRule, tvSignInDate, tvSignInDays, tvSignInGold, tvSignInTip1);
    }
    // Only the first missing id is named. For example, if both tv_rule and tv_sign_in_date are
    // absent, the message cites tv_rule: the labeled block is left at that check, and later ids
    // are never tried. getResourceName gives the package-qualified form, such as
    // <package>:id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
