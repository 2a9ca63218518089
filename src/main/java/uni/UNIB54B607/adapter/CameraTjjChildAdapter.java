/*
 * Binds the inner rows of the additive groups. Each row shows a name, a wrap of grade-styled tag
 * labels and a divider. Its question button opens EncyclopediaInfoActivity for that entry. The
 * label style is chosen from the entry's type text, and one label view is created per string in
 * its biaoji list.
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
import uni.UNIB54B607.entity.CamerafoodDetailsEntitiy;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.ui.AGradeLabelView;
import uni.UNIB54B607.ui.BGradeLabelView;
import uni.UNIB54B607.ui.BMinusGradeLabelView;
import uni.UNIB54B607.ui.CGradeLabelView;
import uni.UNIB54B607.ui.DGradeLabelView;
import uni.UNIB54B607.ui.OtherGradeLabelView;

public class CameraTjjChildAdapter extends BaseQuickAdapter<CamerafoodDetailsEntitiy.TjjListBean.ListBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CamerafoodDetailsEntitiy.TjjListBean.ListBean tjjListBean) {
        FlexboxLayout flexboxLayout=quickViewHolder.getView(R.id.flexbox_layout);
        // Clearing first stops labels from an earlier bind piling up in a recycled holder.
        flexboxLayout.removeAllViews();
        setFlexbox(tjjListBean,flexboxLayout);
        // The divider is hidden only on the row at the current last index. For example, with 4
        // items, only position 3 hides its line, so the group ends without a trailing divider.
        quickViewHolder.getView(R.id.line).setVisibility(i==getItems().size()-1?View.GONE:View.VISIBLE);
        quickViewHolder.setText(R.id.txt_title,tjjListBean.getChina_name());
        // The listener is replaced on every bind, so it always opens the entry most recently bound
        // to this holder.
        quickViewHolder.findView(R.id.btn_doubt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEncyclopediaInfo(tjjListBean,v);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_child_tjj,viewGroup);
    }

    /**
     * Sends the type "additive" with the getChina_name() value as the lookup key. The same bundle
     * is put into the intent extras and is also passed to startActivity as its second argument.
     */
    private void openEncyclopediaInfo(CamerafoodDetailsEntitiy.TjjListBean.ListBean listBean, View v){
        Bundle bundle=new Bundle();
        bundle.putString("lore_key_type","additive");
        bundle.putString("lore_key_ID",listBean.getChina_name());
        Intent intent = new Intent(getContext(), EncyclopediaInfoActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent, bundle);
    }

    private void setFlexbox(@NonNull CamerafoodDetailsEntitiy.TjjListBean.ListBean listBean,FlexboxLayout flexboxLayout){
        // One LayoutParams instance is shared by every label added in this call.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
        );
        // type is read once and then switched on for each label. A null type throws only when the
        // biaoji list has at least one item, because the switch never runs otherwise.
        String type=listBean.getType();
        List<String> biaojiList=listBean.getBiaoji();
        // A null biaoji list leaves the flexbox empty, the same as an empty list.
        if(null!=biaojiList){
            for (String mytext:biaojiList){
                BaseGradeLabelView myLabel;

                // An exact match on "A", "B", "B-", "C" or "D" picks that grade's view. "E" and
                // any other text fall through to OtherGradeLabelView.
                switch (type){
                    case "A":
                        myLabel = new AGradeLabelView(getContext());
                        break;
                    case "B":
                        myLabel = new BGradeLabelView(getContext());
                        break;
                    case "B-":
                        myLabel = new BMinusGradeLabelView(getContext());
                        break;
                    case "C":
                        myLabel = new CGradeLabelView(getContext());
                        break;
                    case "D":
                        myLabel = new DGradeLabelView(getContext());
                        break;
                    case "E":
                        myLabel =(new OtherGradeLabelView(getContext()));
                        break;
                    default:
                        myLabel =(new OtherGradeLabelView(getContext()));
                        break;
                }
                myLabel.setLabelText(mytext);
                myLabel.setLayoutParams(params);
                flexboxLayout.addView(myLabel);
            }

        }

    }

}
