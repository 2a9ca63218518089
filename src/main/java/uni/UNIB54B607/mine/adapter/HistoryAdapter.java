/*
 * Shows browsing history grouped by date. Each outer row holds a date label, a nested RecyclerView
 * filled by a fresh HistoryChildAdapter with that date's entries, a check icon, and a trailing
 * view shown only on the last row. Taps on child items are routed by their types code: type "1"
 * goes back to the host through onChildFood, while types "2" to "4" open EncyclopediaInfoActivity
 * with a type key and an id. Check-icon taps and child callbacks reach the host through one
 * OnViewClickListener. That listener must be set before any child callback fires, because those
 * paths call it without a null check.
 */
package uni.UNIB54B607.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.mine.entity.HistoryChildEntity;
import uni.UNIB54B607.mine.entity.HistoryEntity;

public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity, HistoryAdapter.VH> {

    /**
     * This field holds only the child adapter created by the most recent bind. Each bind replaces
     * it, so it does not belong to any particular row.
     */
    private HistoryChildAdapter historyChildAdapter;
    @Override
    public void onBindViewHolder(@NonNull VH vh, @SuppressLint("RecyclerView") int poistion, @Nullable HistoryEntity historyEntity) {
        vh.setText(R.id.txt_time, historyEntity.getDate());
        vh.getView(R.id.txt_time).setOnClickListener(v -> handleEmptyClick(v));
        RecyclerView recyclerView = vh.getView(R.id.recyclview);
        // A new layout manager and child adapter are made on every bind, so nothing from a
        // recycled row's inner list carries over.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyChildAdapter = new HistoryChildAdapter();
        recyclerView.setAdapter(historyChildAdapter);
        // The group's own data list becomes the child list, and the child listeners are wired
        // after it is submitted.
        historyChildAdapter.submitList(historyEntity.getData());
        // Child callbacks carry no position of their own, so the group's bind-time position goes
        // to onChildViewMonitor. mOnViewClickListener must be non-null by then.
        historyChildAdapter.setOnViewChildClickListener(new HistoryChildAdapter.OnViewChildClickListener() {
            @Override
            public void onChildViewClick() {
                mOnViewClickListener.onChildViewMonitor(poistion);
            }
        });
        // position here is the index within the child list, not the outer poistion.
        historyChildAdapter.setOnItemClickListener(( adapter1, view, position) -> {
            Context context = getContext();
            Intent intent;
            Bundle bundle;
            // getTypes() must be non-null. Type "1" is the only type handed to the host, which
            // receives goods_id instead of an activity being started. A code outside "1" to "4"
            // does nothing.
            if(((HistoryChildEntity)adapter1.getItem(position)).getTypes().equals("1")){
                mOnViewClickListener.onChildFood(((HistoryChildEntity)adapter1.getItem(position)).getGoods_id());

            }
            // 步骤2：字符串--->Bundle
            else if(((HistoryChildEntity)adapter1.getItem(position)).getTypes().equals("2")){
                bundle = new Bundle();
                bundle.putString("lore_key_type","additive");
                // Additives are keyed by china_name, while types "3" and "4" are keyed by
                // goods_id.
                bundle.putString("lore_key_ID",((HistoryChildEntity)adapter1.getItem(position)).getChina_name());
                // 步骤3：通过Intent.putExtras（）传输Bundle数据
                intent = new Intent(context, EncyclopediaInfoActivity.class);
                intent.putExtras(bundle);
                // 步骤4：启动intent对应的Activity
                context.startActivity(intent,bundle);
            }else if(((HistoryChildEntity)adapter1.getItem(position)).getTypes().equals("3")){
                bundle = new Bundle();
                // The intent has the same shape as type "2"; only the type key food_ingredient and
                // the id taken from goods_id differ.
                bundle.putString("lore_key_type","food_ingredient");
                bundle.putString("lore_key_ID",((HistoryChildEntity)adapter1.getItem(position)).getGoods_id());
                // 步骤3：通过Intent.putExtras（）传输Bundle数据
                intent = new Intent(context, EncyclopediaInfoActivity.class);
                intent.putExtras(bundle);
                // 步骤4：启动intent对应的Activity
                context.startActivity(intent,bundle);
            }else if(((HistoryChildEntity)adapter1.getItem(position)).getTypes().equals("4")){
                bundle = new Bundle();
                bundle.putString("lore_key_type","flavor");
                // The flavor type follows the same pattern, again keyed by goods_id.
                bundle.putString("lore_key_ID",((HistoryChildEntity)adapter1.getItem(position)).getGoods_id());
                // 步骤3：通过Intent.putExtras（）传输Bundle数据
                intent = new Intent(context, EncyclopediaInfoActivity.class);
                intent.putExtras(bundle);
                // 步骤4：启动intent对应的Activity
                context.startActivity(intent,bundle);
            }

        });

        ImageView btn_img_check =  vh.getView(R.id.btn_img_check);
        btn_img_check.setVisibility(historyEntity.isShowRadio()?View.VISIBLE:View.GONE);

        // This is the index of the last group. For example, with five groups size is 4, so only
        // the row bound at position 4 shows the trailing view.
        int size = getItems().size() -1 ;
        View view = vh.getView(R.id.view);
        if (poistion == size) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        btn_img_check.setImageResource(!historyEntity.isSelect() ?
                R.mipmap.icon_login_default : R.mipmap.icon_login_sel);
        // Reports the outer position of the group whose check icon was tapped.
        btn_img_check.setOnClickListener(v -> dispatchViewClick(poistion, v));
    }

    /**
     * Static pass-through to handleEmptyClick for callers outside the adapter.
     */
    public static void relayEmptyClick(View view) { handleEmptyClick(view); }

    // Clicks on the date label do nothing
    private static void handleEmptyClick(View view) {
    }

    private OnViewClickListener mOnViewClickListener;

    /**
     * Check-icon taps are dropped when no listener is set, unlike the child callbacks, which call
     * the listener directly.
     */
    private void dispatchViewClick(int position, View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(position);
        }
    }
    /**
     * Each group's showRadio flag is inverted separately, then every row is redrawn. The redraw
     * also recreates each child adapter.
     */
    public void isShow(List<HistoryEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setShowRadio(!dataList.get(i).isShowRadio());
        }
        notifyDataSetChanged();
    }
    /**
     * Redraws every group row, so each child list shows its current check states.
     */
    public void selectAllChild() {
        notifyDataSetChanged();
    }
    /**
     * One listener receives all three callbacks, and setting a new one replaces it.
     */
    public void setOnViewClickListener(OnViewClickListener listener_) {
        mOnViewClickListener = listener_;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Every group row uses the item_history layout.
        return new VH(R.layout.item_history, viewGroup);
    }

    public static class VH extends QuickViewHolder {
        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }

        public VH(@NonNull View view) {
            super(view);
        }
    }

    /**
     * onViewClick gets the outer position of a check-icon tap. onChildViewMonitor gets the outer
     * position when the child adapter fires onChildViewClick. onChildFood gets the goods id of a
     * type "1" item.
     */
    public interface OnViewClickListener {
        void onViewClick(int postion);
        void onChildViewMonitor(int postion);
        void onChildFood(String id);
    }





}
