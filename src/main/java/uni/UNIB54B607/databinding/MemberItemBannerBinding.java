/*
 * Binds a banner item for the member page, a LinearLayout with one text view; inflate builds
 * member_item_banner and passes it to bind, which requires the text id.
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
 * Banner item of the member page
 */
public final class MemberItemBannerBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final TextView text;

 @NonNull
 public static MemberItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static MemberItemBannerBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // The third argument is always false; attaching is left to addView so it happens only when
  // attachToParent is true.
  View root = inflater.inflate(R.layout.member_item_banner, parent, false);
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

 private MemberItemBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
  this.rootView = rootView;
  this.text = text;
 }

 @NonNull
 public static MemberItemBannerBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.text;
   TextView text = ViewBindings.findChildViewById(rootView, id);
   if (text == null) {
    break missingId;
   }

   // The cast assumes the item's root is a LinearLayout.
   return new MemberItemBannerBinding((LinearLayout) rootView, text);
  }
  // Reached only when the text id was not found under rootView; getResourceName turns it into a
  // readable name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
