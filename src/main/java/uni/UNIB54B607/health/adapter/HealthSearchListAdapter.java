package uni.UNIB54B607.health.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import uni.UNIB54B607.entity.HealthSearchEntity;

public class HealthSearchListAdapter extends BaseMultiItemAdapter<HealthSearchEntity> {

    /**
     * The only view type this adapter registers; every row uses it.
     */
    private final static int ITEM_2 = 1;

    public HealthSearchListAdapter() {
        init();
    }


    private void init() {

        addItemType(ITEM_2, new HealthSearchListAdapter$1(this));

        // Always returns ITEM_2, so each row is created and bound by HealthSearchListAdapter$1
        // whatever the list holds.
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<HealthSearchEntity>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends HealthSearchEntity> list) {
                return ITEM_2;
            }
        });


    }

    public static class VH extends QuickViewHolder {
        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
