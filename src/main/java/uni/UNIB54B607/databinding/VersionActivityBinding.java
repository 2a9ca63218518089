/*
 * Binds the version screen's layout to typed fields for its root LinearLayout and three TextViews.
 * `inflate` builds the view tree from `R.layout.version_activity` and hands the root to `bind`.
 * `bind` looks up each required child by id and returns a binding only when all three are found;
 * otherwise it throws.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class VersionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView txtVersion;

  private VersionActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgreement,
      @NonNull TextView btnPrivacy, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnPrivacy = btnPrivacy;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // root by hand only when asked. Attaching inside `inflate` would return the parent instead of
    // the layout root, and `bind` needs the root.
    View root = inflater.inflate(R.layout.version_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. If a view is absent, the break leaves `id`
    // pointing at the first missing one, and it is turned into a resource name for the exception.
    // For example, with only txt_version absent, the message names the txt_version resource.
    missingId: {
      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; `rootView` must be that
      // root itself, not a parent containing it.
      return new VersionActivityBinding((LinearLayout) rootView, btnAgreement, btnPrivacy,
          txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
