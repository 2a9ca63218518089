/*
 * Connects HistoryActivity's view fields to views in its layout and later clears them. The
 * one-argument constructor searches the window's decor view, while the two-argument one accepts
 * any root. Each field is assigned the view with the matching id. unbind nulls the same fields, so
 * it must follow construction and run only once.
 */
package uni.UNIB54B607.mine.aciivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type, so
    // a layout missing one of these ids stops binding at that field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_bottom_del, "field 'layout'", LinearLayout.class);
    target.btnImgCheck = Utils.findRequiredViewAsType(source, R.id.btn_img_check, "field 'btnImgCheck'", ImageView.class);
    target.txtIdSelAall = Utils.findRequiredViewAsType(source, R.id.txt_id_sel_all, "field 'txtIdSelAall'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerView'", RecyclerView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
    target.txtBasicBartitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtBasicBartitle'", TextView.class);
    target.txtbasicbarReserve = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_reserve, "field 'txtbasicbarReserve'", TextView.class);
    // The empty-state view is read as a plain View, so any view type with that id is accepted.
    target.layouEmpty = Utils.findRequiredView(source, R.id.layout_empty_content, "field 'layouEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.btnImgCheck = null;
    target.txtIdSelAall = null;
    target.recyclerView = null;
    target.btnDel = null;
    target.txtBasicBartitle = null;
    target.txtbasicbarReserve = null;
    target.layouEmpty = null;
  }
}
