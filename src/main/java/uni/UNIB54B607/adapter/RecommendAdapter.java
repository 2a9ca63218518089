/*
 * Shows FavEntity rows with a title and a check image that appears only when the entity asks for a
 * selection radio. It uses the item_fav layout and a thin QuickViewHolder subclass.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.mine.entity.FavEntity;

public class RecommendAdapter extends
        BaseQuickAdapter<FavEntity, RecommendAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable FavEntity item) {
        ImageView imgCheck = holder.getView(R.id.btn_img_check);
        // item is dereferenced without a null check, so the list must not contain null entries.
        holder.setText(R.id.tv_title, item.getTitle());
        // GONE rather than INVISIBLE, so the row takes up no space for the check mark when
        // selection is off.
        imgCheck.setVisibility(item.isShowRadio()?View.VISIBLE:View.GONE);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(R.layout.item_fav, parent);
    }

    /**
     * Adds no state of its own. It only gives the adapter a named holder type built either from a
     * layout id or from an existing view.
     */
    public static class VH extends QuickViewHolder {
        public VH(int layoutResId, @NonNull ViewGroup parent) {
            super(layoutResId, parent);
        }

        public VH(@NonNull View view) {
            super(view);
        }
    }
}
