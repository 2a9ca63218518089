/*
 * Shows ingredient groups for a food item. Each row has a type label, a count in one fixed brown
 * color, and a nested RecyclerView of the group's entries driven by YlChildAdapter. It shares the
 * item_ttj row layout with TjjAdapter, and like it, reopens the nested list on each bind and hands
 * the fold button to AdapterClickDispatcher.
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

public class YlAdapter  extends BaseQuickAdapter<FoodDetailsEntity.SpylListBean, QuickViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FoodDetailsEntity.SpylListBean item) {
        holder.setText(R.id.txt_lable,item.getType());
        // The count is the number plus "种", so 4 reads "4种".
        holder.setText(R.id.txt_num,item.getNum()+"种");

        ((TextView) holder.findView(R.id.txt_num)).setTextColor(getContext().getColor(R.color.brown_dark_300));
        //添加子布局
        RecyclerView recyclerView = holder.getView(R.id.recyclview);
        // Binding resets the nested list to visible, so a folded row that is recycled shows its
        // list again.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new child adapter is made on every bind and filled from this group's list.
        BaseQuickAdapter<FoodDetailsEntity.SpylListBean.ListBeanX, QuickViewHolder> adapter = new YlChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.submitList(item.getList());
        // The dispatcher gets this row's nested list and the value 3 from this adapter, where
        // TjjAdapter passes 2.
        holder.getView(R.id.btn_fold_close).setOnClickListener(new AdapterClickDispatcher(recyclerView,3));

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_ttj, parent);
    }

    /**
     * Flips between GONE and VISIBLE. Any state other than GONE becomes GONE.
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
