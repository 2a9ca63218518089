/*
 * Connects the customer service screen's views to fields on its activity. Construction looks up
 * each view by id under a root view and assigns it, and unbind clears the same fields. The two
 * steps run in order: bind once, then unbind once, because unbind refuses to run a second time.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

/**
 * Implementing Unbinder lets whoever holds this object release all the activity's view references
 * with one unbind call.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private CustomerServiceActivity target;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so
    // setContentView must already have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, if an id is missing under
    // source or its view is not of the given class, so every listed id must exist in the layout.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_basic_bar_back, "field 'imgBack'", ImageView.class);
    target.llDiv1 = Utils.findRequiredViewAsType(source, R.id.ll_div_1, "field 'llDiv1'", LinearLayout.class);
    target.llDiv2 = Utils.findRequiredViewAsType(source, R.id.ll_div_2, "field 'llDiv2'", LinearLayout.class);
    target.llDiv3 = Utils.findRequiredViewAsType(source, R.id.ll_div_3, "field 'llDiv3'", LinearLayout.class);
    target.llDiv4 = Utils.findRequiredViewAsType(source, R.id.ll_div_4, "field 'llDiv4'", LinearLayout.class);
    target.llDiv5 = Utils.findRequiredViewAsType(source, R.id.ll_div_5, "field 'llDiv5'", LinearLayout.class);
    target.llDiv6 = Utils.findRequiredViewAsType(source, R.id.ll_div_6, "field 'llDiv6'", LinearLayout.class);
    target.llDiv7 = Utils.findRequiredViewAsType(source, R.id.ll_div_7, "field 'llDiv7'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.ivRadio1 = Utils.findRequiredViewAsType(source, R.id.iv_radio_1, "field 'ivRadio1'", ImageView.class);
    target.ivRadio2 = Utils.findRequiredViewAsType(source, R.id.iv_radio_2, "field 'ivRadio2'", ImageView.class);
    target.ivRadio3 = Utils.findRequiredViewAsType(source, R.id.iv_radio_3, "field 'ivRadio3'", ImageView.class);
    target.ivRadio4 = Utils.findRequiredViewAsType(source, R.id.iv_radio_4, "field 'ivRadio4'", ImageView.class);
    target.ivRadio5 = Utils.findRequiredViewAsType(source, R.id.iv_radio_5, "field 'ivRadio5'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnRenew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btnRenew'", Button.class);
    target.btnCancel2 = Utils.findRequiredViewAsType(source, R.id.btn_cancel_2, "field 'btnCancel2'", Button.class);
    target.btnReceived = Utils.findRequiredViewAsType(source, R.id.btn_received, "field 'btnReceived'", Button.class);
    // This field and btnUnsubscribe are typed TextView rather than Button, so the views behind
    // these ids only need to be TextViews or subclasses of it.
    target.btnNotReceived = Utils.findRequiredViewAsType(source, R.id.btn_not_received, "field 'btnNotReceived'", TextView.class);
    target.btnCancel3 = Utils.findRequiredViewAsType(source, R.id.btn_cancel_3, "field 'btnCancel3'", Button.class);
    target.btnUnsubscribe = Utils.findRequiredViewAsType(source, R.id.btn_unsubscribe, "field 'btnUnsubscribe'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity whose bindings are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy.
    target.imgBack = null;
    target.llDiv1 = null;
    target.llDiv2 = null;
    target.llDiv3 = null;
    target.llDiv4 = null;
    target.llDiv5 = null;
    target.llDiv6 = null;
    target.llDiv7 = null;
    target.llTips = null;
    target.ivRadio1 = null;
    target.ivRadio2 = null;
    target.ivRadio3 = null;
    target.ivRadio4 = null;
    target.ivRadio5 = null;
    target.tvContent = null;
    target.tvContent2 = null;
    target.tvMemberStatus = null;
    target.btnCancel = null;
    target.btnRenew = null;
    target.btnCancel2 = null;
    target.btnReceived = null;
    target.btnNotReceived = null;
    target.btnCancel3 = null;
    target.btnUnsubscribe = null;
    target.btnSubmit = null;
  }
}
