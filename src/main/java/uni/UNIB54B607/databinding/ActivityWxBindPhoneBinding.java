/*
 * Wraps the phone-binding screen, which has a LinearLayout root, in typed references to a bind
 * button, a phone input, a clear icon, a phone row and a text view. inflate builds the tree from
 * the layout resource and passes the root to bind. bind finds the five children by ID in the order
 * declared and constructs the instance only when all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing child.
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
import uni.UNIB54B607.login.widget.PhoneNumberEditText;

public final class ActivityWxBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  /**
   * Typed as PhoneNumberEditText. The generic result of findChildViewById is cast on assignment in
   * bind, so a view of another class under et_phone fails there with ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText etPhone;

  @NonNull
  public final ImageView ivEditClear;

  /**
   * A child row looked up under ll_phone, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvNotBind;

  private ActivityWxBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull PhoneNumberEditText etPhone, @NonNull ImageView ivEditClear,
      @NonNull LinearLayout llPhone, @NonNull TextView tvNotBind) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etPhone = etPhone;
    this.ivEditClear = ivEditClear;
    this.llPhone = llPhone;
    this.tvNotBind = tvNotBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only if asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wx_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_phone;
      PhoneNumberEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tv_not_bind;
      TextView tvNotBind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBind == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new ActivityWxBindPhoneBinding((LinearLayout) rootView, btnBind, etPhone, ivEditClear,
          llPhone, tvNotBind);
    }
    // Names the ID whose lookup failed, since id was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
