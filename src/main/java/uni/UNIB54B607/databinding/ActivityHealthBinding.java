/*
 * Holds typed references to the views of activity_health: two RecyclerViews and an included title
 * bar. The inflate overloads build the tree from the layout and hand it to bind. bind looks up
 * each required view by id and constructs the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class ActivityHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTypeLabel;

  /**
   * Binding for the included title bar layout, built from the view found under title_bar rather
   * than kept as a raw View.
   */
  @NonNull
  public final BasicTitleRightTwoBarBinding titleBar;

  private ActivityHealthBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTypeLabel, @NonNull BasicTitleRightTwoBarBinding titleBar) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.rvTypeLabel = rvTypeLabel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params without attaching; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. id is set
    // before each lookup, so after a break it holds the id that was not found; for example, if
    // rv_type_label is absent, id equals R.id.rv_type_label and the message carries that resource
    // name.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type_label;
      RecyclerView rvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeLabel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of an included layout;
      // BasicTitleRightTwoBarBinding.bind then resolves that layout's own children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      BasicTitleRightTwoBarBinding binding_titleBar = BasicTitleRightTwoBarBinding.bind(titleBar);

      return new ActivityHealthBinding((LinearLayout) rootView, rvContent, rvTypeLabel,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
