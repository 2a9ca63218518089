/*
 * Wires FavActivity's annotated view fields to views in its inflated layout and clears them again.
 * The one-argument constructor searches the window's decor view, so it can only run after the
 * content view is set; the two-argument one looks up each id, checks the view's type and stores it
 * on the target. unbind nulls the fields and the stored target, so a second call throws.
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

public class FavActivity_ViewBinding implements Unbinder {
  private FavActivity target;

  @UiThread
  public FavActivity_ViewBinding(FavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavActivity_ViewBinding(FavActivity target, View source) {
    this.target = target;

    // Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
    // field when the id is absent or the view has another type.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_bottom_del, "field 'layout'", LinearLayout.class);
    target.btnImgCheck = Utils.findRequiredViewAsType(source, R.id.btn_img_check, "field 'btnImgCheck'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerView'", RecyclerView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
    target.txtIdSelAll = Utils.findRequiredViewAsType(source, R.id.txt_id_sel_all, "field 'txtIdSelAll'", TextView.class);
    target.txtBasicBartitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtBasicBartitle'", TextView.class);
    target.txtbasicbarReserve = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_reserve, "field 'txtbasicbarReserve'", TextView.class);
    // layoutEmpty is a plain View, so only its presence is checked.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layouu_empty, "field 'layoutEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FavActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.btnImgCheck = null;
    target.recyclerView = null;
    target.btnDel = null;
    target.txtIdSelAll = null;
    target.txtBasicBartitle = null;
    target.txtbasicbarReserve = null;
    target.layoutEmpty = null;
  }
}
