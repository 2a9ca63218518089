/*
 * Butter Knife binder that assigns each @BindView field of EditAccountActivity from a view tree,
 * then clears those fields again. Construction does every lookup at once. unbind sets the same
 * fields to null and may run only once per binder.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.ui.CircleImageView;

public class EditAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where resetting it to null marks the bindings as cleared.
   */
  private EditAccountActivity target;

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAccountActivity_ViewBinding(EditAccountActivity target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has the wrong type. The quoted string names the field
    // in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edIntroduce = Utils.findRequiredViewAsType(source, R.id.ed_introduce, "field 'edIntroduce'", EditText.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", EditText.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    // Fields declared as plain View use findRequiredView, which needs no type check.
    target.btnSave = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.btnBottomCancel = Utils.findRequiredView(source, R.id.btn_bottom_cancel, "field 'btnBottomCancel'");
    target.txtBottomTitle = Utils.findRequiredViewAsType(source, R.id.txt_bottom_title, "field 'txtBottomTitle'", TextView.class);
    target.txtBottomTxt1 = Utils.findRequiredViewAsType(source, R.id.txt_bottom_txt1, "field 'txtBottomTxt1'", TextView.class);
    target.txtBottomTxt2 = Utils.findRequiredViewAsType(source, R.id.txt_bottom_txt2, "field 'txtBottomTxt2'", TextView.class);
    target.layoutFrame = Utils.findRequiredView(source, R.id.layout_frame, "field 'layoutFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAccountActivity target = this.target;
    // A second unbind call throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edName = null;
    target.edIntroduce = null;
    target.edAge = null;
    target.imgAvatar = null;
    target.btnSave = null;
    target.txtHint = null;
    target.txtSex = null;
    target.layoutBottom = null;
    target.btnBottomCancel = null;
    target.txtBottomTitle = null;
    target.txtBottomTxt1 = null;
    target.txtBottomTxt2 = null;
    target.layoutFrame = null;
  }
}
