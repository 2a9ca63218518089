/*
 * Binds a layout made of two text fields, their clear buttons and a bind button to typed fields
 * under a LinearLayout root. inflate creates the views and passes them to bind, which looks up the
 * five children by id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ActivityBindAliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAccountClear;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final ImageView btnNameClear;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  private ActivityBindAliBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAccountClear,
      @NonNull Button btnBind, @NonNull ImageView btnNameClear, @NonNull EditText etAccount,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnAccountClear = btnAccountClear;
    this.btnBind = btnBind;
    this.btnNameClear = btnNameClear;
    this.etAccount = etAccount;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent separately, so bind receives the layout root
    // and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAliBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming that view; if both et_account and et_name are
    // missing, only et_account is reported because it is checked first.
    missingId: {
      id = R.id.btn_account_clear;
      ImageView btnAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountClear == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_name_clear;
      ImageView btnNameClear = ViewBindings.findChildViewById(rootView, id);
      if (btnNameClear == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityBindAliBinding((LinearLayout) rootView, btnAccountClear, btnBind,
          btnNameClear, etAccount, etName);
    }
    // The resource name of the failing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
