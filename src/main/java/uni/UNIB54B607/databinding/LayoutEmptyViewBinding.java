/*
 * Wraps the empty-state layout, a LinearLayout holding a tip title and a tip content text view,
 * behind typed fields. Either inflate overload builds the tree from layout_empty_view and passes
 * its root to bind, which can also wrap a view inflated elsewhere. bind resolves each child by id
 * and throws if one is absent, so a returned binding has every field set.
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

/**
 * Empty tip view
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final TextView tvTipContent;

 @NonNull
 public final TextView tvTipTitle;

 @NonNull
 public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
  // Inflation never attaches by itself; attaching, when asked, happens through addView below, so a
  // true attachToParent requires a non-null parent.
  View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTipContent,
     @NonNull TextView tvTipTitle) {
  this.rootView = rootView;
  this.tvTipContent = tvTipContent;
  this.tvTipTitle = tvTipTitle;
 }

 @NonNull
 public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.tv_tip_content;
   TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
   if (tvTipContent == null) {
    break missingId;
   }

   id = R.id.tv_tip_title;
   TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
   if (tvTipTitle == null) {
    break missingId;
   }

   // The cast requires the layout root to be a LinearLayout; any other view type throws
   // ClassCastException here after both lookups succeed.
   return new LayoutEmptyViewBinding((LinearLayout) rootView, tvTipContent, tvTipTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
