/*
 * Binds a list of video episodes into rows from item_health_video_content. Each row shows the
 * entry's episode label and title and marks the entry's selected state.
 */
package uni.UNIB54B607.health.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.HealthVideoItemEntity;

public class HealthVideoItemAdapter extends BaseQuickAdapter<HealthVideoItemEntity, HealthVideoItemAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i, @Nullable HealthVideoItemEntity o) {
        // The selected state of ll_div follows the entity, so any state-based background on it
        // changes with isSelected. The row only updates after the adapter is notified of the
        // change.
        vh.<LinearLayout>getView(R.id.ll_div).setSelected(o.isSelected());
        vh.setText(R.id.tv_title, o.getJieshu());
        vh.setText(R.id.tv_content, o.getTitle());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new VH(R.layout.item_health_video_content, viewGroup);
    }

    public static class VH extends QuickViewHolder {

        public VH(int i, @NonNull ViewGroup viewGroup) {
            super(i, viewGroup);
        }

        public VH(@NonNull View view) {
            super(view);
        }
    }
}
