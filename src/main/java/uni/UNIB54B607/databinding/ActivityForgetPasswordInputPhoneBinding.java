/*
 * Gives typed access to the five required child views of the activity_forget_password_input_phone
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind, and bind checks
 * every id before constructing, so a binding exists only when all views were found. Otherwise a
 * NullPointerException names the first absent id.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public final class ActivityForgetPasswordInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForgetPasswordNext;

  @NonNull
  public final PhoneNumberEditText etPhone;

  @NonNull
  public final CustomToolbar headerToolbar;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Only bind calls this, after checking each argument for null, so every public field is
   * non-null.
   */
  private ActivityForgetPasswordInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForgetPasswordNext, @NonNull PhoneNumberEditText etPhone,
      @NonNull CustomToolbar headerToolbar, @NonNull ImageView ivEditClear,
      @NonNull LinearLayout llPhone) {
    this.rootView = rootView;
    this.btnForgetPasswordNext = btnForgetPasswordNext;
    this.etPhone = etPhone;
    this.headerToolbar = headerToolbar;
    this.ivEditClear = ivEditClear;
    this.llPhone = llPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the value returned and bound is always the
    // new root; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_forget_password_input_phone, parent, false);
    // A true attachToParent requires a non-null parent; the root is added before bind runs, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordInputPhoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out here with id left at the missing view; checks run in the order
    // below, so with both et_phone and ll_phone absent, et_phone is the one named.
    missingId: {
      id = R.id.btn_forget_password_next;
      // The found view is cast to the declared type unchecked, so a different widget class under
      // this id throws ClassCastException instead.
      Button btnForgetPasswordNext = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneNumberEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityForgetPasswordInputPhoneBinding((LinearLayout) rootView,
          btnForgetPasswordNext, etPhone, headerToolbar, ivEditClear, llPhone);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
