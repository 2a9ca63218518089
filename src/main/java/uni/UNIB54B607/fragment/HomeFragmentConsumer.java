/*
 * Adapts a Consumer to one of six HomeFragment static click handlers. The index fixed at
 * construction selects the handler, and the accepted object is cast to View before being passed
 * along with the stored fragment. Passing anything that is not a View throws ClassCastException.
 */
package uni.UNIB54B607.fragment;

import android.view.View;

import androidx.core.util.Consumer;

public final class HomeFragmentConsumer implements Consumer {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentConsumer(HomeFragment homeFragment, int index) {
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                HomeFragment.invokePhotoClick(this.fragment, (View) obj);
                return;
            case 1:
                HomeFragment.invokeQrcodeClick(this.fragment, (View) obj);
                return;
            case 2:
                HomeFragment.invokeSearchClick(this.fragment, (View) obj);
                return;
            case 3:
                HomeFragment.invokeHealthSkillClick(this.fragment, (View) obj);
                return;
            case 4:
                HomeFragment.invokeHealthMotionClick(this.fragment, (View) obj);
                return;
            // Index 5 and any other unmatched value, negatives included, end here.
            default:
                HomeFragment.invokeHealthFoodClick(this.fragment, (View) obj);
                return;
        }
    }
}
