/*
 * Shows additive groups for a food item. Each row has a grade label, a colored count, and a nested
 * RecyclerView of the group's additives, driven by TjjChildAdapter. Each bind builds a fresh child
 * adapter and hands the fold button, with the nested list, to AdapterClickDispatcher.
 * toggleListVisibility flips that nested list between shown and gone.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.FoodDetailsEntity;

/**
 * 食材添加剂adapter
 */
public class TjjAdapter  extends BaseQuickAdapter<FoodDetailsEntity.TjjListBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FoodDetailsEntity.TjjListBean item) {
        holder.setText(R.id.txt_lable,item.getType());
        // The count text joins the mark, the number and "种", so a mark "含" and num 3 read "含3种".
        holder.setText(R.id.txt_num,item.getBiaoji()+item.getNum()+"种");
        // The count is colored by the group type, which here is the full label with its "级"
        // suffix.
        lableSetColorAndText((TextView) holder.findView(R.id.txt_num),item.getType());
        //添加子布局
        RecyclerView recyclerView = holder.getView(R.id.recyclview);
        // Binding always makes the nested list visible again, so a recycled row that had been
        // folded opens back up.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new child adapter and layout manager are made on every bind, so no child state carries
        // over between rows.
        BaseQuickAdapter<FoodDetailsEntity.TjjListBean.ListBean, QuickViewHolder> adapter = new TjjChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.submitList(item.getList());
        // The dispatcher gets this row's nested list and the value 2 from this adapter. YlAdapter
        // passes 3.
        holder.getView(R.id.btn_fold_close).setOnClickListener(new AdapterClickDispatcher(recyclerView,2));

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_ttj, parent);
    }

    /**
     * Matches the full grade strings, such as "A级" and "B-级". Any other string falls to black. A
     * null grade throws from the string switch.
     */
    private void lableSetColorAndText(TextView txt,String grade) {
        int color = 0;
        switch (grade){
            case "A级":
                color = R.color.green_primary_400;
                break;
            case "B级":
                color = R.color.green_light_400;
                break;
            case "C级":
                color = R.color.orange_red_400;
                break;
            case "D级":
                color = R.color.red_400;
                break;
            case "B-级":
                color = R.color.orange_400;
                break;
            default:
                color = R.color.black;
                break;
        }
        // The chosen value is a color resource id, so it is resolved through the context before
        // use.
        txt.setTextColor(getContext().getColor(color));
    }

    /**
     * Flips the list between GONE and VISIBLE. Any state other than GONE, including INVISIBLE,
     * becomes GONE.
     */
    private static void toggleVisibility(RecyclerView view, View buttonView) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void toggleListVisibility(RecyclerView list, View buttonView) {
        toggleVisibility(list, buttonView);
    }
}
