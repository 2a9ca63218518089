/*
 * Holds typed references to the views of the activity_customer_service layout, whose root is a
 * LinearLayout that is also exposed as the field main. inflate builds the tree and hands it to
 * bind, which searches for each child by id in a fixed order and throws, naming the first one it
 * cannot find. Unlike the other children, main is not searched: bind takes it by casting the root,
 * so it can never be the missing view. A returned binding has every field set, and none of them
 * can be reassigned.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * Only bind and inflate create instances, since the constructor is private.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancel2;

  @NonNull
  public final Button btnCancel3;

  @NonNull
  public final TextView btnNotReceived;

  @NonNull
  public final Button btnReceived;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView btnUnsubscribe;

  @NonNull
  public final ImageView imgBasicBarBack;

  @NonNull
  public final ImageView ivRadio1;

  @NonNull
  public final ImageView ivRadio2;

  @NonNull
  public final ImageView ivRadio3;

  @NonNull
  public final ImageView ivRadio4;

  @NonNull
  public final ImageView ivRadio5;

  @NonNull
  public final LinearLayout llDiv1;

  @NonNull
  public final LinearLayout llDiv2;

  @NonNull
  public final LinearLayout llDiv3;

  @NonNull
  public final LinearLayout llDiv4;

  @NonNull
  public final LinearLayout llDiv5;

  @NonNull
  public final LinearLayout llDiv6;

  @NonNull
  public final LinearLayout llDiv7;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvMemberStatus;

  /**
   * Copies each argument into its field without checks; null rejection happens in bind before this
   * runs.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCancel2, @NonNull Button btnCancel3, @NonNull TextView btnNotReceived,
      @NonNull Button btnReceived, @NonNull Button btnRenew, @NonNull Button btnSubmit,
      @NonNull TextView btnUnsubscribe, @NonNull ImageView imgBasicBarBack,
      @NonNull ImageView ivRadio1, @NonNull ImageView ivRadio2, @NonNull ImageView ivRadio3,
      @NonNull ImageView ivRadio4, @NonNull ImageView ivRadio5, @NonNull LinearLayout llDiv1,
      @NonNull LinearLayout llDiv2, @NonNull LinearLayout llDiv3, @NonNull LinearLayout llDiv4,
      @NonNull LinearLayout llDiv5, @NonNull LinearLayout llDiv6, @NonNull LinearLayout llDiv7,
      @NonNull LinearLayout llTips, @NonNull LinearLayout main, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvMemberStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancel2 = btnCancel2;
    this.btnCancel3 = btnCancel3;
    this.btnNotReceived = btnNotReceived;
    this.btnReceived = btnReceived;
    this.btnRenew = btnRenew;
    this.btnSubmit = btnSubmit;
    this.btnUnsubscribe = btnUnsubscribe;
    this.imgBasicBarBack = imgBasicBarBack;
    this.ivRadio1 = ivRadio1;
    this.ivRadio2 = ivRadio2;
    this.ivRadio3 = ivRadio3;
    this.ivRadio4 = ivRadio4;
    this.ivRadio5 = ivRadio5;
    this.llDiv1 = llDiv1;
    this.llDiv2 = llDiv2;
    this.llDiv3 = llDiv3;
    this.llDiv4 = llDiv4;
    this.llDiv5 = llDiv5;
    this.llDiv6 = llDiv6;
    this.llDiv7 = llDiv7;
    this.llTips = llTips;
    this.main = main;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvMemberStatus = tvMemberStatus;
  }

  /**
   * Returns the LinearLayout root; the returned view and main are interchangeable references.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build the root's layout params; the false flag keeps
    // attaching under this method's own control.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child makes this throw even though the root is already
    // in parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids; the root must be a LinearLayout, or the
   * cast taken for main throws ClassCastException.
   */
  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its resource id in `id`.
    int id;
    missingId: {
      // Order matters for the error only: if btn_cancel and tv_member_status were both absent,
      // btn_cancel is reported and nothing after it is searched.
      id = R.id.btn_cancel;
      // The target type is inferred from the variable, so a view found under this id with a
      // different class fails with ClassCastException, not the missing-view message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_2;
      Button btnCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel2 == null) {
        break missingId;
      }

      id = R.id.btn_cancel_3;
      Button btnCancel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel3 == null) {
        break missingId;
      }

      id = R.id.btn_not_received;
      TextView btnNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (btnNotReceived == null) {
        break missingId;
      }

      id = R.id.btn_received;
      Button btnReceived = ViewBindings.findChildViewById(rootView, id);
      if (btnReceived == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_unsubscribe;
      TextView btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.img_basic_bar_back;
      ImageView imgBasicBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBasicBarBack == null) {
        break missingId;
      }

      // Each ivRadio view has its own id and check; a missing iv_radio_3 is reported by name even
      // when iv_radio_1 and iv_radio_2 were found.
      id = R.id.iv_radio_1;
      ImageView ivRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio1 == null) {
        break missingId;
      }

      id = R.id.iv_radio_2;
      ImageView ivRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio2 == null) {
        break missingId;
      }

      id = R.id.iv_radio_3;
      ImageView ivRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio3 == null) {
        break missingId;
      }

      id = R.id.iv_radio_4;
      ImageView ivRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio4 == null) {
        break missingId;
      }

      id = R.id.iv_radio_5;
      ImageView ivRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio5 == null) {
        break missingId;
      }

      // Likewise llDiv1 through llDiv7 are checked one by one in numeric order, so the
      // lowest-numbered missing one is the one reported.
      id = R.id.ll_div_1;
      LinearLayout llDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv1 == null) {
        break missingId;
      }

      id = R.id.ll_div_2;
      LinearLayout llDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv2 == null) {
        break missingId;
      }

      id = R.id.ll_div_3;
      LinearLayout llDiv3 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv3 == null) {
        break missingId;
      }

      id = R.id.ll_div_4;
      LinearLayout llDiv4 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv4 == null) {
        break missingId;
      }

      id = R.id.ll_div_5;
      LinearLayout llDiv5 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv5 == null) {
        break missingId;
      }

      id = R.id.ll_div_6;
      LinearLayout llDiv6 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv6 == null) {
        break missingId;
      }

      id = R.id.ll_div_7;
      LinearLayout llDiv7 = ViewBindings.findChildViewById(rootView, id);
      if (llDiv7 == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // main is the root itself, taken by cast because the lookup only searches the root's
      // children; this line throws ClassCastException for a non-LinearLayout root before
      // tv_content is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, btnCancel, btnCancel2,
          btnCancel3, btnNotReceived, btnReceived, btnRenew, btnSubmit, btnUnsubscribe,
          imgBasicBarBack, ivRadio1, ivRadio2, ivRadio3, ivRadio4, ivRadio5, llDiv1, llDiv2, llDiv3,
          llDiv4, llDiv5, llDiv6, llDiv7, llTips, main, tvContent, tvContent2, tvMemberStatus);
    }
    // id still holds the value of the lookup that failed, and getResourceName converts it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can rely on every field of a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
