/*
 * Binds the web page screen: a LinearLayout root holding an included title bar and a WebView.
 * Inflation from layout_web_view_activity always ends in bind, which finds title_bar, wraps it
 * with BasicTitleBarBinding.bind, then finds web_view; the first id not found ends bind with an
 * exception naming it. The binding exposes the nested title bar binding rather than its raw view.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;

/**
 * Web page
 */
public final class LayoutWebViewActivityBinding implements ViewBinding {
 @NonNull
 private final LinearLayout rootView;

 @NonNull
 public final BasicTitleBarBinding titleBar;

 @NonNull
 public final WebView webView;

 @NonNull
 public static LayoutWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static LayoutWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_web_view_activity, parent, false);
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

 private LayoutWebViewActivityBinding(@NonNull LinearLayout rootView,
     @NonNull BasicTitleBarBinding titleBar, @NonNull WebView webView) {
  this.rootView = rootView;
  this.titleBar = titleBar;
  this.webView = webView;
 }

 @NonNull
 public static LayoutWebViewActivityBinding bind(@NonNull View rootView) {
  // A failed lookup breaks out with the id of the missing view.
  int id;
  missingId: {
   id = R.id.title_bar;
   View titleBar = ViewBindings.findChildViewById(rootView, id);
   if (titleBar == null) {
    break missingId;
   }
   // Wrapping happens before web_view is searched, so this nested binding is built and then
   // dropped if the WebView is missing.
   BasicTitleBarBinding binding_titleBar = BasicTitleBarBinding.bind(titleBar);

   id = R.id.web_view;
   // If the view under web_view is not a WebView, the typed assignment throws ClassCastException
   // rather than the missing-view exception.
   WebView webView = ViewBindings.findChildViewById(rootView, id);
   if (webView == null) {
    break missingId;
   }

   return new LayoutWebViewActivityBinding((LinearLayout) rootView, binding_titleBar, webView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
