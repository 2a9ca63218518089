/*
 * Binds the activity_encyclopedia layout, a LinearLayout root holding a header toolbar and three
 * RecyclerViews. inflate inflates the layout and defers to bind. bind checks the four ids in the
 * order header_toolbar, rv_content, rv_grade_label, rv_type_label and throws a
 * NullPointerException naming the first missing one. Otherwise it returns a binding whose fields
 * are all non-null.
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
import uni.UNIB54B607.base.CustomToolbar;

public final class ActivityEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar headerToolbar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGradeLabel;

  @NonNull
  public final RecyclerView rvTypeLabel;

  private ActivityEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar headerToolbar, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvGradeLabel, @NonNull RecyclerView rvTypeLabel) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.rvContent = rvContent;
    this.rvGradeLabel = rvGradeLabel;
    this.rvTypeLabel = rvTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is left to addView, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Lookups stop at the first absence: with rv_content and rv_type_label both missing, the
      // error names rv_content and rv_type_label is never checked.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_grade_label;
      RecyclerView rvGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeLabel == null) {
        break missingId;
      }

      id = R.id.rv_type_label;
      RecyclerView rvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, and the LinearLayout cast of the
      // root comes after them, so a wrong root type is reported only then.
      return new ActivityEncyclopediaBinding((LinearLayout) rootView, headerToolbar, rvContent,
          rvGradeLabel, rvTypeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
