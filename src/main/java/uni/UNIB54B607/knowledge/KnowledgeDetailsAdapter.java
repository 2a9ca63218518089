/*
 * Binds KnowledgeDetailsBean items to grid cards with an image, title, shortened author and like
 * count. Each bind gives the image a random height, so cells in a staggered grid get uneven
 * heights.
 */
package uni.UNIB54B607.knowledge;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Random;

import uni.UNIB54B607.R;
import uni.UNIB54B607.utils.help.GlideTopRoundTransform;

public class KnowledgeDetailsAdapter extends BaseQuickAdapter<KnowledgeDetailsBean, QuickViewHolder> {

    /**
     * Bounds in dp, both inclusive, for the random image height.
     */
    private static final int MIN_IMAGE_HEIGHT = 189;
    private static final int MAX_IMAGE_HEIGHT = 220;
    private static final int MAX_AUTHOR_LENGTH = 6;

    /**
     * One Random per adapter. Heights are redrawn on every bind, so a recycled or re-bound card
     * can change height.
     */
    private final Random random = new Random();

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable KnowledgeDetailsBean item) {
        // A null item leaves the holder as it was, so a recycled view keeps the previous item's
        // content.
        if (item == null) return;

        Context context = quickViewHolder.itemView.getContext();
        ImageView ivImg = quickViewHolder.getView(R.id.iv_img);
        TextView tvTitle = quickViewHolder.getView(R.id.tv_title);
        TextView tvAuthor = quickViewHolder.getView(R.id.tv_author);
        TextView tvNum = quickViewHolder.getView(R.id.tv_num);

        setRandomImageHeight(ivImg, context);
        loadImage(ivImg, item.getImg(), context);
        tvTitle.setText(item.getTitle());
        tvAuthor.setText(dealResult(item.getAuthor()));
        // likeNum is a String, so setText shows it as text rather than treating it as a resource
        // ID.
        tvNum.setText(item.getLikeNum());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_kno_details, viewGroup);
    }

    private void setRandomImageHeight(ImageView ivImg, Context context) {
        // nextInt(32) gives 0 to 31, so heights range from 189 to 220 dp. At density 3.0, 200 dp
        // becomes 600 px.
        int heightDp = MIN_IMAGE_HEIGHT + random.nextInt(MAX_IMAGE_HEIGHT - MIN_IMAGE_HEIGHT + 1);
        int heightPx = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        ViewGroup.LayoutParams lp = ivImg.getLayoutParams();
        lp.height = heightPx;
        ivImg.setLayoutParams(lp);
    }

    private void loadImage(ImageView ivImg, String imgUrl, Context context) {
        // Memory and disk caching are both off, so every bind loads the image again. Center crop
        // runs before the top-corner rounding with radius 8.
        Glide.with(ivImg.getContext())
                .load(imgUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new GlideTopRoundTransform(context, 8)))
                .into(ivImg);
    }

    /**
     * Shortens authors longer than 6 characters to their first 6 plus "..."; an 8-character name
     * becomes 9 characters. null and short names pass through unchanged.
     */
    private String dealResult(String content) {
        if (content != null && content.length() > MAX_AUTHOR_LENGTH) {
            return content.substring(0, MAX_AUTHOR_LENGTH) + "...";
        }
        return content;
    }
}
