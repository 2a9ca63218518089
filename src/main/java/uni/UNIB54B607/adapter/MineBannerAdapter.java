/*
 * Feeds a banner RecyclerView with a fixed set of drawable images, repeated many times over so the
 * list seems to loop. The item count is the image count times MULTIPLIER, and each position maps
 * back to an image by remainder. Views come from item_mem_list, and each one holds a single
 * ImageView.
 */
package uni.UNIB54B607.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNIB54B607.R;

public class MineBannerAdapter extends RecyclerView.Adapter<MineBannerAdapter.ViewHolder> {

    private int[] imageResIds; // 存储 drawable 资源 ID
    private OnItemClickListener onItemClickListener; // 点击监听器
    private Context context;
    /**
     * Sets how many times the image set repeats in the reported item count.
     */
    private static final int MULTIPLIER = 1000; // 乘以 1000

    public MineBannerAdapter(int[] imageResIds,Context context) {
        this.imageResIds = imageResIds;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mem_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Wraps any position onto the image array. With 3 images, position 1004 gives 1004 % 3 =
        // 2, which is the third image.
        int imageResId = imageResIds[position % imageResIds.length];
        holder.ivIcon.setImageResource(imageResId);
    }

    @Override
    public int getItemCount() {
        // With 3 images this reports 3000 items. An empty array reports 0, so onBindViewHolder is
        // never reached and the remainder never divides by zero.
        return imageResIds.length * MULTIPLIER ;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ima);
        }
    }

    // 设置点击事件监听器
    public interface OnItemClickListener {
        /**
         * Carries the image value and its adapter position to whoever handles the click.
         */
        void onItemClick(int img, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
