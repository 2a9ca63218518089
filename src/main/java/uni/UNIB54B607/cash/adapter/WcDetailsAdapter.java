/*
 * Lists withdrawal records with the payee name, account and date, then styles the title, amount
 * and a status badge by whether the record's status string is "1".
 */
package uni.UNIB54B607.cash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.cash.entity.WcDetailsEntity;
import uni.UNIB54B607.ui.ShapeTextView;

public class WcDetailsAdapter extends BaseQuickAdapter<WcDetailsEntity, QuickViewHolder> {


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_wc_detials, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable WcDetailsEntity item) {
        holder.setText(R.id.txt_name, "提现名字:"+item.getName());
        holder.setText(R.id.txt_account, "提现账户:"+item.getAli_account());
        holder.setText(R.id.txt_date, item.getCreate_time());
        TextView txtMoney=holder.getView(R.id.txt_money);
        ShapeTextView shapeView=(ShapeTextView)holder.getView(R.id.txt_msg);
        String priceStr;
        //判断提现状态，1 成功
        if (!item.getStatus().equals("1")){
            holder.setText(R.id.txt_title, "提现"+item.getBeans()+"金币");
            txtMoney.setTextColor(getContext().getColor(R.color.brown_dark_300));
            shapeView.setTextColor(getContext().getColor(R.color.brown_dark_300));
            shapeView.setBackgroundColor(getContext().getColor(R.color.brown_dark_100));
            shapeView.setText("提现失败:"+"当前账户存在异常状态");
            priceStr="+"+0;
        }else {
            holder.setText(R.id.txt_title, "提现支付宝");
            txtMoney.setTextColor(getContext().getColor(R.color.green_primary_400));
            shapeView.setBackgroundColor(Color.parseColor("#1a22c87f"));
            shapeView.setTextColor(getContext().getColor(R.color.green_primary_300));
            shapeView.setText("提现成功");
            priceStr="+"+item.getPrice();
        }
        // The amount text is written once after the branch, so each row shows exactly one of the
        // two price strings.
        holder.setText(R.id.txt_money, priceStr);
    }

}
