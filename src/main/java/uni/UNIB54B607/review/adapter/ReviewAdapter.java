/*
 * Binds review entries to rows of the item_review layout, showing each entry's image, title and
 * creation time along with a status badge. The base adapter gets a row holder from
 * onCreateViewHolder and passes it back to onBindViewHolder with the entry for that position. The
 * entry's status string chooses the badge's colours and text, and decides whether the second,
 * reason line is shown.
 */
package uni.UNIB54B607.review.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import uni.UNIB54B607.R;
import uni.UNIB54B607.entity.ReviewEntity;
import uni.UNIB54B607.ui.ShapeTextView;
import uni.app.utils.ImageLoaderUtil;

/**
 * The VH type argument lets the base adapter pass the holder created in onCreateViewHolder
 * straight back into onBindViewHolder without a cast.
 */
public class ReviewAdapter extends BaseQuickAdapter<ReviewEntity, ReviewAdapter.VH> {
    public ReviewAdapter() {

    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ReviewEntity item) {
        TextView txt_title = holder.getView(R.id.txt_title);
        ImageView imgFood = holder.getView(R.id.img_food);
        ShapeTextView txt_status = holder.getView(R.id.txt_status);
        ShapeTextView txt_reason = holder.getView(R.id.txt_reason);
        TextView txt_time = holder.getView(R.id.txt_time);

        // Loads the first image through the cached loader, with img_def as the placeholder.
        ImageLoaderUtil.loadCacheImg(imgFood, item.getImg1(), R.mipmap.img_def);
        txt_title.setText(item.getTitle());
        txt_time.setText(item.getCreate_time());
        txt_reason.setVisibility(View.GONE);

        // Status "1" shows a grey badge with brown text and no reason line.
        if (item.getStatus().equals("1")) {
            txt_status.setBackgroundColor(getContext().getColor(R.color.bg_grey));
            txt_status.setText("已进入审核");
            txt_status.setTextColor(getContext().getColor(R.color.brown_dark_200));
        } else if (item.getStatus().equals("2")) {
            txt_reason.setVisibility(View.VISIBLE);
            txt_status.setBackgroundColor(getContext().getColor(R.color.color_1a22c87f));
            txt_reason.setBackgroundColor(getContext().getColor(R.color.color_1a22c87f));
            txt_status.setText("审核通过");
            txt_status.setTextColor(getContext().getColor(R.color.green_dark_400));
            txt_reason.setTextColor(getContext().getColor(R.color.green_dark_400));
            txt_reason.setText("  恭喜！任务审核通过，您已获得 1000金币！");
        } else if (item.getStatus().equals("3")) {
            txt_status.setBackgroundColor(getContext().getColor(R.color.color_1afa3c32));
            txt_reason.setBackgroundColor(getContext().getColor(R.color.color_1afa3c32));
            txt_status.setText("审核被拒绝");
            txt_reason.setText(item.getReason());
            txt_status.setTextColor(getContext().getColor(R.color.red_400));
            txt_reason.setTextColor(getContext().getColor(R.color.red_400));
            txt_reason.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item_review layout, so viewType is ignored.
        return new VH(R.layout.item_review, parent);
    }

    /**
     * A thin holder: the layout-id constructor inflates the layout into the parent, and the View
     * constructor wraps a view that already exists.
     */
    public static class VH extends QuickViewHolder {
        public VH(int layoutId, @NonNull ViewGroup parent) {
            super(layoutId, parent);
        }

        public VH(@NonNull View itemView) {
            super(itemView);

        }

    }

}
