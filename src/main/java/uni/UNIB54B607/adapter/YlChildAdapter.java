/*
 * Binds each row of a food's ingredient sub-list: the ingredient name, a wrapping row of grade
 * labels built from the item's label strings, a divider that is hidden on the last row, and a
 * doubt button that opens the encyclopedia entry for that ingredient. onBindViewHolder runs both
 * private helpers for every row, and the items come from the list that BaseQuickAdapter holds.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.ui.OtherGradeLabelView;

public class YlChildAdapter extends BaseQuickAdapter<FoodDetailsEntity.SpylListBean.ListBeanX, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable FoodDetailsEntity.SpylListBean.ListBeanX y) {
        FlexboxLayout flexboxLayout=quickViewHolder.getView(R.id.flexbox_layout);
        // Rows are recycled, so the labels of the previously bound item must be removed before new
        // ones are added, or they would pile up.
        flexboxLayout.removeAllViews();
        setFlexbox(y,flexboxLayout);
        // Only the last position hides its divider: with 3 items, positions 0 and 1 show the line
        // and position 2 hides it.
        quickViewHolder.getView(R.id.line).setVisibility(i==getItems().size()-1?View.GONE:View.VISIBLE);
        quickViewHolder.setText(R.id.txt_title,y.getChina_name());
        // The listener captures this row's item, so binding a recycled row again replaces it with
        // a listener for the new item.
        quickViewHolder.findView(R.id.btn_doubt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEncyclopediaInfo(y,v);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_child_yl,viewGroup);
    }

    private void openEncyclopediaInfo(FoodDetailsEntity.SpylListBean.ListBeanX listBeanX, View v){
        Bundle bundle=new Bundle();
        // The encyclopedia screen uses the type key and the ingredient id to know which record to
        // load.
        bundle.putString("lore_key_type","food_ingredient");
        bundle.putString("lore_key_ID",listBeanX.getId());
        Intent intent = new Intent(getContext(), EncyclopediaInfoActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent, bundle);
    }

    private void setFlexbox(@NonNull FoodDetailsEntity.SpylListBean.ListBeanX listBeanX, FlexboxLayout flexboxLayout){
        // One wrap-content params object is used for every label, so each label sizes to its text
        // and the flexbox wraps them onto new lines as the row fills.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
        );
        List<String> labelList=listBeanX.getLabel();
        // A null label list leaves the row without labels, because the layout was already emptied;
        // an empty list has the same result.
        if(null!=labelList){
            for (String mytext:labelList){
                OtherGradeLabelView myLabel;

                myLabel =(new OtherGradeLabelView(getContext()));

                myLabel.setLabelText(mytext);
                myLabel.setLayoutParams(params);
                flexboxLayout.addView(myLabel);
            }

        }

    }

}
