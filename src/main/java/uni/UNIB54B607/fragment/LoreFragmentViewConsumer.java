/*
 * Adapts LoreFragment click handlers to the androidx Consumer interface: the caseIndex given to
 * the constructor chooses, on every accept call, which of four static handlers receives the
 * fragment and the consumed view.
 */
package uni.UNIB54B607.fragment;

import android.view.View;

import androidx.core.util.Consumer;

public final class LoreFragmentViewConsumer implements Consumer {
    public final int caseIndex;
    public final LoreFragment loreFragment;

    public LoreFragmentViewConsumer(LoreFragment loreFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.loreFragment = loreFragment;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int caseIndex = this.caseIndex;
        LoreFragment loreFragment = this.loreFragment;
        // The raw Consumer passes an Object, so anything that is not a View fails here with a
        // ClassCastException before any handler runs.
        View view = (View) obj;
        switch (caseIndex) {
            case 0:
                LoreFragment.onAdditiveClick(loreFragment, view);
                return;
            case 1:
                LoreFragment.onFoodClick(loreFragment, view);
                return;
            case 2:
                LoreFragment.onFlavorClick(loreFragment, view);
                return;
            // Every index from 3 upward, and any negative index, reaches the purine-food handler.
            default:
                LoreFragment.onPurineFoodClick(loreFragment, view);
                return;
        }
    }
}
