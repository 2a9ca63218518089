/*
 * Binds daily task rows from item_day_task_layout: an icon, title, description, gold amount and an
 * action button. Flags on each DayTaskEntity decide whether the gold block and the button are
 * shown, and whether the button is enabled. A disabled button gets the default background and may
 * show alternative text. VH is a plain QuickViewHolder subclass used as the holder type.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.DayTaskEntity;

public class DayTaskAdapter extends BaseQuickAdapter<DayTaskEntity, DayTaskAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull DayTaskAdapter.VH quickViewHolder, int i, @Nullable DayTaskEntity dayTaskEntity) {
        ImageView ivIcon= quickViewHolder.getView(R.id.iv_icon);
        TextView tvTitle = quickViewHolder.getView(R.id.tv_title);
        TextView tvContent = quickViewHolder.getView(R.id.tv_content);
        TextView tvGlod= quickViewHolder.getView(R.id.tv_glod);

        // getIcon() is used as a drawable resource id.
        ivIcon.setImageResource(dayTaskEntity.getIcon());
        tvTitle .setText(dayTaskEntity.getTitle());
        tvContent.setText(dayTaskEntity.getContent());
        tvGlod.setText(dayTaskEntity.getGold());
        // Both branches set visibility, so recycled rows do not keep the previous task's gold
        // block state.
        if(dayTaskEntity.isShowGold()){
            quickViewHolder.getView(R.id.ll_gold_div).setVisibility(View.VISIBLE);
        }else {
            quickViewHolder.getView(R.id.ll_gold_div).setVisibility(View.GONE);
        }
        TextView tvBtn = quickViewHolder.getView(R.id.tv_btn);
        // The normal button text is set first so that the disabled branch below can replace it.
        tvBtn.setText(dayTaskEntity.getBtnContent());
        if(dayTaskEntity.isShowBtn()){
            tvBtn.setVisibility(View.VISIBLE);
        }else {
            tvBtn.setVisibility(View.GONE);
        }
        // Clickability and background change together: enabled rows use the selector background,
        // and disabled rows use the fixed default background.
        if(dayTaskEntity.isEnabled()){
            tvBtn.setEnabled(true);
            tvBtn.setBackgroundResource(R.drawable.round10_green_btn_selector);

        }else {
            tvBtn.setEnabled(false);
            tvBtn.setBackgroundResource(R.drawable.round10_green_btn_default);
            // The alternative text is used only when it is non-empty. Otherwise the
            // getBtnContent() text set above stays; for example, a disabled task with no
            // alternative keeps its normal label.
            if (!TextUtils.isEmpty(dayTaskEntity.getNonClickableContnet()))
            tvBtn.setText(dayTaskEntity.getNonClickableContnet());

        }



    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new VH(R.layout.item_day_task_layout,viewGroup);

    }
    /**
     * Both constructors just forward to QuickViewHolder. onCreateViewHolder uses the layout-id
     * one.
     */
    public static class VH extends QuickViewHolder {
        public VH(int i, @NonNull ViewGroup viewGroup) {
            super(i, viewGroup);
        }

        public VH(@NonNull View view) {
            super(view);
        }
    }
}
