/*
 * Lists balance records, labelling each as a top-up or a spend from its type string and showing
 * the same money value as a signed amount.
 */
package uni.UNIB54B607.cash.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.cash.entity.TopUpRecordEntity;

public class TopUpRecordAdapter extends BaseQuickAdapter<TopUpRecordEntity, QuickViewHolder> {


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_top_up_record, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TopUpRecordEntity item) {
        // Only type "1" is a top-up with a plus sign; any other value is shown as a spend with a
        // minus sign.
        if (item.getType().equals("1")) {
            holder.setText(R.id.txt_title, "充值");
            holder.setText(R.id.txt_price, "充值金额：" + item.getMoney());
            holder.setText(R.id.txt_gold, "+" + item.getMoney());
        } else {
            holder.setText(R.id.txt_title, "消费");
            holder.setText(R.id.txt_price, "消费金额：" + item.getMoney());
            holder.setText(R.id.txt_gold, "-" + item.getMoney());
        }
        // The date is set after the branch because both kinds of record show it the same way.
        holder.setText(R.id.txt_date, item.getCreate_time());
    }

}
