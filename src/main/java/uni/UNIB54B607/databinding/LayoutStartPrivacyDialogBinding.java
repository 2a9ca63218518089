/*
 * Binds the startup privacy dialog: a LinearLayout with text views for the privacy policy and
 * service agreement and for the agree and skip actions. Both inflate overloads build from
 * layout_start_privacy_dialog and pass the root to bind, which finds the four views by id in a
 * fixed order and throws on the first one not found. A returned binding therefore has all four
 * views, but it only holds references; no listener is set here, so reacting to taps is left to
 * whoever owns the binding.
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
 * Startup privacy pop-up page
 */
public final class LayoutStartPrivacyDialogBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 /**
  * Privacy policy
  */
 @NonNull
 public final TextView tvPrivacy;

 /**
  * Service Agreement
  */
 @NonNull
 public final TextView tvService;

 /**
  * Agree
  */
 @NonNull
 public final TextView txtAgree;

 /**
  * Don't agree
  */
 @NonNull
 public final TextView txtSkip;

 @NonNull
 public static LayoutStartPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutStartPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent is not forwarded to the inflater; addView runs right after inflation and before
  // bind, so a missing view throws with the root already added to the parent.
  View root = inflater.inflate(R.layout.layout_start_privacy_dialog, parent, false);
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

 private LayoutStartPrivacyDialogBinding(@NonNull LinearLayout rootView,
     @NonNull TextView tvPrivacy, @NonNull TextView tvService, @NonNull TextView txtAgree,
     @NonNull TextView txtSkip) {
  this.rootView = rootView;
  this.tvPrivacy = tvPrivacy;
  this.tvService = tvService;
  this.txtAgree = txtAgree;
  this.txtSkip = txtSkip;
 }

 @NonNull
 public static LayoutStartPrivacyDialogBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.tv_privacy;
   TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
   if (tvPrivacy == null) {
    break missingId;
   }

   id = R.id.tv_service;
   TextView tvService = ViewBindings.findChildViewById(rootView, id);
   if (tvService == null) {
    break missingId;
   }

   id = R.id.txt_agree;
   TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
   if (txtAgree == null) {
    break missingId;
   }

   id = R.id.txt_skip;
   TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
   if (txtSkip == null) {
    break missingId;
   }

   // The cast requires the root to be a LinearLayout; the four views are stored in the order they
   // were looked up.
   return new LayoutStartPrivacyDialogBinding((LinearLayout) rootView, tvPrivacy, tvService,
       txtAgree, txtSkip);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
