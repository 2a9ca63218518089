/*
 * Shows the additives inside one group. Each row has a title, up to two grade-colored labels laid
 * out in a FlexboxLayout, and a divider on every row but the last. Tapping a row opens
 * EncyclopediaInfoActivity for that additive, going through handleItemClick and then
 * openEncyclopediaInfo.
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
import uni.UNIB54B607.base.BaseGradeLabelView;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.ui.AGradeLabelView;
import uni.UNIB54B607.ui.BGradeLabelView;
import uni.UNIB54B607.ui.BMinusGradeLabelView;
import uni.UNIB54B607.ui.CGradeLabelView;
import uni.UNIB54B607.ui.DGradeLabelView;
import uni.UNIB54B607.ui.OtherGradeLabelView;

/**
 * 食材添加剂adapter
 */
public class TjjChildAdapter extends BaseQuickAdapter<FoodDetailsEntity.TjjListBean.ListBean, QuickViewHolder> {

    // 条目点击时由监听器调用
    public static void handleItemClick(TjjChildAdapter adapter, FoodDetailsEntity.TjjListBean.ListBean item, View view) {
        // Delegates to the private method, so the click lambda and any outside caller share one
        // path.
        adapter.openEncyclopediaInfo(item, view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FoodDetailsEntity.TjjListBean.ListBean item) {
        FlexboxLayout flexboxLayout = holder.getView(R.id.flexbox_layout);
        // Recycled holders still hold the labels from their last item, so they are cleared before
        // new ones are added.
        flexboxLayout.removeAllViews();
        setFlexbox(item,flexboxLayout);
        // The divider is hidden only on the last position of the current list.
        holder.getView(R.id.line).setVisibility(position == getItems().size() - 1 ? View.GONE:View.VISIBLE);
        holder.setText(R.id.txt_title,item.getChina_name());
        // The lambda captures this bind's item, so a recycled view opens whichever item it was
        // bound to most recently.
        holder.itemView.setOnClickListener(
                v -> handleItemClick(this, item, v));
    }
    /**
     * Builds a bundle with type "additive" and the additive's Chinese name as the id, and starts
     * the activity from the adapter's context.
     */
    private void openEncyclopediaInfo(FoodDetailsEntity.TjjListBean.ListBean item,View view) {
        Bundle bundle = new Bundle();
        bundle.putString("lore_key_type","additive");
        bundle.putString("lore_key_ID", item.getChina_name());
        Intent intent = new Intent(getContext(), EncyclopediaInfoActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent, bundle);
    }
    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_child_tjj, parent);
    }

    /**
     * Adds one label per mark, stopping after two. With marks [x, y, z], only x and y are shown. A
     * null mark list adds nothing.
     */
    private void setFlexbox(@NonNull FoodDetailsEntity.TjjListBean.ListBean item,FlexboxLayout flexboxLayout) {
        final FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String type = item.getType();
        List<String> biaoji = item.getBiaoji();
        // Returns before the type is read, so a null type only matters when marks exist.
        if (biaoji == null) return;
        for (int i = 0; i < biaoji.size(); i++) {
            // Caps the labels at two by leaving the method once the third index is reached.
            if (i == 2)return;
            String content = biaoji.get(i);
            BaseGradeLabelView label;
            // Uses bare grade letters with no "级" suffix, unlike the parent adapter. An unknown
            // type gets OtherGradeLabelView. A null type throws from the string switch.
            switch (type) {
                case "A":
                    label = new AGradeLabelView(getContext());
                    break;
                case "B":
                    label = new BGradeLabelView(getContext());
                    break;
                case "B-":
                    label = new BMinusGradeLabelView(getContext());
                    break;
                case "C":
                    label = new CGradeLabelView(getContext());
                    break;
                case "D":
                    label = new DGradeLabelView(getContext());
                    break;
                default:
                    label = new OtherGradeLabelView(getContext());
                    break;
            }
            label.setLabelText(content);
            // One LayoutParams instance is shared by every label added in this call.
            label.setLayoutParams(lp);
            flexboxLayout.addView(label);
        }
    }
}
