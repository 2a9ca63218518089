/*
 * Binds the membership screen layout's views into one object, so callers use typed fields instead
 * of repeated id lookups. A caller gets an instance through either inflate method, which inflates
 * the layout and hands the root to bind, or by calling bind directly on a view tree it already
 * has. bind looks up every child view in a fixed order and builds the instance only when all of
 * them exist; otherwise it throws, naming the first id it could not find. After construction every
 * field is final, so the binding always refers to the same view objects.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.zhpan.bannerview.BannerViewPager;

import uni.UNIB54B607.R;
import uni.UNIB54B607.utils.VerticalScrollTextView;

public final class ActivityMemberNewBinding implements ViewBinding {
  /**
   * The inflated or supplied top-level view, returned by getRoot; bind casts it to RelativeLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnBuyNowYj;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView ivCheckboxAgree;

  @NonNull
  public final LinearLayout llAnnualPlan;

  @NonNull
  public final LinearLayout llAnnualPlan2;

  @NonNull
  public final LinearLayout llDivNian;

  @NonNull
  public final LinearLayout llDivYj;

  @NonNull
  public final LinearLayout llMonthlyPlan;

  @NonNull
  public final LinearLayout llTermsAgreementContainer;

  /**
   * Holds the same object as rootView: bind assigns it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclview;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAgreeTerms;

  @NonNull
  public final TextView tvDayAnnual;

  @NonNull
  public final TextView tvDayMonthly;

  @NonNull
  public final VerticalScrollTextView tvList;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvPlanAnnual;

  @NonNull
  public final TextView tvPlanMonthly;

  @NonNull
  public final TextView tvPriceAnnual;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and checks nothing.
   */
  private ActivityMemberNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImg,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView btnBuyNow, @NonNull TextView btnBuyNowYj, @NonNull TextView btnCancel,
      @NonNull TextView btnCustomer, @NonNull ImageView imgBasicBarBack,
      @NonNull ImageView ivCheckboxAgree, @NonNull LinearLayout llAnnualPlan,
      @NonNull LinearLayout llAnnualPlan2, @NonNull LinearLayout llDivNian,
      @NonNull LinearLayout llDivYj, @NonNull LinearLayout llMonthlyPlan,
      @NonNull LinearLayout llTermsAgreementContainer, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclview, @NonNull RecyclerView rvList, @NonNull TextView tvAgreeTerms,
      @NonNull TextView tvDayAnnual, @NonNull TextView tvDayMonthly,
      @NonNull VerticalScrollTextView tvList, @NonNull TextView tvNotice, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvPlanAnnual, @NonNull TextView tvPlanMonthly,
      @NonNull TextView tvPriceAnnual, @NonNull TextView tvPriceMonthly, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerView = bannerView;
    this.bottomLayout = bottomLayout;
    this.btnBuyNow = btnBuyNow;
    this.btnBuyNowYj = btnBuyNowYj;
    this.btnCancel = btnCancel;
    this.btnCustomer = btnCustomer;
    this.imgBasicBarBack = imgBasicBarBack;
    this.ivCheckboxAgree = ivCheckboxAgree;
    this.llAnnualPlan = llAnnualPlan;
    this.llAnnualPlan2 = llAnnualPlan2;
    this.llDivNian = llDivNian;
    this.llDivYj = llDivYj;
    this.llMonthlyPlan = llMonthlyPlan;
    this.llTermsAgreementContainer = llTermsAgreementContainer;
    this.main = main;
    this.recyclview = recyclview;
    this.rvList = rvList;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvDayAnnual = tvDayAnnual;
    this.tvDayMonthly = tvDayMonthly;
    this.tvList = tvList;
    this.tvNotice = tvNotice;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvPlanAnnual = tvPlanAnnual;
    this.tvPlanMonthly = tvPlanMonthly;
    this.tvPriceAnnual = tvPriceAnnual;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvTips = tvTips;
  }

  /**
   * Returns the root view, which a screen typically passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent and false, this is the same as the one-argument form.
   */
  @NonNull
  public static ActivityMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent while keeping attachToParent false so the parent can build layout
    // parameters for the root without adding it yet; the explicit addView below does the
    // attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a layout lacking any required id fails here
    // instead of leaving a null field.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, but requires rootView to be a
   * RelativeLayout and to contain a descendant for each of the thirty required ids.
   */
  @NonNull
  public static ActivityMemberNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null and breaks out, id still
    // names that view; for example, if banner_img exists and banner_view does not, the block exits
    // with id set to R.id.banner_view and no later id is searched.
    missingId: {
      id = R.id.banner_img;
      // ViewBindings.findChildViewById searches only the root's children and their subtrees, never
      // the root itself, and the assignment casts the found view to the declared type, so a view
      // of another class under this id throws instead of returning null.
      Banner bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_buy_now_yj;
      TextView btnBuyNowYj = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowYj == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      TextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.img_basic_bar_back;
      ImageView imgBasicBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarBack == null) {
        break missingId;
      }

      id = R.id.iv_checkbox_agree;
      ImageView ivCheckboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckboxAgree == null) {
        break missingId;
      }

      id = R.id.ll_annual_plan;
      LinearLayout llAnnualPlan = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualPlan == null) {
        break missingId;
      }

      id = R.id.ll_annual_plan2;
      LinearLayout llAnnualPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualPlan2 == null) {
        break missingId;
      }

      id = R.id.ll_div_nian;
      LinearLayout llDivNian = ViewBindings.findChildViewById(rootView, id);
      if (llDivNian == null) {
        break missingId;
      }

      id = R.id.ll_div_yj;
      LinearLayout llDivYj = ViewBindings.findChildViewById(rootView, id);
      if (llDivYj == null) {
        break missingId;
      }

      id = R.id.ll_monthly_plan;
      LinearLayout llMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.ll_terms_agreement_container;
      LinearLayout llTermsAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAgreementContainer == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is this view, and findChildViewById would not
      // match the root's own id; a root of another type throws a ClassCastException here before
      // the remaining views are searched.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_agree_terms;
      TextView tvAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tv_day_annual;
      TextView tvDayAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAnnual == null) {
        break missingId;
      }

      id = R.id.tv_day_monthly;
      TextView tvDayMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMonthly == null) {
        break missingId;
      }

      id = R.id.tv_list;
      // The project's own VerticalScrollTextView type is required here; a plain TextView under
      // tv_list makes the cast fail.
      VerticalScrollTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice3;
      TextView tvNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tv_plan_annual;
      TextView tvPlanAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAnnual == null) {
        break missingId;
      }

      id = R.id.tv_plan_monthly;
      TextView tvPlanMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMonthly == null) {
        break missingId;
      }

      id = R.id.tv_price_annual;
      TextView tvPriceAnnual = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAnnual == null) {
        break missingId;
      }

      id = R.id.tv_price_monthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null, matching the
      // NonNull annotations on the fields.
      return new ActivityMemberNewBinding((RelativeLayout) rootView, bannerImg, bannerView,
          bottomLayout, btnBuyNow, btnBuyNowYj, btnCancel, btnCustomer, imgBasicBarBack,
          ivCheckboxAgree, llAnnualPlan, llAnnualPlan2, llDivNian, llDivYj, llMonthlyPlan,
          llTermsAgreementContainer, main, recyclview, rvList, tvAgreeTerms, tvDayAnnual,
          tvDayMonthly, tvList, tvNotice, tvNotice2, tvNotice3, tvPlanAnnual, tvPlanMonthly,
          tvPriceAnnual, tvPriceMonthly, tvTips);
    }
    // Turns the numeric id left by the failed lookup into its resource name (package, type and
    // entry) so the message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; only the first missing id is reported even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
