/*
 * Binds HealthActivity's annotated view fields by resource id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root; a view that is missing or of the wrong type makes the lookup throw. unbind may
 * run only once: it drops the target and nulls all six bound fields, and a second call throws
 * IllegalStateException.
 */
package uni.UNIB54B607.health.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class HealthActivity_ViewBinding implements Unbinder {
   private HealthActivity target;

   @UiThread
   public HealthActivity_ViewBinding(HealthActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public HealthActivity_ViewBinding(HealthActivity target, View source) {
      this.target = target;
      target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
      target.img_basic_bar_reserve = Utils.findRequiredViewAsType(source, R.id.img_basic_bar_reserve, "field 'img_basic_bar_reserve'", ImageView.class);
      target.img_basic_bar_reserve2 = Utils.findRequiredViewAsType(source, R.id.img_basic_bar_reserve2, "field 'img_basic_bar_reserve2'", ImageView.class);
      target.txt_basic_bar_title = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txt_basic_bar_title'", TextView.class);
      target.rv_type_label = Utils.findRequiredViewAsType(source, R.id.rv_type_label, "field 'rv_type_label'", RecyclerView.class);
      target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      HealthActivity target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the target first is what makes a repeated unbind hit the exception above.
         this.target = null;
         target.titleBar = null;
         target.img_basic_bar_reserve = null;
         target.img_basic_bar_reserve2 = null;
         target.txt_basic_bar_title = null;
         target.rv_type_label = null;
         target.rv_content = null;
      }
   }
}
