/*
 * Gives typed access to the eight child views of the activity_upload_food layout under a
 * LinearLayout root. The inflate overloads build that tree and pass its root to bind. bind finds
 * each required child by id, in field order, and only then constructs the binding through the
 * private constructor. A layout lacking any of these ids makes bind throw a NullPointerException
 * naming the first absent one, so no partial binding is ever returned.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.ShapeTextView;

public final class ActivityUploadFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * The generic lookup casts to the declared local type, so a btn_again view of another class
   * would fail with a ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final ShapeTextView btnAgain;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgFood;

  @NonNull
  public final RecyclerView recyclview;

  /**
   * viewHavePl and viewNoHavePl are two separate LinearLayouts, and both must be present for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout viewHavePl;

  @NonNull
  public final LinearLayout viewNoHavePl;

  private ActivityUploadFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ShapeTextView btnAgain, @NonNull ShapeTextView btnSubmit,
      @NonNull EditText editContent, @NonNull ImageView imgFood, @NonNull RecyclerView recyclview,
      @NonNull LinearLayout viewHavePl, @NonNull LinearLayout viewNoHavePl) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAgain = btnAgain;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.imgFood = imgFood;
    this.recyclview = recyclview;
    this.viewHavePl = viewHavePl;
    this.viewNoHavePl = viewNoHavePl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached root: a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the inflated root. Attaching is left to the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFoodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_again;
      ShapeTextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_food;
      ImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.recyclview;
      RecyclerView recyclview = ViewBindings.findChildViewById(rootView, id);
      if (recyclview == null) {
        break missingId;
      }

      id = R.id.view_have_pl;
      LinearLayout viewHavePl = ViewBindings.findChildViewById(rootView, id);
      if (viewHavePl == null) {
        break missingId;
      }

      id = R.id.view_no_have_pl;
      LinearLayout viewNoHavePl = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHavePl == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null; rootView itself must be a
      // LinearLayout for the cast to succeed.
      return new ActivityUploadFoodBinding((LinearLayout) rootView, btnAdd, btnAgain, btnSubmit,
          editContent, imgFood, recyclview, viewHavePl, viewNoHavePl);
    }
    // For example, if btn_submit is absent while btn_add and btn_again were found, id holds
    // R.id.btn_submit and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
