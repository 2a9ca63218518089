/*
 * Binds comment rows from item_comment_list. Each row sets the avatar image, member label,
 * nickname and content text of one CommentListBean.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.CommentListBean;

public class CommentListAdapter extends BaseQuickAdapter<CommentListBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable CommentListBean commentListBean) {

        // A null item returns early, so the recycled holder keeps showing whatever the previous
        // bind set.
        if(null==commentListBean){
            return;
        }

        ImageView ivHead= quickViewHolder.getView(R.id.iv_head);
        TextView tvMember= quickViewHolder.getView(R.id.tv_member);
        TextView ttNickname= quickViewHolder.getView(R.id.tv_nickname);
        TextView tvContent= quickViewHolder.getView(R.id.tv_content);


        // getAvatarUrl() is passed to setImageResource, so it must return a drawable resource id
        // here.
        ivHead.setImageResource(commentListBean.getAvatarUrl());
        tvMember.setText(commentListBean.getMemberLabel());
        ttNickname.setText(commentListBean.getNickname());
        tvContent.setText(commentListBean.getContent());

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_comment_list,viewGroup);
    }

}
