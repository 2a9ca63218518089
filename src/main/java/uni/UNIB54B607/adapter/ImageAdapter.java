/*
 * Feeds a youth Banner with drawable resource ids. Each page is a full-size ImageView built in
 * code without a layout file. Binding sets the page's resource id on that view.
 */
package uni.UNIB54B607.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ImageAdapter  extends com.youth.banner.adapter.BannerAdapter<Integer, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<Integer> list) {
        super(list);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the overflow instead of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer resId, int position, int size) {
        holder.imageView.setImageResource(resId);
    }

    /**
     * Holds the ImageView that is itself the item view, so binding needs no findViewById lookup.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
