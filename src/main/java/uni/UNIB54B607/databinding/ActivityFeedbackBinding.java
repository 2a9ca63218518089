/*
 * Ties the views of the activity_feedback layout to final fields, among them four check boxes, an
 * edit field, a NoScrollGridView and an included bottom layout. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the twelve children in a fixed order, turns the
 * included layout_bottom view into a LayoutBottomSelectBinding, and only then calls the private
 * constructor. The first missing child ends bind with a NullPointerException naming its id, so no
 * partly filled instance is ever returned.
 */
package uni.UNIB54B607.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.NoScrollGridView;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final CheckBox checkboxAdditiveError;

  @NonNull
  public final CheckBox checkboxFunctionSuggestion;

  @NonNull
  public final CheckBox checkboxMissingFood;

  @NonNull
  public final CheckBox checkboxOtherIssues;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final NoScrollGridView gridviewPic;

  @NonNull
  public final ImageView imgTest;

  /**
   * Holds the binding made from the included layout_bottom view rather than the view itself.
   */
  @NonNull
  public final LayoutBottomSelectBinding layoutBottom;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtImgSize;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnRecord, @NonNull CheckBox checkboxAdditiveError,
      @NonNull CheckBox checkboxFunctionSuggestion, @NonNull CheckBox checkboxMissingFood,
      @NonNull CheckBox checkboxOtherIssues, @NonNull EditText editContent,
      @NonNull NoScrollGridView gridviewPic, @NonNull ImageView imgTest,
      @NonNull LayoutBottomSelectBinding layoutBottom, @NonNull TextView txtCountDown,
      @NonNull TextView txtImgSize) {
    // bind is the only caller, so every argument has already passed its null check.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnRecord = btnRecord;
    this.checkboxAdditiveError = checkboxAdditiveError;
    this.checkboxFunctionSuggestion = checkboxFunctionSuggestion;
    this.checkboxMissingFood = checkboxMissingFood;
    this.checkboxOtherIssues = checkboxOtherIssues;
    this.editContent = editContent;
    this.gridviewPic = gridviewPic;
    this.imgTest = imgTest;
    this.layoutBottom = layoutBottom;
    this.txtCountDown = txtCountDown;
    this.txtImgSize = txtImgSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-based layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added by hand below when attachToParent is true,
    // which then needs a non-null parent or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out past the constructor call while id still holds the id just tried,
    // so the code after the block can name it.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.checkbox_additive_error;
      CheckBox checkboxAdditiveError = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAdditiveError == null) {
        break missingId;
      }

      id = R.id.checkbox_function_suggestion;
      CheckBox checkboxFunctionSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFunctionSuggestion == null) {
        break missingId;
      }

      id = R.id.checkbox_missing_food;
      CheckBox checkboxMissingFood = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMissingFood == null) {
        break missingId;
      }

      id = R.id.checkbox_other_issues;
      CheckBox checkboxOtherIssues = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOtherIssues == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.gridview_pic;
      NoScrollGridView gridviewPic = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPic == null) {
        break missingId;
      }

      id = R.id.img_test;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Reached only once layout_bottom was found. The lookups of txt_count_down and txt_img_size
      // come after it, so they are not tried if it is missing.
      LayoutBottomSelectBinding binding_layoutBottom = LayoutBottomSelectBinding.bind(layoutBottom);

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_img_size;
      TextView txtImgSize = ViewBindings.findChildViewById(rootView, id);
      if (txtImgSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, btnCommit, btnRecord,
          checkboxAdditiveError, checkboxFunctionSuggestion, checkboxMissingFood,
          checkboxOtherIssues, editContent, gridviewPic, imgTest, binding_layoutBottom, txtCountDown,
          txtImgSize);
    }
    // getResourceName yields a name of the form package:id/entry; if edit_content were absent, the
    // message would end in id/edit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
