/*
 * Binds and releases WelfareFragment's view fields. The constructor looks up each id in the source
 * view and assigns the result to the fragment, and unbind nulls the same fields so the fragment
 * holds no views after release. Both must stay in step with the @BindView fields, with one lookup
 * and one reset per field.
 */
package uni.UNIB54B607.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class WelfareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private WelfareFragment target;

  @UiThread
  public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view is not of the expected class.
    // The quoted field name goes into that failure's message.
    target.rvDayTask = Utils.findRequiredViewAsType(source, R.id.rv_day_task, "field 'rvDayTask'", RecyclerView.class);
    target.rvTaskNumber = Utils.findRequiredViewAsType(source, R.id.rv_task_number, "field 'rvTaskNumber'", RecyclerView.class);
    target.rvBenefitTask = Utils.findRequiredViewAsType(source, R.id.rv_benefit_task, "field 'rvBenefitTask'", RecyclerView.class);
    target.mFloatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'mFloatView'", LinearLayout.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.ll_exchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'll_exchange'", LinearLayout.class);
    target.tv_gole_info = Utils.findRequiredViewAsType(source, R.id.tv_gole_info, "field 'tv_gole_info'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_sign_in_gold = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_gold, "field 'tv_sign_in_gold'", TextView.class);
    target.tv_sign_in_days = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_days, "field 'tv_sign_in_days'", TextView.class);
    target.tv_sign_in_date = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_date, "field 'tv_sign_in_date'", TextView.class);
    target.bt_sign_in = Utils.findRequiredViewAsType(source, R.id.bt_sign_in, "field 'bt_sign_in'", TextView.class);
    target.ll_task_video = Utils.findRequiredViewAsType(source, R.id.ll_task_video, "field 'll_task_video'", RelativeLayout.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn3'", Button.class);
  }

  /**
   * Callable once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WelfareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are reset through the local copy, so any later call
    // fails even though the reset itself still completes.
    this.target = null;

    target.rvDayTask = null;
    target.rvTaskNumber = null;
    target.rvBenefitTask = null;
    target.mFloatView = null;
    target.tv_rule = null;
    target.ll_exchange = null;
    target.tv_gole_info = null;
    target.tv_balance = null;
    target.tv_sign_in_gold = null;
    target.tv_sign_in_days = null;
    target.tv_sign_in_date = null;
    target.bt_sign_in = null;
    target.ll_task_video = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
  }
}
