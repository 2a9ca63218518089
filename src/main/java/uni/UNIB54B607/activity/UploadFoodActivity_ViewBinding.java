/*
 * Connects UploadFoodActivity's view fields to the views in its layout and disconnects them again.
 * Construction looks up each id under the given root, the window's decor view by default, and
 * assigns the typed view to the matching field; unbind clears the same fields.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class UploadFoodActivity_ViewBinding implements Unbinder {
    private UploadFoodActivity target;

    @UiThread
    public UploadFoodActivity_ViewBinding(UploadFoodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadFoodActivity_ViewBinding(UploadFoodActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so the layout must hold all nine ids.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_basic_bar_title, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclview, "field 'recyclerView'", RecyclerView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", TextView.class);
        target.edContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edContent'", EditText.class);
        target.imgFood = Utils.findRequiredViewAsType(source, R.id.img_food, "field 'imgFood'", ImageView.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        // Fetched without a cast because these fields are declared as plain View.
        target.btn_again = Utils.findRequiredView(source, R.id.btn_again, "field 'btn_again'");
        target.view_have_pl = Utils.findRequiredView(source, R.id.view_have_pl, "field 'view_have_pl'");
        target.view_no_have_pl = Utils.findRequiredView(source, R.id.view_no_have_pl, "field 'view_no_have_pl'");

    }

    @Override
    @CallSuper
    public void unbind() {
        UploadFoodActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
        target.btnAdd = null;
        target.edContent = null;
        target.imgFood = null;
        target.btn_submit = null;
        target.btn_again = null;
        target.view_have_pl = null;
        target.view_no_have_pl = null;

    }

}
