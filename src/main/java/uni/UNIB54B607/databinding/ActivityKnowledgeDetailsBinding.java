/*
 * Gives typed access to the views of activity_knowledge_details: a CustomToolbar and a
 * RecyclerView, plus main, which is the LinearLayout root itself. The inflate overloads create the
 * tree and pass it to bind. bind looks up header_toolbar and rv_list by id and takes main from the
 * root without a lookup. It throws, naming the first missing id, if either lookup fails.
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

public final class ActivityKnowledgeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar headerToolbar;

  /**
   * Same object as rootView, so getRoot() and main return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvList;

  private ActivityKnowledgeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbar headerToolbar, @NonNull LinearLayout main,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.main = main;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_knowledge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found;
    // header_toolbar is checked before rv_list.
    missingId: {
      id = R.id.header_toolbar;
      CustomToolbar headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      // No lookup and no null check here: main is the root cast to LinearLayout, so a root of
      // another type fails at this cast with ClassCastException rather than at a missing id.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityKnowledgeDetailsBinding((LinearLayout) rootView, headerToolbar, main,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
