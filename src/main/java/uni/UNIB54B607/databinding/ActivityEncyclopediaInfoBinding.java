/*
 * Binds the activity_encyclopedia_info layout, whose LinearLayout root holds a FlexboxLayout, a
 * header toolbar, an ImageView, eleven LinearLayouts and fifteen TextViews, all exposed as
 * required final fields. inflate inflates the layout without attaching, optionally adds it to a
 * parent, and passes it to bind. bind looks the 29 ids up one at a time in a fixed order, keeping
 * id on the current lookup so the first absent view is the one named in the NullPointerException
 * it throws. Only when every lookup succeeds does it cast the root and call the private
 * constructor.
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

import com.google.android.flexbox.FlexboxLayout;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

public final class ActivityEncyclopediaInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From the Google flexbox library; this binding only locates it and adds no children.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final CustomToolbar headerToolbar;

  /**
   * The only ImageView here; since it is looked up with that type, the id must belong to an
   * ImageView or subclass.
   */
  @NonNull
  public final ImageView ivSeeMore;

  @NonNull
  public final LinearLayout llAdditiveDiv;

  /**
   * Grade containers A, B, B minus, C and D are separate fields with separate lookups, so callers
   * address each one on its own; llGradeDiv is a further container found after them.
   */
  @NonNull
  public final LinearLayout llGradeA;

  @NonNull
  public final LinearLayout llGradeB;

  @NonNull
  public final LinearLayout llGradeBMinus;

  @NonNull
  public final LinearLayout llGradeC;

  @NonNull
  public final LinearLayout llGradeD;

  @NonNull
  public final LinearLayout llGradeDiv;

  @NonNull
  public final LinearLayout llImgBg;

  @NonNull
  public final LinearLayout llLiterature;

  @NonNull
  public final LinearLayout llSecure;

  @NonNull
  public final TextView tvAdditiveChineseName;

  @NonNull
  public final TextView tvAdditiveCns;

  @NonNull
  public final TextView tvAdditiveEnglishName;

  @NonNull
  public final TextView tvAdditiveFunction;

  @NonNull
  public final TextView tvAdditiveIns;

  @NonNull
  public final TextView tvFlavorCategory;

  @NonNull
  public final TextView tvFlavorChineseName;

  @NonNull
  public final TextView tvFlavorClassify;

  /**
   * Typed as LinearLayout despite its tv prefix, matching its lookup in bind, so callers must
   * treat it as a container rather than a TextView.
   */
  @NonNull
  public final LinearLayout tvFlavorDiv;

  @NonNull
  public final TextView tvFlavorEnglishName;

  @NonNull
  public final TextView tvFlavorNotice;

  @NonNull
  public final TextView tvLiteratureAbstract;

  @NonNull
  public final TextView tvLiteratureContent;

  @NonNull
  public final TextView tvLiteratureSource;

  @NonNull
  public final TextView tvSecureContent;

  @NonNull
  public final TextView tvTextContent;

  /**
   * Private, so instances come only from bind after every null check. Many parameters share the
   * TextView or LinearLayout type, so swapping two arguments in the call from bind would still
   * compile yet attach fields to the wrong views.
   */
  private ActivityEncyclopediaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull CustomToolbar headerToolbar,
      @NonNull ImageView ivSeeMore, @NonNull LinearLayout llAdditiveDiv,
      @NonNull LinearLayout llGradeA, @NonNull LinearLayout llGradeB,
      @NonNull LinearLayout llGradeBMinus, @NonNull LinearLayout llGradeC,
      @NonNull LinearLayout llGradeD, @NonNull LinearLayout llGradeDiv,
      @NonNull LinearLayout llImgBg, @NonNull LinearLayout llLiterature,
      @NonNull LinearLayout llSecure, @NonNull TextView tvAdditiveChineseName,
      @NonNull TextView tvAdditiveCns, @NonNull TextView tvAdditiveEnglishName,
      @NonNull TextView tvAdditiveFunction, @NonNull TextView tvAdditiveIns,
      @NonNull TextView tvFlavorCategory, @NonNull TextView tvFlavorChineseName,
      @NonNull TextView tvFlavorClassify, @NonNull LinearLayout tvFlavorDiv,
      @NonNull TextView tvFlavorEnglishName, @NonNull TextView tvFlavorNotice,
      @NonNull TextView tvLiteratureAbstract, @NonNull TextView tvLiteratureContent,
      @NonNull TextView tvLiteratureSource, @NonNull TextView tvSecureContent,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.headerToolbar = headerToolbar;
    this.ivSeeMore = ivSeeMore;
    this.llAdditiveDiv = llAdditiveDiv;
    this.llGradeA = llGradeA;
    this.llGradeB = llGradeB;
    this.llGradeBMinus = llGradeBMinus;
    this.llGradeC = llGradeC;
    this.llGradeD = llGradeD;
    this.llGradeDiv = llGradeDiv;
    this.llImgBg = llImgBg;
    this.llLiterature = llLiterature;
    this.llSecure = llSecure;
    this.tvAdditiveChineseName = tvAdditiveChineseName;
    this.tvAdditiveCns = tvAdditiveCns;
    this.tvAdditiveEnglishName = tvAdditiveEnglishName;
    this.tvAdditiveFunction = tvAdditiveFunction;
    this.tvAdditiveIns = tvAdditiveIns;
    this.tvFlavorCategory = tvFlavorCategory;
    this.tvFlavorChineseName = tvFlavorChineseName;
    this.tvFlavorClassify = tvFlavorClassify;
    this.tvFlavorDiv = tvFlavorDiv;
    this.tvFlavorEnglishName = tvFlavorEnglishName;
    this.tvFlavorNotice = tvFlavorNotice;
    this.tvLiteratureAbstract = tvLiteratureAbstract;
    this.tvLiteratureContent = tvLiteratureContent;
    this.tvLiteratureSource = tvLiteratureSource;
    this.tvSecureContent = tvSecureContent;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are ignored until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView instead, so parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_encyclopedia_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flexbox_layout;
      // The target type is inferred from the variable, so a flexbox_layout id on a view of another
      // class throws ClassCastException here instead of the missing-view error.
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.iv_see_more;
      ImageView ivSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeMore == null) {
        break missingId;
      }

      id = R.id.ll_additive_div;
      LinearLayout llAdditiveDiv = ViewBindings.findChildViewById(rootView, id);
      if (llAdditiveDiv == null) {
        break missingId;
      }

      // Grades are checked in the order A, B, B minus, C, D; with ll_grade_b and ll_grade_d both
      // missing, the error names ll_grade_b because the scan stops at the first failure.
      id = R.id.ll_grade_a;
      LinearLayout llGradeA = ViewBindings.findChildViewById(rootView, id);
      if (llGradeA == null) {
        break missingId;
      }

      id = R.id.ll_grade_b;
      LinearLayout llGradeB = ViewBindings.findChildViewById(rootView, id);
      if (llGradeB == null) {
        break missingId;
      }

      id = R.id.ll_grade_b_minus;
      LinearLayout llGradeBMinus = ViewBindings.findChildViewById(rootView, id);
      if (llGradeBMinus == null) {
        break missingId;
      }

      id = R.id.ll_grade_c;
      LinearLayout llGradeC = ViewBindings.findChildViewById(rootView, id);
      if (llGradeC == null) {
        break missingId;
      }

      id = R.id.ll_grade_d;
      LinearLayout llGradeD = ViewBindings.findChildViewById(rootView, id);
      if (llGradeD == null) {
        break missingId;
      }

      id = R.id.ll_grade_div;
      LinearLayout llGradeDiv = ViewBindings.findChildViewById(rootView, id);
      if (llGradeDiv == null) {
        break missingId;
      }

      id = R.id.ll_img_bg;
      LinearLayout llImgBg = ViewBindings.findChildViewById(rootView, id);
      if (llImgBg == null) {
        break missingId;
      }

      id = R.id.ll_literature;
      LinearLayout llLiterature = ViewBindings.findChildViewById(rootView, id);
      if (llLiterature == null) {
        break missingId;
      }

      id = R.id.ll_secure;
      LinearLayout llSecure = ViewBindings.findChildViewById(rootView, id);
      if (llSecure == null) {
        break missingId;
      }

      // No lookup is optional: each of the five additive text views must exist in the layout, or
      // bind throws before reaching the flavor views.
      id = R.id.tv_additive_chinese_name;
      TextView tvAdditiveChineseName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveChineseName == null) {
        break missingId;
      }

      id = R.id.tv_additive_cns;
      TextView tvAdditiveCns = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveCns == null) {
        break missingId;
      }

      id = R.id.tv_additive_english_name;
      TextView tvAdditiveEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_additive_function;
      TextView tvAdditiveFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveFunction == null) {
        break missingId;
      }

      id = R.id.tv_additive_ins;
      TextView tvAdditiveIns = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditiveIns == null) {
        break missingId;
      }

      id = R.id.tv_flavor_category;
      TextView tvFlavorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorCategory == null) {
        break missingId;
      }

      id = R.id.tv_flavor_chinese_name;
      TextView tvFlavorChineseName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorChineseName == null) {
        break missingId;
      }

      id = R.id.tv_flavor_classify;
      TextView tvFlavorClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorClassify == null) {
        break missingId;
      }

      // Fetched as a LinearLayout between the flavor TextViews; a TextView under this id would
      // fail with ClassCastException rather than a missing-view error.
      id = R.id.tv_flavor_div;
      LinearLayout tvFlavorDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorDiv == null) {
        break missingId;
      }

      id = R.id.tv_flavor_english_name;
      TextView tvFlavorEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_flavor_notice;
      TextView tvFlavorNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorNotice == null) {
        break missingId;
      }

      id = R.id.tv_literature_abstract;
      TextView tvLiteratureAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteratureAbstract == null) {
        break missingId;
      }

      id = R.id.tv_literature_content;
      TextView tvLiteratureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteratureContent == null) {
        break missingId;
      }

      id = R.id.tv_literature_source;
      TextView tvLiteratureSource = ViewBindings.findChildViewById(rootView, id);
      if (tvLiteratureSource == null) {
        break missingId;
      }

      // tvSecureContent is looked up separately from its llSecure container; both are required,
      // and llSecure, checked much earlier, is reported first if both are missing.
      id = R.id.tv_secure_content;
      TextView tvSecureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureContent == null) {
        break missingId;
      }

      // Last of the 29 lookups; passing it means every required view exists and none of the
      // constructor arguments is null.
      id = R.id.tv_text_content;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only after the child lookups, so a layout with a
      // different top element fails here with ClassCastException despite all children being
      // present.
      return new ActivityEncyclopediaInfoBinding((LinearLayout) rootView, flexboxLayout,
          headerToolbar, ivSeeMore, llAdditiveDiv, llGradeA, llGradeB, llGradeBMinus, llGradeC,
          llGradeD, llGradeDiv, llImgBg, llLiterature, llSecure, tvAdditiveChineseName,
          tvAdditiveCns, tvAdditiveEnglishName, tvAdditiveFunction, tvAdditiveIns, tvFlavorCategory,
          tvFlavorChineseName, tvFlavorClassify, tvFlavorDiv, tvFlavorEnglishName, tvFlavorNotice,
          tvLiteratureAbstract, tvLiteratureContent, tvLiteratureSource, tvSecureContent,
          tvTextContent);
    }
    // getResourceName gives the id's package:type/entry form; for a missing tv_text_content the
    // message ends with that full name, including its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
