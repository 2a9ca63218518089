/*
 * Inflates the activity_edit_account layout, or wraps an already inflated root, and exposes its
 * nine required child views as final fields. Both inflate overloads end in bind, which looks each
 * id up in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The view under layout_bottom is wrapped in a nested
 * LayoutBottomSelectBinding, so its children are reached through layoutBottom.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.ui.CircleImageView;

public final class ActivityEditAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edAge;

  @NonNull
  public final EditText edIntroduce;

  @NonNull
  public final EditText edName;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * Holds the nested binding rather than the raw view; it is built only after the layout_bottom
   * lookup succeeds.
   */
  @NonNull
  public final LayoutBottomSelectBinding layoutBottom;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtSex;

  private ActivityEditAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText edAge, @NonNull EditText edIntroduce, @NonNull EditText edName,
      @NonNull CircleImageView imgAvatar, @NonNull LayoutBottomSelectBinding layoutBottom,
      @NonNull CustomToolbar toolbar, @NonNull TextView txtHint, @NonNull TextView txtSex) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edAge = edAge;
    this.edIntroduce = edIntroduce;
    this.edName = edName;
    this.imgAvatar = imgAvatar;
    this.layoutBottom = layoutBottom;
    this.toolbar = toolbar;
    this.txtHint = txtHint;
    this.txtSex = txtSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and addView does the attach; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_save;
      // The view type is inferred from the assignment, so an id on a view of another class raises
      // ClassCastException here rather than the missing-view error.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_age;
      EditText edAge = ViewBindings.findChildViewById(rootView, id);
      if (edAge == null) {
        break missingId;
      }

      id = R.id.ed_introduce;
      EditText edIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (edIntroduce == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutBottomSelectBinding binding_layoutBottom = LayoutBottomSelectBinding.bind(layoutBottom);

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      TextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      // The root is cast only after all nine child lookups pass, so a layout whose top element is
      // not a RelativeLayout fails here with ClassCastException.
      return new ActivityEditAccountBinding((RelativeLayout) rootView, btnSave, edAge, edIntroduce,
          edName, imgAvatar, binding_layoutBottom, toolbar, txtHint, txtSex);
    }
    // Example: with btn_save and ed_age found but ed_introduce absent, id still holds
    // R.id.ed_introduce, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
