/*
 * Binds the activity_welfare_rule layout, a LinearLayout root whose one required child is the
 * header_toolbar CustomToolbar. inflate builds the tree, and bind resolves that toolbar or throws.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;

public final class ActivityWelfareRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar headerToolbar;

  private ActivityWelfareRuleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar headerToolbar) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welfare_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareRuleBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the code after the labeled block can name it if the
    // toolbar is missing.
    int id;
    missingId: {
      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityWelfareRuleBinding((LinearLayout) rootView, headerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
