/*
 * Binds a small LinearLayout whose only looked-up child is a single tab text view; inflate builds
 * layout_tab and delegates to bind, which throws if tab_text is absent.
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
 * Tab layout
 */
public final class LayoutTabBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * Tab Text
  */
 @NonNull
 public final TextView tabText;

 @NonNull
 public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
  // Uses no parent, so the root is detached and gets no container layout params.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_tab, parent, false);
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

 private LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabText) {
  this.rootView = rootView;
  this.tabText = tabText;
 }

 @NonNull
 public static LayoutTabBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.tab_text;
   // Searched below rootView only, so the root itself is not matched even if it carried this id.
   TextView tabText = ViewBindings.findChildViewById(rootView, id);
   if (tabText == null) {
    break missingId;
   }

   return new LayoutTabBinding((LinearLayout) rootView, tabText);
  }
  // With a single lookup, this point is reached only when tab_text was not found, and its resource
  // name goes into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
