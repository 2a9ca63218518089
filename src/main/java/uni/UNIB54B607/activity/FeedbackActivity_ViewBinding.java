/*
 * Connects a FeedbackActivity to its layout with ButterKnife. The constructor looks up sixteen
 * views by id and stores them in the activity's fields. It also attaches click listeners to the
 * commit, back and record views, and each listener forwards to target.onViewClicked. Those three
 * views are kept here as well, so unbind can detach their listeners. unbind nulls every field it
 * set and may run only once per binding.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.ui.NoScrollGridView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Held only so unbind can clear this view's listener; it is set during construction and nulled
   * by unbind.
   */
  private View viewBtnCommit;

  private View viewImgBasicBarBack;

  private View viewBtnRecord;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the search root, so every id must be found somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.checkboxError = Utils.findRequiredViewAsType(source, R.id.checkbox_additive_error, "field 'checkboxError'", CheckBox.class);
    target.checkboxFood = Utils.findRequiredViewAsType(source, R.id.checkbox_missing_food, "field 'checkboxFood'", CheckBox.class);
    target.checkboxSuggestion = Utils.findRequiredViewAsType(source, R.id.checkbox_function_suggestion, "field 'checkboxSuggestion'", CheckBox.class);
    target.checkboxOther = Utils.findRequiredViewAsType(source, R.id.checkbox_other_issues, "field 'checkboxOther'", CheckBox.class);
    target.txtBasicBarTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtBasicBarTitle'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The commit view is both stored in a field and given a click handler, so it is fetched once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCountDown = Utils.findRequiredViewAsType(source, R.id.txt_count_down, "field 'txtCountDown'", TextView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gridview_pic, "field 'gvPicture'", NoScrollGridView.class);
    target.txtImgSize = Utils.findRequiredViewAsType(source, R.id.txt_img_size, "field 'txtImgSize'", TextView.class);
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.btnBottomCancel = Utils.findRequiredView(source, R.id.btn_bottom_cancel, "field 'btnBottomCancel'");
    target.txtBottomTitle = Utils.findRequiredViewAsType(source, R.id.txt_bottom_title, "field 'txtBottomTitle'", TextView.class);
    target.txtBottomTxt1 = Utils.findRequiredViewAsType(source, R.id.txt_bottom_txt1, "field 'txtBottomTxt1'", TextView.class);
    target.txtBottomTxt2 = Utils.findRequiredViewAsType(source, R.id.txt_bottom_txt2, "field 'txtBottomTxt2'", TextView.class);
    // The back and record views get only a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.img_basic_bar_back, "method 'onViewClicked'");
    viewImgBasicBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "method 'onViewClicked'");
    viewBtnRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target already null and throws, because the fields below were cleared
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxError = null;
    target.checkboxFood = null;
    target.checkboxSuggestion = null;
    target.checkboxOther = null;
    target.txtBasicBarTitle = null;
    target.editContent = null;
    target.btnCommit = null;
    target.txtCountDown = null;
    target.gvPicture = null;
    target.txtImgSize = null;
    target.imgTest = null;
    target.layoutBottom = null;
    target.btnBottomCancel = null;
    target.txtBottomTitle = null;
    target.txtBottomTxt1 = null;
    target.txtBottomTxt2 = null;

    // Each listener captures target, so removing it lets the activity be released even while the
    // views still exist.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewImgBasicBarBack.setOnClickListener(null);
    viewImgBasicBarBack = null;
    viewBtnRecord.setOnClickListener(null);
    viewBtnRecord = null;
  }
}
