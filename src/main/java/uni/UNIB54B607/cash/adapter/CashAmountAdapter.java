/*
 * Shows a list of cash amount choices, each with its amount and its jinbi value, and paints each
 * row as selected or not from the entity's own selected flag. The adapter keeps no selection of
 * its own, so moving the highlight means changing the flags on the items and rebinding them.
 */
package uni.UNIB54B607.cash.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.cash.entity.CashAmountEntity;

public class CashAmountAdapter extends BaseQuickAdapter<CashAmountEntity, CashAmountAdapter.VH> {

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflates item_cash_amount for every row; viewType is ignored, so all rows share one
        // layout.
        return new VH(R.layout.item_cash_amount, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable CashAmountEntity item) {
        holder.setText(R.id.txt_amount, item.getAmount());
        holder.setText(R.id.txt_gold, item.getJinbi());
        View btnLayout = holder.getView(R.id.btn_layout);
        TextView txtAmount = holder.getView(R.id.txt_amount);
        TextView txtGold = holder.getView(R.id.txt_gold);
        // One color is picked per row and applied to both texts, so amount and jinbi always match:
        // green when selected, brown otherwise.
        int color;

        if (item.isSelected()) {
            btnLayout.setBackground(getContext().getDrawable(R.drawable.shshape_stroke_solid_cash_sel));
            color = getContext().getResources().getColor(R.color.green_dark_300);
        } else {
            btnLayout.setBackground(getContext().getDrawable(R.drawable.shshape_stroke_solid_cash_default));
            color = getContext().getResources().getColor(R.color.brown_dark_400);
        }

        txtAmount.setTextColor(color);
        txtGold.setTextColor(color);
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
