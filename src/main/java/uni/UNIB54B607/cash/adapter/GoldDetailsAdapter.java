/*
 * Lists coin history rows, telling gains from spending by the entity's type string and, for
 * spending, also showing the cash value worked out from the coin count.
 */
package uni.UNIB54B607.cash.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.text.DecimalFormat;

import uni.UNIB54B607.R;
import uni.UNIB54B607.cash.entity.GoldDetailsEntity;

public class GoldDetailsAdapter extends BaseQuickAdapter<GoldDetailsEntity, QuickViewHolder> {


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_gold_detials, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GoldDetailsEntity item) {
        holder.setText(R.id.txt_title, item.getTypes());
        holder.setText(R.id.txt_date, item.getCreate_time());
        TextView txtGold = holder.getView(R.id.txt_gold);
        // Only type "1" counts as a coin gain, shown with a plus sign and a coin label; every
        // other type is shown with a minus sign and its cash equivalent.
        if (item.getType().equals("1")) {
            txtGold.setTextColor(getContext().getColor(R.color.green_primary_400));
            holder.setText(R.id.txt_gold, "+" + item.getBeans());
            holder.setText(R.id.txt_category, "金币：" + item.getBeans());
        } else {
            txtGold.setTextColor(getContext().getColor(R.color.orange_400));
            // The bean count is parsed with Double.valueOf, so a non-numeric value throws
            // NumberFormatException while the row binds.
            holder.setText(R.id.txt_category, "现金：" + convertCoinsToFormattedYuan(Double.valueOf(item.getBeans())) + "元");
            holder.setText(R.id.txt_gold, "-" + item.getBeans());
        }
    }


    /**
     * Divides by 10000 and keeps two decimals: 25000 coins gives 2.5, formatted as "2.50", and
     * 12345 coins gives "1.23".
     */
    public String convertCoinsToFormattedYuan(double coins) {
        // 将金币转换为人民币元
        double yuan = coins / 10000;

        // 使用 DecimalFormat 格式化为两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(yuan);
    }



}
