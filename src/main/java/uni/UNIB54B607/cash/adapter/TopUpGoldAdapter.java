/*
 * Backs a plain adapter-view list of top-up packages, each showing a coin amount and a price, and
 * tracks one selected row by index. performItemClick is the static entry that turns a row click
 * into handleItemClick, which moves the selection, redraws the list and then passes the chosen
 * entity to the registered OnItemClick. Selection is only a position, so setData does not reset it
 * when the list is swapped.
 */
package uni.UNIB54B607.cash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uni.UNIB54B607.R;
import uni.UNIB54B607.adapter.ObjectClickDispatcher;
import uni.UNIB54B607.cash.entity.TopUpGoldEntity;

public class TopUpGoldAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<TopUpGoldEntity> topUpGoldEntities = new ArrayList<>();
    /**
     * Starts at 0, so the first package is highlighted before any click; an index past the end of
     * new data matches no row.
     */
    private int selectedPosition = 0;
    private OnItemClick mOnItemClick;

    // Entry point used by the shared click dispatcher
    public static void performItemClick(TopUpGoldAdapter adapter, int position, View v) {
        adapter.handleItemClick(position, v);
    }

    public TopUpGoldAdapter(Context context) {
        this.context = context;
        initData();
    }

    private void initData() {
    }

    @Override
    public int getCount() {
        return topUpGoldEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return topUpGoldEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is made once per inflated row and reused through the view tag, so each bind
        // only sets texts, colors and background.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_top_up_gold, parent, false);
            holder = new ViewHolder();
            holder.tvGoldAmount = convertView.findViewById(R.id.txt_gold);
            holder.tvPrice = convertView.findViewById(R.id.txt_money);
            holder.container = convertView.findViewById(R.id.btn_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TopUpGoldEntity item = topUpGoldEntities.get(position);
        holder.tvGoldAmount.setText(item.getGold() + "健康币");
        holder.tvPrice.setText(item.getMoney());

        if (position == selectedPosition) {
            holder.container.setBackground(context.getDrawable(R.drawable.shshape_stroke_solid_top_up_sel));
            holder.tvGoldAmount.setTextColor(context.getResources().getColor(R.color.green_primary_400));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.green_primary_300));
        } else {
            holder.container.setBackground(context.getDrawable(R.drawable.shshape_stroke_solid_cash_default));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.brown_dark_400));
            holder.tvGoldAmount.setTextColor(context.getResources().getColor(R.color.brown_dark_400));
        }

        // A new listener is set on every bind so the captured position matches the row the
        // recycled view now shows.
        convertView.setOnClickListener(new ObjectClickDispatcher(this,position,1));
        return convertView;
    }

    public void setData(ArrayList<TopUpGoldEntity> entities) {
        // When a different list is passed, the old list object is emptied before the field points
        // at the new one; the adapter then holds the caller's list itself, not a copy.
        if (topUpGoldEntities != entities) {
            topUpGoldEntities.clear();
        }
        topUpGoldEntities=entities;
        notifyDataSetChanged();
    }

    private void handleItemClick(int position, View v) {
        setSelectedPosition(position);
        if (mOnItemClick != null) {
            mOnItemClick.itemCallBack(topUpGoldEntities.get(position));
        }
    }

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 刷新列表以更新选中状态
    }

    public static class ViewHolder {
        TextView tvGoldAmount;
        TextView tvPrice;
        View container;
    }

    public interface OnItemClick {
        void itemCallBack(TopUpGoldEntity topUpGoldEntity);
    }
}
