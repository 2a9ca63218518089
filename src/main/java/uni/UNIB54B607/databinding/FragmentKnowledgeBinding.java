/*
 * Binds the fragment_knowledge layout: inflate inflates it, attaches it to a parent only when
 * asked, and passes its root to bind, which finds two required child views and then builds the
 * instance exposed through getRoot as a LinearLayout.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

public final class FragmentKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnScanKno;

  @NonNull
  public final RecyclerView rvList;

  private FragmentKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnScanKno,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnScanKno = btnScanKno;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always gets the layout's own root; attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btn_scan_kno then rv_list, so if both are missing the error names btn_scan_kno.
    missingId: {
      id = R.id.btn_scan_kno;
      ImageView btnScanKno = ViewBindings.findChildViewById(rootView, id);
      if (btnScanKno == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another class throws a
      // ClassCastException here.
      return new FragmentKnowledgeBinding((LinearLayout) rootView, btnScanKno, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
