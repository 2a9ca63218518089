/*
 * Shows one row per task attempt, with the attempt number, the gold reward and a status icon.
 * Whether the reward is revealed depends on two flags: the gold display flag and the completion
 * flag.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.TaskNumberEntity;

public class TaskNumberAdapter extends BaseQuickAdapter<TaskNumberEntity, TaskNumberAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable TaskNumberEntity item) {
        TextView tvGold = holder.getView(R.id.tv_gold);
        ImageView ivTipIcon = holder.getView(R.id.iv_tip_icon);
        TextView tvTaskNumber = holder.getView(R.id.tv_task_number);

        // Sets the first guess at the reward text: "+gold" when the flag allows it, "??" when it
        // does not.
        tvGold.setText(item.isShowGold()?"+" + item.getGold():"??");
        // Completion overrides the hidden state. With gold 5, isShowGold false and isComplete
        // true, the text ends as "+5" and the completed icon is used.
        if (item.isComplete()) {
            tvGold.setText("+" + item.getGold());
            ivTipIcon.setImageResource(R.drawable.ic_orange_circle_mark_completed);
        } else {
            ivTipIcon.setImageResource(R.drawable.ic_orange_circle_mark);
        }
        // Formats the attempt label, so number 3 becomes "第3次".
        tvTaskNumber.setText("第" + item.getNumber() + "次");
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(R.layout.item_task_number_layout, parent);
    }

    public static class VH extends QuickViewHolder {
        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }
        public VH(@NonNull View view) {
            super(view);
        }
    }
}
