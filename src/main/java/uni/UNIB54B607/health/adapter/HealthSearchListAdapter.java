/*
 * Shows purine search results as RecyclerView rows through a multi-item adapter that registers a
 * single item type. PurineRowListener inflates each row from item_purine_content. On bind, it
 * posts a ViewBindRunnable with mode 1 to the row's view. That runnable later calls applyBinding,
 * which fills in the title, name, purine amount and one of three state badges from the
 * HealthSearchEntity. Binding therefore runs on a later pass of the UI thread, not inside onBind
 * itself.
 */
package uni.UNIB54B607.health.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.HealthSearchEntity;
import uni.UNIB54B607.utils.LogUtils;

public class HealthSearchListAdapter extends BaseMultiItemAdapter<HealthSearchEntity> {

    /**
     * This is the only registered type, and the value only has to match between addItemType and
     * the view-type callback.
     */
    private final static int ITEM_2 = 1;

    public HealthSearchListAdapter() {
        init();
    }


    private void init() {

        // Links ITEM_2 to the listener that the adapter asks to create and bind those rows.
        addItemType(ITEM_2, new PurineRowListener(this));

        // Always returns ITEM_2, so each row is created and bound by PurineRowListener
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

    static class PurineRowListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<HealthSearchEntity, HealthSearchListAdapter.VH> {
        final HealthSearchListAdapter adapter;

        /**
         * Static entry used by ViewBindRunnable in mode 1 to reach the private bindItem.
         */
        public static void applyBinding(HealthSearchListAdapter.VH holder, HealthSearchEntity item) {
            bindItem(holder, item);
        }

        public PurineRowListener(HealthSearchListAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * Returning false keeps each row in one span when the layout manager is a grid.
         */
        @Override
        public boolean isFullSpanItem(int itemType) {
            return false;
        }

        @Override
        @NonNull
        public HealthSearchListAdapter.VH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new HealthSearchListAdapter.VH(R.layout.item_purine_content, parent);
        }

        /**
         * The holder and item are captured now and bound when the posted runnable runs. If the
         * holder is rebound before that, both posts run in order, so the later item is shown last.
         */
        @Override
        public void onBind(@NonNull HealthSearchListAdapter.VH holder, int position, @Nullable HealthSearchEntity item) {
            if (item != null)
                holder.itemView.post(new ViewBindRunnable(holder, item, 1));
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        }

        /**
         * Returning false leaves RecyclerView's default handling for a view that still has
         * transient state.
         */
        @Override
        public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
            return false;
        }

        private static void bindItem(HealthSearchListAdapter.VH holder, HealthSearchEntity item) {
            try {
                // All three badges are hidden first because a recycled holder may still show the
                // previous item's badge.
                holder.getView(R.id.tv_purine_state_low).setVisibility(View.GONE);
                holder.getView(R.id.tv_purine_state_centre).setVisibility(View.GONE);
                holder.getView(R.id.tv_purine_state_tall).setVisibility(View.GONE);
                // Only the badge matching the item's purine level is shown
                String str = item.getType2();
                // The value -1 means no label matched, so a type2 outside the three labels leaves
                // every badge hidden.
                byte stateIndex = -1;
                // The hashCode switch only narrows the candidates, and equals confirms the exact
                // label. A null type2 throws here and is caught below, which also skips setting
                // the three texts.
                switch (str.hashCode()) {
                    case 35274397:
                        if (str.equals("谨慎吃"))
                            stateIndex = 2;
                        break;
                    case 25688670:
                        if (str.equals("放心吃"))
                            stateIndex = 0;
                        break;
                    case 23828453:
                        if (str.equals("少量吃"))
                            stateIndex = 1;
                        break;
                }
                switch (stateIndex) {
                    case 0:
                        holder.getView(R.id.tv_purine_state_low).setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.getView(R.id.tv_purine_state_centre).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.getView(R.id.tv_purine_state_tall).setVisibility(View.VISIBLE);
                        break;
                }
                holder.setText(R.id.tv_purine_title, item.getTitle());
                holder.setText(R.id.tv_purine_content, item.getBname());
                // Example: an hl value of 150 produces the text 嘌呤：150/100g.
                holder.setText(R.id.tv_purine_num, "嘌呤：" + item.getHl() + "/100g");
            } catch (Exception exception) {
                // The failure is only logged, and the row keeps whatever views were set before the
                // exception.
                LogUtils.e("HealthListAdapter", "onBind ITEM_2 error: " + exception.getMessage());
            }
        }
    }
}
