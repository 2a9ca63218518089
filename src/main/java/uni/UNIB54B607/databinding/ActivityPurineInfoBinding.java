/*
 * Holds direct references to the views of the activity_purine_info layout: a toolbar, one image,
 * six LinearLayout containers and seventeen TextViews, under a LinearLayout root. The two inflate
 * methods build the tree without attaching it through the inflater, optionally add it to a parent
 * afterwards, and pass the root to bind. bind looks up all twenty-five IDs in alphabetical order
 * and gives the views to the private constructor only when every one is found. The first missing
 * ID stops the lookups and is reported in a NullPointerException, so no partly filled binding is
 * ever returned. The class only stores references and sets no text, images or visibility on any
 * view.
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
import uni.UNIB54B607.base.CustomToolbar;

public final class ActivityPurineInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under header_toolbar; the warm-tip binding uses the same ID, but each binding searches
   * only inside its own tree, so the two never share a toolbar.
   */
  @NonNull
  public final CustomToolbar headerToolbar;

  @NonNull
  public final ImageView ivPurineInfoWarmTip;

  /**
   * These six containers and the seventeen TextViews below are held as plain references; anything
   * shown in them is set by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout llPurineInfoEvaluation;

  @NonNull
  public final LinearLayout llPurineInfoHigh;

  @NonNull
  public final LinearLayout llPurineInfoHighUricAcid;

  @NonNull
  public final LinearLayout llPurineInfoLow;

  @NonNull
  public final LinearLayout llPurineInfoMedium;

  @NonNull
  public final LinearLayout llPurineInfoWarning;

  @NonNull
  public final TextView tvPurineInfoAlias;

  @NonNull
  public final TextView tvPurineInfoCalorie;

  @NonNull
  public final TextView tvPurineInfoCarbohydrate;

  @NonNull
  public final TextView tvPurineInfoContent;

  @NonNull
  public final TextView tvPurineInfoEvaluationContent;

  @NonNull
  public final TextView tvPurineInfoFat;

  @NonNull
  public final TextView tvPurineInfoFiber;

  /**
   * Level and value TextViews come in high, medium and low pairs, six views in all, each looked up
   * on its own, so a layout lacking any one of them fails bind.
   */
  @NonNull
  public final TextView tvPurineInfoHighLevel;

  @NonNull
  public final TextView tvPurineInfoHighUricAcidContent;

  @NonNull
  public final TextView tvPurineInfoHighValue;

  @NonNull
  public final TextView tvPurineInfoLowLevel;

  @NonNull
  public final TextView tvPurineInfoLowValue;

  @NonNull
  public final TextView tvPurineInfoMediumLevel;

  @NonNull
  public final TextView tvPurineInfoMediumValue;

  @NonNull
  public final TextView tvPurineInfoName;

  @NonNull
  public final TextView tvPurineInfoProtein;

  @NonNull
  public final TextView tvPurineInfoWarningContent;

  /**
   * Takes twenty-six views, the root plus twenty-five children, in the same order bind finds them;
   * many arguments share a type, so swapping two of them would still compile, and the order must
   * match the field names.
   */
  private ActivityPurineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar headerToolbar, @NonNull ImageView ivPurineInfoWarmTip,
      @NonNull LinearLayout llPurineInfoEvaluation, @NonNull LinearLayout llPurineInfoHigh,
      @NonNull LinearLayout llPurineInfoHighUricAcid, @NonNull LinearLayout llPurineInfoLow,
      @NonNull LinearLayout llPurineInfoMedium, @NonNull LinearLayout llPurineInfoWarning,
      @NonNull TextView tvPurineInfoAlias, @NonNull TextView tvPurineInfoCalorie,
      @NonNull TextView tvPurineInfoCarbohydrate, @NonNull TextView tvPurineInfoContent,
      @NonNull TextView tvPurineInfoEvaluationContent, @NonNull TextView tvPurineInfoFat,
      @NonNull TextView tvPurineInfoFiber, @NonNull TextView tvPurineInfoHighLevel,
      @NonNull TextView tvPurineInfoHighUricAcidContent, @NonNull TextView tvPurineInfoHighValue,
      @NonNull TextView tvPurineInfoLowLevel, @NonNull TextView tvPurineInfoLowValue,
      @NonNull TextView tvPurineInfoMediumLevel, @NonNull TextView tvPurineInfoMediumValue,
      @NonNull TextView tvPurineInfoName, @NonNull TextView tvPurineInfoProtein,
      @NonNull TextView tvPurineInfoWarningContent) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.ivPurineInfoWarmTip = ivPurineInfoWarmTip;
    this.llPurineInfoEvaluation = llPurineInfoEvaluation;
    this.llPurineInfoHigh = llPurineInfoHigh;
    this.llPurineInfoHighUricAcid = llPurineInfoHighUricAcid;
    this.llPurineInfoLow = llPurineInfoLow;
    this.llPurineInfoMedium = llPurineInfoMedium;
    this.llPurineInfoWarning = llPurineInfoWarning;
    this.tvPurineInfoAlias = tvPurineInfoAlias;
    this.tvPurineInfoCalorie = tvPurineInfoCalorie;
    this.tvPurineInfoCarbohydrate = tvPurineInfoCarbohydrate;
    this.tvPurineInfoContent = tvPurineInfoContent;
    this.tvPurineInfoEvaluationContent = tvPurineInfoEvaluationContent;
    this.tvPurineInfoFat = tvPurineInfoFat;
    this.tvPurineInfoFiber = tvPurineInfoFiber;
    this.tvPurineInfoHighLevel = tvPurineInfoHighLevel;
    this.tvPurineInfoHighUricAcidContent = tvPurineInfoHighUricAcidContent;
    this.tvPurineInfoHighValue = tvPurineInfoHighValue;
    this.tvPurineInfoLowLevel = tvPurineInfoLowLevel;
    this.tvPurineInfoLowValue = tvPurineInfoLowValue;
    this.tvPurineInfoMediumLevel = tvPurineInfoMediumLevel;
    this.tvPurineInfoMediumValue = tvPurineInfoMediumValue;
    this.tvPurineInfoName = tvPurineInfoName;
    this.tvPurineInfoProtein = tvPurineInfoProtein;
    this.tvPurineInfoWarningContent = tvPurineInfoWarningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with true it would return the parent instead of
    // the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_purine_info, parent, false);
    // Attaching here, after inflation, adds the view to the parent just as the inflater would
    // have, while root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the ID checks, so a layout file missing any expected view fails here, before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityPurineInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds exactly the ID that
    // returned null; every failure shares the one error path after the block.
    missingId: {
      id = R.id.header_toolbar;
      // Each lookup returns null when no view under rootView carries the ID, and that null, not an
      // exception, triggers the break.
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.iv_purine_info_warm_tip;
      ImageView ivPurineInfoWarmTip = ViewBindings.findChildViewById(rootView, id);
      if (ivPurineInfoWarmTip == null) {
        break missingId;
      }

      id = R.id.ll_purine_info_evaluation;
      LinearLayout llPurineInfoEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llPurineInfoEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_purine_info_high;
      LinearLayout llPurineInfoHigh = ViewBindings.findChildViewById(rootView, id);
      if (llPurineInfoHigh == null) {
        break missingId;
      }

      id = R.id.ll_purine_info_high_uric_acid;
      LinearLayout llPurineInfoHighUricAcid = ViewBindings.findChildViewById(rootView, id);
      if (llPurineInfoHighUricAcid == null) {
        break missingId;
      }

      id = R.id.ll_purine_info_low;
      LinearLayout llPurineInfoLow = ViewBindings.findChildViewById(rootView, id);
      if (llPurineInfoLow == null) {
        break missingId;
      }

      id = R.id.ll_purine_info_medium;
      LinearLayout llPurineInfoMedium = ViewBindings.findChildViewById(rootView, id);
      if (llPurineInfoMedium == null) {
        break missingId;
      }

      id = R.id.ll_purine_info_warning;
      LinearLayout llPurineInfoWarning = ViewBindings.findChildViewById(rootView, id);
      if (llPurineInfoWarning == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_alias;
      TextView tvPurineInfoAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoAlias == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_calorie;
      TextView tvPurineInfoCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoCalorie == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_carbohydrate;
      TextView tvPurineInfoCarbohydrate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoCarbohydrate == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_content;
      TextView tvPurineInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_evaluation_content;
      TextView tvPurineInfoEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_fat;
      TextView tvPurineInfoFat = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoFat == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_fiber;
      TextView tvPurineInfoFiber = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoFiber == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_high_level;
      TextView tvPurineInfoHighLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoHighLevel == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_high_uric_acid_content;
      TextView tvPurineInfoHighUricAcidContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoHighUricAcidContent == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_high_value;
      TextView tvPurineInfoHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoHighValue == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_low_level;
      TextView tvPurineInfoLowLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoLowLevel == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_low_value;
      TextView tvPurineInfoLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoLowValue == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_medium_level;
      TextView tvPurineInfoMediumLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoMediumLevel == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_medium_value;
      TextView tvPurineInfoMediumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoMediumValue == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_name;
      TextView tvPurineInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoName == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_protein;
      TextView tvPurineInfoProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoProtein == null) {
        break missingId;
      }

      id = R.id.tv_purine_info_warning_content;
      TextView tvPurineInfoWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPurineInfoWarningContent == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityPurineInfoBinding((LinearLayout) rootView, headerToolbar,
          ivPurineInfoWarmTip, llPurineInfoEvaluation, llPurineInfoHigh, llPurineInfoHighUricAcid,
          llPurineInfoLow, llPurineInfoMedium, llPurineInfoWarning, tvPurineInfoAlias,
          tvPurineInfoCalorie, tvPurineInfoCarbohydrate, tvPurineInfoContent,
          tvPurineInfoEvaluationContent, tvPurineInfoFat, tvPurineInfoFiber, tvPurineInfoHighLevel,
          tvPurineInfoHighUricAcidContent, tvPurineInfoHighValue, tvPurineInfoLowLevel,
          tvPurineInfoLowValue, tvPurineInfoMediumLevel, tvPurineInfoMediumValue, tvPurineInfoName,
          tvPurineInfoProtein, tvPurineInfoWarningContent);
    }
    // Example: with tv_purine_info_fat missing, thirteen lookups succeed, the fourteenth breaks
    // with id set to R.id.tv_purine_info_fat, and the message names that ID in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never hold a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
