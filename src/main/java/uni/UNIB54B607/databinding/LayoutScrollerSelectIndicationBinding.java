/*
 * Binds a RelativeLayout holding a ScrollerSelectIndication control and two text views labelled as
 * photo and album options. Inflation from layout_scroller_select_indication always ends in bind,
 * where the control and both options are looked up by id in that order. The first missing one ends
 * the search with an exception naming it; otherwise all three are handed to the private
 * constructor with the root.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ScrollerSelectIndication;

/**
 * Scroller select indication layout
 */
public final class LayoutScrollerSelectIndicationBinding implements ViewBinding {
 @NonNull
 private final RelativeLayout rootView;

 /**
  * Custom indicator selector control
  */
 @NonNull
 public final ScrollerSelectIndication ssiIndication;

 /**
  * Photo album options
  */
 @NonNull
 public final TextView tvAlbum;

 /**
  * Photo option
  */
 @NonNull
 public final TextView tvPhoto;

 @NonNull
 public static LayoutScrollerSelectIndicationBinding inflate(@NonNull LayoutInflater inflater) {
  // Equivalent to passing a null parent and false, so the returned root is detached and has no
  // container layout params.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutScrollerSelectIndicationBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_scroller_select_indication, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @Override
 @NonNull
 public RelativeLayout getRoot() {
  return rootView;
 }

 private LayoutScrollerSelectIndicationBinding(@NonNull RelativeLayout rootView,
     @NonNull ScrollerSelectIndication ssiIndication, @NonNull TextView tvAlbum,
     @NonNull TextView tvPhoto) {
  this.rootView = rootView;
  this.ssiIndication = ssiIndication;
  this.tvAlbum = tvAlbum;
  this.tvPhoto = tvPhoto;
 }

 @NonNull
 public static LayoutScrollerSelectIndicationBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.ssi_indication;
   // The generic lookup takes its type from this assignment, so a view with this id of another
   // class throws ClassCastException here instead of the missing-view exception.
   ScrollerSelectIndication ssiIndication = ViewBindings.findChildViewById(rootView, id);
   if (ssiIndication == null) {
    break missingId;
   }

   id = R.id.tv_album;
   TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
   if (tvAlbum == null) {
    break missingId;
   }

   id = R.id.tv_photo;
   TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
   if (tvPhoto == null) {
    break missingId;
   }

   // Unlike the LinearLayout roots of the other bindings, this layout's root must be a
   // RelativeLayout for the cast to pass.
   return new LayoutScrollerSelectIndicationBinding((RelativeLayout) rootView, ssiIndication,
       tvAlbum, tvPhoto);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
