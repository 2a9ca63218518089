/*
 * Binds the second membership screen layout's views into one object with a typed field for each
 * required view. Instances come from the inflate methods, which inflate the layout and pass its
 * root to bind, or from bind directly on an existing view tree. bind searches for each id in a
 * fixed order, stops at the first one not found and throws with that id's name, and otherwise
 * passes all found views to the private constructor. Fields are final, so one binding always
 * refers to the same views.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ActivityMemberv2Binding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, so another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the view under btn_buy_now in this layout must be a Button or a subclass;
   * the cast in bind fails otherwise.
   */
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView ivCheckboxAgree;

  @NonNull
  public final LinearLayout llAnnualPlan;

  @NonNull
  public final LinearLayout llBenefitsContainer;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llMonthlyPlan;

  @NonNull
  public final LinearLayout llQuarterlyPlan;

  @NonNull
  public final LinearLayout llTermsAgreementContainer;

  @NonNull
  public final TextView tvAgreeTerms;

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
  public final TextView tvViewAgreement;

  @NonNull
  public final TextView tvViewPolicy;

  /**
   * Private so that only bind creates instances, after every view has been found; no null checks
   * are repeated here.
   */
  private ActivityMemberv2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnBuyNow,
      @NonNull ImageView imgBasicBarBack, @NonNull ImageView ivCheckboxAgree,
      @NonNull LinearLayout llAnnualPlan, @NonNull LinearLayout llBenefitsContainer,
      @NonNull LinearLayout llBottomActions, @NonNull LinearLayout llMonthlyPlan,
      @NonNull LinearLayout llQuarterlyPlan, @NonNull LinearLayout llTermsAgreementContainer,
      @NonNull TextView tvAgreeTerms, @NonNull TextView tvPlanAnnual,
      @NonNull TextView tvPlanMonthly, @NonNull TextView tvPlanQuarterly,
      @NonNull TextView tvPriceAnnual, @NonNull TextView tvPriceMonthly,
      @NonNull TextView tvPriceQuarterly, @NonNull TextView tvViewAgreement,
      @NonNull TextView tvViewPolicy) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.imgBasicBarBack = imgBasicBarBack;
    this.ivCheckboxAgree = ivCheckboxAgree;
    this.llAnnualPlan = llAnnualPlan;
    this.llBenefitsContainer = llBenefitsContainer;
    this.llBottomActions = llBottomActions;
    this.llMonthlyPlan = llMonthlyPlan;
    this.llQuarterlyPlan = llQuarterlyPlan;
    this.llTermsAgreementContainer = llTermsAgreementContainer;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvPlanAnnual = tvPlanAnnual;
    this.tvPlanMonthly = tvPlanMonthly;
    this.tvPlanQuarterly = tvPlanQuarterly;
    this.tvPriceAnnual = tvPriceAnnual;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceQuarterly = tvPriceQuarterly;
    this.tvViewAgreement = tvViewAgreement;
    this.tvViewPolicy = tvViewPolicy;
  }

  /**
   * Returns the root view for use as the screen's content or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root carries no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityMemberv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityMemberv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it supply layout parameters for the root without
    // adding it; attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_memberv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a RelativeLayout with a descendant for each of the eighteen required ids;
   * no lookup here is optional.
   */
  @NonNull
  public static ActivityMemberv2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block turns each null lookup into a jump to the error path while id keeps the
    // id that failed; if ll_benefits_container is missing, for example, the three earlier views
    // are found first and the message names ll_benefits_container.
    missingId: {
      id = R.id.btn_buy_now;
      // Searches only below the root, and the result is cast to the variable's type, so a view of
      // the wrong class under this id throws rather than reads as missing.
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_benefits_container;
      LinearLayout llBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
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

      id = R.id.tv_agree_terms;
      TextView tvAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTerms == null) {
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

      id = R.id.tv_view_agreement;
      TextView tvViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAgreement == null) {
        break missingId;
      }

      id = R.id.tv_view_policy;
      TextView tvViewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPolicy == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views, so every field of the
      // result is set.
      return new ActivityMemberv2Binding((RelativeLayout) rootView, btnBuyNow, imgBasicBarBack,
          ivCheckboxAgree, llAnnualPlan, llBenefitsContainer, llBottomActions, llMonthlyPlan,
          llQuarterlyPlan, llTermsAgreementContainer, tvAgreeTerms, tvPlanAnnual, tvPlanMonthly,
          tvPlanQuarterly, tvPriceAnnual, tvPriceMonthly, tvPriceQuarterly, tvViewAgreement,
          tvViewPolicy);
    }
    // Converts the id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in search order, even when several ids are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
