/*
 * Shows one collapsible group per entry of the tjj list. Each row gets a type label and a count,
 * and both are coloured by the exact grade text. The row also holds a nested vertical list, filled
 * from the entry's own list through TjjChildAdapter. Tapping the row's fold button hides or shows
 * that nested list. Every bind builds a fresh layout manager and child adapter, so rows share no
 * list state.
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

public class CameraTjjAdapter extends BaseQuickAdapter<CamerafoodDetailsEntitiy.TjjListBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CamerafoodDetailsEntitiy.TjjListBean tjjListBean) {
        quickViewHolder.setText(R.id.txt_lable,tjjListBean.getType());
        // The count text joins getBiaoji(), getNum() and the "种" suffix in that order, with no
        // separator between them.
        quickViewHolder.setText(R.id.txt_num,tjjListBean.getBiaoji()+tjjListBean.getNum()+"种");

        TextView textView=(TextView) quickViewHolder.findView(R.id.txt_lable);
        TextView textView1=(TextView) quickViewHolder.findView(R.id.txt_num);
        lableSetColorAndText(tjjListBean.getType(),textView,textView1);

        RecyclerView recyclerView=quickViewHolder.getView(R.id.recyclview);
        // The list is shown again on every bind because recycled holders can carry a list that an
        // earlier row folded. As a result, fold state is lost whenever a row is rebound.
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // A new child adapter per bind means the nested list is rebuilt from scratch each time the
        // row comes back into view.
        BaseQuickAdapter<FoodDetailsEntity.TjjListBean.ListBean,QuickViewHolder> rvadapter=new TjjChildAdapter();
        recyclerView.setAdapter(rvadapter);
        rvadapter.submitList(tjjListBean.getList());

        // The listener is re-registered on every bind. The fold state lives only in the nested
        // list's visibility, so no other bookkeeping is needed.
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
     * Maps the grade text to one colour and applies it to both the label and the count. Text
     * outside the five cases, such as "E级", keeps the black default. layouttext must not be null,
     * because switching on a null String throws NullPointerException.
     */
    private void lableSetColorAndText(String layouttext, TextView txt_lable, TextView txt_num){

        int colorID=R.color.black;
        switch (layouttext){
            case "A级":
                colorID=R.color.green_primary_400;
                break;
            case "B级":
                colorID=R.color.green_light_400;
                break;
            case "B-级":
                colorID=R.color.orange_400;
                break;
            case "C级":
                colorID=R.color.orange_red_400;
                break;
            case "D级":
                colorID=R.color.red_400;
                break;
        }
        txt_lable.setTextColor(getContext().getColor(colorID));
        txt_num.setTextColor(getContext().getColor(colorID));
    }

    /**
     * Flips only between GONE and VISIBLE. An INVISIBLE list is treated as shown and becomes GONE.
     */
    private static void toggleFold(RecyclerView rvItem, View btnFold){
        if(rvItem.getVisibility()==View.GONE){
            rvItem.setVisibility(View.VISIBLE);
        }else {
            rvItem.setVisibility(View.GONE);
        }

    }
}
