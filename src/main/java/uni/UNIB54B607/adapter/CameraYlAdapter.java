/*
 * Shows one collapsible group per entry of the spyl list. Each row gets a type label and a count
 * with the "种" suffix, tinted a fixed brown. It also holds a nested vertical list, filled from the
 * entry's list through YlChildAdapter. The fold button toggles that nested list between shown and
 * gone. It reuses the item_ttj row layout that CameraTjjAdapter also inflates.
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
import uni.UNIB54B607.entity.CamerafoodDetailsEntitiy;
import uni.UNIB54B607.entity.FoodDetailsEntity;

public class CameraYlAdapter extends BaseQuickAdapter<CamerafoodDetailsEntitiy.SpylListBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CamerafoodDetailsEntitiy.SpylListBean spylListBean) {
        quickViewHolder.setText(R.id.txt_lable,spylListBean.getType());
        quickViewHolder.setText(R.id.txt_num,spylListBean.getNum()+"种");
        TextView txt_num=quickViewHolder.findView(R.id.txt_num);
        // Only the count is tinted, whatever the type, so the label keeps the colour from its
        // layout.
        txt_num.setTextColor(getContext().getColor(R.color.brown_dark_300));

        RecyclerView recyclerView=quickViewHolder.getView(R.id.recyclview);
        // Shown again on every bind so a recycled holder does not inherit a group folded in
        // another row. As a result, fold state is lost on rebind.
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        BaseQuickAdapter<FoodDetailsEntity.SpylListBean.ListBeanX,QuickViewHolder> rvadapter=new YlChildAdapter();
        recyclerView.setAdapter(rvadapter);
        rvadapter.submitList(spylListBean.getList());

        quickViewHolder.getView(R.id.btn_fold_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFold(recyclerView,view);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_ttj,viewGroup);
    }

    /**
     * Toggles only between GONE and VISIBLE. An INVISIBLE list counts as shown and becomes GONE.
     */
    private static void toggleFold(RecyclerView rvItem, View btnFold){
        if(rvItem.getVisibility()==View.GONE){
            rvItem.setVisibility(View.VISIBLE);
        }else {
            rvItem.setVisibility(View.GONE);
        }

    }
}
