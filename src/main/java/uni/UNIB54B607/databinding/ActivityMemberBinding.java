/*
 * Gives typed, final access to the views of the activity_member layout. inflate builds the tree
 * from R.layout.activity_member and passes its root to bind. bind resolves every required child by
 * id in order, throws a NullPointerException naming the first id it cannot find, and otherwise
 * hands all views to the private constructor. Unlike the root of ActivityMember2Binding, the root
 * here gets no field of its own and is reached only through getRoot, which requires it to be a
 * RelativeLayout.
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

/**
 * Each instance wraps a single inflated tree; the final fields cannot be repointed, so a new tree
 * needs a new bind call.
 */
public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final ImageView btnImgCheck;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView foodSafetyOfficerDesc1;

  @NonNull
  public final TextView foodSafetyOfficerDesc2;

  /**
   * A RelativeLayout, while healthManagerPackage is a LinearLayout; each view in the layout must
   * have the class declared here or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout foodSafetyOfficerPackage;

  @NonNull
  public final TextView foodSafetyOfficerPrice;

  @NonNull
  public final TextView foodSafetyOfficerTitle;

  @NonNull
  public final TextView healthManagerDesc1;

  @NonNull
  public final TextView healthManagerDesc2;

  @NonNull
  public final LinearLayout healthManagerPackage;

  @NonNull
  public final TextView healthManagerPrice;

  @NonNull
  public final TextView healthManagerTitle;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final LinearLayout llTerm;

  @NonNull
  public final TextView memberPlanDesc;

  /**
   * An ImageView despite the title-like id, so text calls do not apply to it.
   */
  @NonNull
  public final ImageView memberPlanTitle;

  @NonNull
  public final ImageView topImage;

  /**
   * Only bind calls this, after it has null-checked every view; the constructor just stores the
   * references.
   */
  private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAgreement,
      @NonNull ImageView btnImgCheck, @NonNull TextView btnPolicy, @NonNull Button buyButton,
      @NonNull TextView foodSafetyOfficerDesc1, @NonNull TextView foodSafetyOfficerDesc2,
      @NonNull RelativeLayout foodSafetyOfficerPackage, @NonNull TextView foodSafetyOfficerPrice,
      @NonNull TextView foodSafetyOfficerTitle, @NonNull TextView healthManagerDesc1,
      @NonNull TextView healthManagerDesc2, @NonNull LinearLayout healthManagerPackage,
      @NonNull TextView healthManagerPrice, @NonNull TextView healthManagerTitle,
      @NonNull ImageView imgBasicBarBack, @NonNull LinearLayout llTerm,
      @NonNull TextView memberPlanDesc, @NonNull ImageView memberPlanTitle,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnImgCheck = btnImgCheck;
    this.btnPolicy = btnPolicy;
    this.buyButton = buyButton;
    this.foodSafetyOfficerDesc1 = foodSafetyOfficerDesc1;
    this.foodSafetyOfficerDesc2 = foodSafetyOfficerDesc2;
    this.foodSafetyOfficerPackage = foodSafetyOfficerPackage;
    this.foodSafetyOfficerPrice = foodSafetyOfficerPrice;
    this.foodSafetyOfficerTitle = foodSafetyOfficerTitle;
    this.healthManagerDesc1 = healthManagerDesc1;
    this.healthManagerDesc2 = healthManagerDesc2;
    this.healthManagerPackage = healthManagerPackage;
    this.healthManagerPrice = healthManagerPrice;
    this.healthManagerTitle = healthManagerTitle;
    this.imgBasicBarBack = imgBasicBarBack;
    this.llTerm = llTerm;
    this.memberPlanDesc = memberPlanDesc;
    this.memberPlanTitle = memberPlanTitle;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was given to bind, already cast to RelativeLayout.
    return rootView;
  }

  /**
   * Inflates without a container: the root gets no parent layout parameters and is not attached,
   * so the caller must place getRoot() in a hierarchy, for example with setContentView.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false, so that the inflater returns the
   * layout's own root rather than parent, and bind receives that root. parent still shapes the
   * root's layout parameters. Attaching is done by hand afterwards, and so requires a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and stop at the first id with no matching view below
   * rootView. A found view of the wrong class fails on assignment with ClassCastException rather
   * than a null.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_img_check;
      ImageView btnImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCheck == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.buy_button;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.food_safety_officer_desc1;
      TextView foodSafetyOfficerDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (foodSafetyOfficerDesc1 == null) {
        break missingId;
      }

      id = R.id.food_safety_officer_desc2;
      TextView foodSafetyOfficerDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (foodSafetyOfficerDesc2 == null) {
        break missingId;
      }

      id = R.id.food_safety_officer_package;
      RelativeLayout foodSafetyOfficerPackage = ViewBindings.findChildViewById(rootView, id);
      if (foodSafetyOfficerPackage == null) {
        break missingId;
      }

      id = R.id.food_safety_officer_price;
      TextView foodSafetyOfficerPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodSafetyOfficerPrice == null) {
        break missingId;
      }

      id = R.id.food_safety_officer_title;
      TextView foodSafetyOfficerTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodSafetyOfficerTitle == null) {
        break missingId;
      }

      id = R.id.health_manager_desc1;
      TextView healthManagerDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (healthManagerDesc1 == null) {
        break missingId;
      }

      id = R.id.health_manager_desc2;
      TextView healthManagerDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (healthManagerDesc2 == null) {
        break missingId;
      }

      id = R.id.health_manager_package;
      LinearLayout healthManagerPackage = ViewBindings.findChildViewById(rootView, id);
      if (healthManagerPackage == null) {
        break missingId;
      }

      id = R.id.health_manager_price;
      TextView healthManagerPrice = ViewBindings.findChildViewById(rootView, id);
      if (healthManagerPrice == null) {
        break missingId;
      }

      id = R.id.health_manager_title;
      TextView healthManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthManagerTitle == null) {
        break missingId;
      }

      id = R.id.img_basic_bar_back;
      ImageView imgBasicBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarBack == null) {
        break missingId;
      }

      id = R.id.ll_term;
      LinearLayout llTerm = ViewBindings.findChildViewById(rootView, id);
      if (llTerm == null) {
        break missingId;
      }

      id = R.id.member_plan_desc;
      TextView memberPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (memberPlanDesc == null) {
        break missingId;
      }

      id = R.id.member_plan_title;
      ImageView memberPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberPlanTitle == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Only reachable after all lookups succeeded. The cast of rootView throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityMemberBinding((RelativeLayout) rootView, btnAgreement, btnImgCheck,
          btnPolicy, buyButton, foodSafetyOfficerDesc1, foodSafetyOfficerDesc2,
          foodSafetyOfficerPackage, foodSafetyOfficerPrice, foodSafetyOfficerTitle,
          healthManagerDesc1, healthManagerDesc2, healthManagerPackage, healthManagerPrice,
          healthManagerTitle, imgBasicBarBack, llTerm, memberPlanDesc, memberPlanTitle, topImage);
    }
    // The numeric id is turned into a readable name of the form package:id/entry. For example, if
    // ll_term is missing, the lookups up to img_basic_bar_back succeed, id is left at
    // R.id.ll_term, and the message ends with id/ll_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
