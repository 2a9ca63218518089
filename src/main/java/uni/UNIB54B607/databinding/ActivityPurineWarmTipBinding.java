/*
 * Binds the activity_purine_warm_tip layout, whose only resolved child is the toolbar under
 * header_toolbar, with a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which either finds the toolbar or throws a NullPointerException naming its ID.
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

public final class ActivityPurineWarmTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar headerToolbar;

  private ActivityPurineWarmTipBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPurineWarmTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurineWarmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's own top view; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_purine_warm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurineWarmTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException even though the toolbar was found.
      return new ActivityPurineWarmTipBinding((LinearLayout) rootView, headerToolbar);
    }
    // id is only ever R.id.header_toolbar here, so a failure always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
