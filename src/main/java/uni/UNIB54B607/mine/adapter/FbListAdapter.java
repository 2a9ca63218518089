/*
 * Renders feedback entries into item_fb_list rows. Each row shows up to three attached images as
 * rounded thumbnails, the submitted text and date, and a status label whose color and reply
 * section depend on whether the status equals "1". Tapping a thumbnail opens
 * DialogSImageZoomActivity with the image at the matching index. A size check makes a tap on an
 * empty slot do nothing. The static relay methods let outside code call those same private zoom
 * handlers on a given adapter.
 */
package uni.UNIB54B607.mine.adapter;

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
import uni.UNIB54B607.activity.DialogSImageZoomActivity;
import uni.UNIB54B607.mine.entity.FbListEntity;
import uni.app.utils.ImageLoaderUtil;

public class FbListAdapter extends BaseQuickAdapter<FbListEntity, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder vh, int position, @Nullable FbListEntity fblistEntity) {
        View layout_isshow =  vh.getView(R.id.layout_isshow);;
        TextView txt_status =  vh.getView(R.id.txt_status);
        ImageView imgage_one = (ImageView) vh.getView(R.id.img1);
        ImageView imgage_two = (ImageView) vh.getView(R.id.img2);
        ImageView imgage_three = (ImageView) vh.getView(R.id.img3);

        // All three images are cleared first because row views are reused. Without this, a row
        // with fewer images could keep thumbnails from the row bound before it.
        imgage_one.setImageResource(0);
        imgage_two.setImageResource(0);
        imgage_three.setImageResource(0);
        // Images load only when the list holds exactly 1, 2 or 3 entries, with corner radius 12
        // and img_def as the placeholder. A null or empty list skips loading, and four or more
        // entries leave all three slots blank.
        if (fblistEntity.getImg() != null && fblistEntity.getImg().size() > 0) {
            if (fblistEntity.getImg().size() == 1) {
                ImageLoaderUtil.loadRoundImg( imgage_one, fblistEntity.getImg().get(0),12, R.mipmap.img_def);
            }
            if (fblistEntity.getImg().size() == 2) {
                ImageLoaderUtil.loadRoundImg( imgage_one, fblistEntity.getImg().get(0),12, R.mipmap.img_def);
                ImageLoaderUtil.loadRoundImg( imgage_two, fblistEntity.getImg().get(1),12, R.mipmap.img_def);
            }
            if (fblistEntity.getImg().size() == 3) {
                ImageLoaderUtil.loadRoundImg( imgage_one, fblistEntity.getImg().get(0),12, R.mipmap.img_def);
                ImageLoaderUtil.loadRoundImg( imgage_two, fblistEntity.getImg().get(1),12, R.mipmap.img_def);
                ImageLoaderUtil.loadRoundImg( imgage_three, fblistEntity.getImg().get(2),12, R.mipmap.img_def);
            }
        }


        // Listeners are set on all three slots, even empty ones. The show methods check the list
        // size first, so a tap on the third slot of a two-image entry does nothing.
        imgage_one.setOnClickListener(v -> showFirstImage(fblistEntity, v));
        imgage_two.setOnClickListener(v -> showSecondImage(fblistEntity, v));
        imgage_three.setOnClickListener(v -> showThirdImage(fblistEntity, v));
        vh.setText(R.id.txt_reply_content, fblistEntity.getReply_content());
        vh.setText(R.id.txt_reply_date, fblistEntity.getReply_date());

        // getStatus() must be non-null here. "1" counts as replied, and any other value is treated
        // as pending.
        if (fblistEntity.getStatus().equals("1")) {
            // A replied entry shows its reply section with content and date, and the status text
            // turns brown.
            layout_isshow.setVisibility(View.VISIBLE);
            vh.setText(R.id.txt_reply_content, fblistEntity.getReply_content());
            vh.setText(R.id.txt_reply_date, fblistEntity.getReply_date());
            txt_status.setTextColor(getContext().getColor(R.color.brown_dark_200));

        }else {
            // The section is hidden and its reply texts are also blanked, so a reused view does
            // not carry another row's reply. The status text turns red.
            layout_isshow.setVisibility(View.GONE);
            vh.setText(R.id.txt_reply_content, "");
            vh.setText(R.id.txt_reply_date, "");
            txt_status.setTextColor(getContext().getColor(R.color.red_400));

        }

        // The same "1" test picks between the replied and pending labels.
        vh.setText(R.id.txt_status, fblistEntity.getStatus().equals("1") ? "已回复" : "待答复");
        vh.setText(R.id.txt_title, fblistEntity.getContent());
        vh.setText(R.id.txt_submit_date, fblistEntity.getDate());
    }
    /**
     * This static entry runs showFirstImage on a given adapter, so code without access to the
     * private method can open the zoom.
     */
    static void relayZoomFirst(FbListAdapter adapter, FbListEntity entity, View view) { adapter.showFirstImage(entity, view); }

    /**
     * Both checks must pass: the list must be non-null and hold at least one entry. A null or
     * empty list returns silently.
     */
    private void showFirstImage(FbListEntity entity, View view) {
        if(entity.getImg()!=null&&entity.getImg().size()>0)
        if(entity.getImg().size()>=1){
            DialogSImageZoomActivity.launch(getContext(), entity.getImg().get(0));
        }
    }
    static void relayZoomSecond(FbListAdapter adapter, FbListEntity entity, View view) { adapter.showSecondImage(entity, view); }

    /**
     * At least two images are required. Tapping the second slot of a one-image entry does nothing.
     */
    private void showSecondImage(FbListEntity entity, View view) {
        if(entity.getImg()!=null&&entity.getImg().size()>0)
        if(entity.getImg().size()>=2){
            DialogSImageZoomActivity.launch(getContext(), entity.getImg().get(1));
        }
    }
    static void relayZoomThird(FbListAdapter adapter, FbListEntity entity, View view) { adapter.showThirdImage(entity, view); }

    /**
     * Three images are required, and index 2 is the last slot the row shows.
     */
    private void showThirdImage(FbListEntity entity, View view) {
        if(entity.getImg()!=null&&entity.getImg().size()>0)
        if(entity.getImg().size()>=3){
            DialogSImageZoomActivity.launch(getContext(), entity.getImg().get(2));
        }
    }
    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses a plain QuickViewHolder built from item_fb_list, whatever the viewType.
        return new QuickViewHolder(R.layout.item_fb_list, viewGroup);
    }
}
