/*
 * Gives typed access to a permission prompt: a LinearLayout root containing a nested LinearLayout
 * and the title and text views that explain a permission request. The inflate overloads build the
 * tree from layout_permission_hint and leave all child resolution to bind, which can equally wrap
 * an already inflated view. bind searches three ids in a fixed order and stops at the first one
 * not found, so a binding exists only when all three children do.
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
 * Prompt content of permission application
 */
public final class LayoutPermissionHintBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * Permission layout
  */
 @NonNull
 public final LinearLayout layoutPermission;

 /**
  * Permission description content
  */
 @NonNull
 public final TextView permissionHintText;

 /**
  * Permission description title
  */
 @NonNull
 public final TextView permissionHintTitle;

 @NonNull
 public static LayoutPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutPermissionHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
  // A non-null parent lets the inflater build layout params for the root even though attaching is
  // left to addView.
  View root = inflater.inflate(R.layout.layout_permission_hint, parent, false);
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

 private LayoutPermissionHintBinding(@NonNull LinearLayout rootView,
     @NonNull LinearLayout layoutPermission, @NonNull TextView permissionHintText,
     @NonNull TextView permissionHintTitle) {
  this.rootView = rootView;
  this.layoutPermission = layoutPermission;
  this.permissionHintText = permissionHintText;
  this.permissionHintTitle = permissionHintTitle;
 }

 @NonNull
 public static LayoutPermissionHintBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.layout_permission;
   // The search covers rootView's children and their descendants, so this inner layout is a
   // separate view from rootView itself.
   LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
   if (layoutPermission == null) {
    break missingId;
   }

   id = R.id.permissionHintText;
   TextView permissionHintText = ViewBindings.findChildViewById(rootView, id);
   if (permissionHintText == null) {
    break missingId;
   }

   id = R.id.permissionHintTitle;
   TextView permissionHintTitle = ViewBindings.findChildViewById(rootView, id);
   if (permissionHintTitle == null) {
    break missingId;
   }

   return new LayoutPermissionHintBinding((LinearLayout) rootView, layoutPermission,
       permissionHintText, permissionHintTitle);
  }
  // Only reached by a break, with id still holding the failed lookup: if permissionHintText is
  // missing, the title is never searched and the message names the text's id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
