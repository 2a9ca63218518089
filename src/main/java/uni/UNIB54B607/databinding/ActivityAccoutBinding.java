/*
 * Binds the account settings layout, whose root is a RelativeLayout, to typed view fields,
 * including a nested binding for an included layout. inflate builds the view tree and passes it to
 * bind, which finds each required child by id in a fixed order and then calls the private
 * constructor. A missing child makes bind throw a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ActivityAccoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBindPhone;

  @NonNull
  public final LinearLayout btnBindWechat;

  @NonNull
  public final ImageView btnContent;

  @NonNull
  public final ImageView btnDatabase;

  @NonNull
  public final LinearLayout btnDie;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout btnUpdatePwd;

  /**
   * A child binding that wraps the view found at layout_bottom_del, not a plain view; the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutBottomLogOutBinding layoutBottomDel;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtWechatName;

  private ActivityAccoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBindPhone, @NonNull LinearLayout btnBindWechat,
      @NonNull ImageView btnContent, @NonNull ImageView btnDatabase, @NonNull LinearLayout btnDie,
      @NonNull TextView btnLogout, @NonNull LinearLayout btnUpdatePwd,
      @NonNull LayoutBottomLogOutBinding layoutBottomDel, @NonNull TextView txtPhone,
      @NonNull TextView txtWechatName) {
    this.rootView = rootView;
    this.btnBindPhone = btnBindPhone;
    this.btnBindWechat = btnBindWechat;
    this.btnContent = btnContent;
    this.btnDatabase = btnDatabase;
    this.btnDie = btnDie;
    this.btnLogout = btnLogout;
    this.btnUpdatePwd = btnUpdatePwd;
    this.layoutBottomDel = layoutBottomDel;
    this.txtPhone = txtPhone;
    this.txtWechatName = txtWechatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation rather than by the inflater, so the returned
    // root stays the layout's own RelativeLayout, which bind expects.
    View root = inflater.inflate(R.layout.activity_accout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing view, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.btn_bind_phone;
      LinearLayout btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.btn_bind_wechat;
      LinearLayout btnBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWechat == null) {
        break missingId;
      }

      id = R.id.btn_content;
      ImageView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_database;
      ImageView btnDatabase = ViewBindings.findChildViewById(rootView, id);
      if (btnDatabase == null) {
        break missingId;
      }

      id = R.id.btn_die;
      LinearLayout btnDie = ViewBindings.findChildViewById(rootView, id);
      if (btnDie == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_update_pwd;
      LinearLayout btnUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePwd == null) {
        break missingId;
      }

      // Looked up as a plain View and then passed to LayoutBottomLogOutBinding.bind, so the field
      // holds that binding rather than the view; txt_phone and txt_wechat_name are checked only
      // after this step.
      id = R.id.layout_bottom_del;
      View layoutBottomDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDel == null) {
        break missingId;
      }
      LayoutBottomLogOutBinding binding_layoutBottomDel = LayoutBottomLogOutBinding.bind(layoutBottomDel);

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_wechat_name;
      TextView txtWechatName = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatName == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast requires the root passed to bind to be a
      // RelativeLayout.
      return new ActivityAccoutBinding((RelativeLayout) rootView, btnBindPhone, btnBindWechat,
          btnContent, btnDatabase, btnDie, btnLogout, btnUpdatePwd, binding_layoutBottomDel,
          txtPhone, txtWechatName);
    }
    // Converts the failing id into its resource name for the exception message, so a missing
    // txt_phone, for example, is reported by its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
