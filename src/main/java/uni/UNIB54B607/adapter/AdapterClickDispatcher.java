package uni.UNIB54B607.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fold-button listener shared by TjjAdapter (index 2) and YlAdapter (any other index); both toggle
 * the row's nested list given as the target.
 */
public final class AdapterClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Object target;

    public AdapterClickDispatcher(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Only 2 picks TjjAdapter; every other index, 0 included, goes to YlAdapter. Both casts
        // need a RecyclerView target.
        switch (this.index) {
            case 2:
                TjjAdapter.toggleListVisibility((RecyclerView) this.target, v);
                return;
            default:
                YlAdapter.toggleListVisibility((RecyclerView) this.target, v);
                return;
        }
    }
}
