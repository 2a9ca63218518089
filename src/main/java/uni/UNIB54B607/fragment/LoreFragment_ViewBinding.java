/*
 * Wires LoreFragment's four tile views and its banner container from an inflated view, and clears
 * them again on unbind. Each lookup is required, so a layout that lacks any of these ids fails at
 * binding time instead of leaving a null field.
 */
package uni.UNIB54B607.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNIB54B607.R;

public class LoreFragment_ViewBinding implements Unbinder {
    private LoreFragment target;

    @UiThread
    public LoreFragment_ViewBinding(LoreFragment target, View source) {
        // The target is kept only so unbind can null its fields later.
        this.target = target;

        // ButterKnife's required lookup throws if the id is missing, and the string names the
        // field in that error.
        target.ll_additive = Utils.findRequiredView(source, R.id.ll_additive, "field 'll_additive'");
        target.ll_food = Utils.findRequiredView(source, R.id.ll_food, "field 'll_food'");
        target.ll_essence = Utils.findRequiredView(source, R.id.ll_essence, "field 'll_essence'");
        target.ll_piaolin = Utils.findRequiredView(source, R.id.ll_piaolin, "field 'll_piaolin'");
        // The typed lookup also checks that the view is a FrameLayout.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'",
                FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoreFragment target = this.target;
        // A second unbind call throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binder no longer
        // holds the fragment.
        this.target = null;

        target.ll_additive = null;
        target.ll_food = null;
        target.ll_essence = null;
        target.ll_piaolin = null;
        target.frameLayout = null;
    }
}
