/*
 * Gives typed, final access to the views of the activity_member2 layout, so callers avoid repeated
 * lookups. Either inflate overload builds the tree from R.layout.activity_member2 and hands its
 * root to bind. bind finds every required child by id in a fixed order and passes them all to the
 * private constructor. A binding exists only after every child lookup has succeeded; the first
 * absent id ends bind with a NullPointerException naming that resource. The root itself must be a
 * RelativeLayout, and it is exposed both through getRoot and the main field.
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

/**
 * Holds direct references into one inflated tree; since every field is final, a binding stays tied
 * to the views it was built from, and a new tree needs a new bind call.
 */
public final class ActivityMember2Binding implements ViewBinding {
  /**
   * The same object as main; kept private and handed out through getRoot, as the ViewBinding
   * interface requires.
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
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView ivCheckboxAgree;

  @NonNull
  public final LinearLayout llAnnualPlan;

  @NonNull
  public final LinearLayout llMonthlyPlan;

  @NonNull
  public final LinearLayout llQuarterlyPlan;

  @NonNull
  public final LinearLayout llTermsAgreementContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is identical to what
   * getRoot returns.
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
  public final TextView tvDayQuarterly;

  /**
   * Declared as the project's VerticalScrollTextView, so the view with id tv_list must be that
   * class or a subclass, or bind fails with a ClassCastException.
   */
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
  public final TextView tvPlanQuarterly;

  @NonNull
  public final TextView tvPriceAnnual;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceQuarterly;

  @NonNull
  public final TextView txtTishi;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private ActivityMember2Binding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImg,
      @NonNull BannerViewPager bannerView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView btnBuyNow, @NonNull ImageView imgBasicBarBack,
      @NonNull ImageView ivCheckboxAgree, @NonNull LinearLayout llAnnualPlan,
      @NonNull LinearLayout llMonthlyPlan, @NonNull LinearLayout llQuarterlyPlan,
      @NonNull LinearLayout llTermsAgreementContainer, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclview, @NonNull RecyclerView rvList,
      @NonNull TextView tvAgreeTerms, @NonNull TextView tvDayAnnual, @NonNull TextView tvDayMonthly,
      @NonNull TextView tvDayQuarterly, @NonNull VerticalScrollTextView tvList,
      @NonNull TextView tvNotice, @NonNull TextView tvNotice2, @NonNull TextView tvNotice3,
      @NonNull TextView tvPlanAnnual, @NonNull TextView tvPlanMonthly,
      @NonNull TextView tvPlanQuarterly, @NonNull TextView tvPriceAnnual,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceQuarterly,
      @NonNull TextView txtTishi) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerView = bannerView;
    this.bottomLayout = bottomLayout;
    this.btnBuyNow = btnBuyNow;
    this.imgBasicBarBack = imgBasicBarBack;
    this.ivCheckboxAgree = ivCheckboxAgree;
    this.llAnnualPlan = llAnnualPlan;
    this.llMonthlyPlan = llMonthlyPlan;
    this.llQuarterlyPlan = llQuarterlyPlan;
    this.llTermsAgreementContainer = llTermsAgreementContainer;
    this.main = main;
    this.recyclview = recyclview;
    this.rvList = rvList;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvDayAnnual = tvDayAnnual;
    this.tvDayMonthly = tvDayMonthly;
    this.tvDayQuarterly = tvDayQuarterly;
    this.tvList = tvList;
    this.tvNotice = tvNotice;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvPlanAnnual = tvPlanAnnual;
    this.tvPlanMonthly = tvPlanMonthly;
    this.tvPlanQuarterly = tvPlanQuarterly;
    this.tvPriceAnnual = tvPriceAnnual;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceQuarterly = tvPriceQuarterly;
    this.txtTishi = txtTishi;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent and is
   * attached nowhere; the caller must add getRoot() to a hierarchy itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityMember2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because attaching would make it return the parent
   * instead of the layout's root, and bind needs that root. parent is still passed so that the
   * root's layout parameters are created for it. When attachToParent is true the root is added
   * afterwards, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView and yields null when none has the id. Assigning
   * the generic result to a typed local throws ClassCastException if the view found is of another
   * class. id is set before each lookup so that, on the first null, the code after the block knows
   * which resource failed.
   */
  @NonNull
  public static ActivityMember2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.banner_img;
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

      id = R.id.ll_monthly_plan;
      LinearLayout llMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.ll_quarterly_plan;
      LinearLayout llQuarterlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llQuarterlyPlan == null) {
        break missingId;
      }

      id = R.id.ll_terms_agreement_container;
      LinearLayout llTermsAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAgreementContainer == null) {
        break missingId;
      }

      // The root serves as the main field without a lookup; this cast, like the one in the return
      // below, throws ClassCastException if the layout's root is not a RelativeLayout.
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

      id = R.id.tv_day_quarterly;
      TextView tvDayQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (tvDayQuarterly == null) {
        break missingId;
      }

      id = R.id.tv_list;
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

      id = R.id.tv_plan_quarterly;
      TextView tvPlanQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQuarterly == null) {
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

      id = R.id.tv_price_quarterly;
      TextView tvPriceQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceQuarterly == null) {
        break missingId;
      }

      id = R.id.txt_tishi;
      TextView txtTishi = ViewBindings.findChildViewById(rootView, id);
      if (txtTishi == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets each field keep its
      // @NonNull contract.
      return new ActivityMember2Binding((RelativeLayout) rootView, bannerImg, bannerView,
          bottomLayout, btnBuyNow, imgBasicBarBack, ivCheckboxAgree, llAnnualPlan, llMonthlyPlan,
          llQuarterlyPlan, llTermsAgreementContainer, main, recyclview, rvList, tvAgreeTerms,
          tvDayAnnual, tvDayMonthly, tvDayQuarterly, tvList, tvNotice, tvNotice2, tvNotice3,
          tvPlanAnnual, tvPlanMonthly, tvPlanQuarterly, tvPriceAnnual, tvPriceMonthly,
          tvPriceQuarterly, txtTishi);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. For example,
    // if only txt_tishi is absent, every earlier lookup succeeds, id holds R.id.txt_tishi, and the
    // exception message ends with id/txt_tishi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
