/*
 * Shows selectable grade label chips. Each bind sets the name and then switches both the
 * background drawable and fake-bold text on the item's selected flag. Both branches set every
 * property, so a recycled row never keeps the look of its previous item.
 */
package uni.UNIB54B607.lore.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.LabelEntity;

public class GradeLabelAdapter extends BaseQuickAdapter<LabelEntity, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable LabelEntity item) {
        TextView textView=holder.getView(R.id.tv_label);
        textView.setText(item.getLabelName());
        // Only the background and boldness change with selection, and the text color is left as
        // the layout defines it.
        if (item.isSelected()){
            //选中
            textView.setBackgroundResource(R.drawable.shape_gradel_selected);
            textView.getPaint().setFakeBoldText(true);
        }else{
            textView.setBackgroundResource(R.drawable.shape_brown_dark_100_outline);
            textView.getPaint().setFakeBoldText(false);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_grade_label,parent);
    }
}
