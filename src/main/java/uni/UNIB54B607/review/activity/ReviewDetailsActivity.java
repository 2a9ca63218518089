/*
 * Shows one review record. launch puts the record id in the intent, initWidget reads it and wires
 * the home button and the image, and initData requests the details for that id. On success it sets
 * the title and reason from the status code and fills in the image, text and date. Tapping the
 * image opens a zoom view of img1, and the home button calls navHome.
 */
package uni.UNIB54B607.review.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.DialogSImageZoomActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.ReviewDetailsEntitiy;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.app.utils.ImageLoaderUtil;

public class ReviewDetailsActivity extends BaseActivity {

    @BindView(R.id.txt_basic_bar_title)
    TextView txt_basic_bar_title;

    @BindView(R.id.btn_home)
    TextView btnHome;

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.txt_reason)
    TextView txt_reason;

    public static void openImageZoom(ReviewDetailsActivity owner, View view) {
        owner.zoomImage(view);
    }

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.txt_pl)
    TextView txt_pl;

    @BindView(R.id.txt_date)
    TextView txt_date;

    /**
     * Read from the intent in initWidget and used by initData, so initWidget has to run first or
     * the request goes out with null.
     */
    private String id;

    /**
     * Starts as an empty entity so a tap on the image before the data arrives reads getImg1 from
     * it rather than from null.
     */
    private ReviewDetailsEntitiy mData = new ReviewDetailsEntitiy();

    public static void onHomeClick(ReviewDetailsActivity owner, View view) {
        owner.homeClicked(view);
    }

    public static void setData(ReviewDetailsActivity owner, ReviewDetailsEntitiy value) {
        owner.mData = value;
    }

    private void homeClicked(View view) {
        navHome();
    }

    private void zoomImage(View view) {
        DialogSImageZoomActivity.launch(this, mData.getImg1());
    }


    public static void launch(Context context, String id) {
        // With a null context nothing is launched.
        if (context == null) return;

        Intent intent = new Intent(context, ReviewDetailsActivity.class);
        intent.putExtra("id", id);

        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_review_details;
    }

    @Override
    public void initData() {
        super.initData();
        showLoading();
        DataRepository.getInstance().userReviewDetails(id, new NetworkCallback<ReviewDetailsEntitiy>() {
            @Override
            public void onSuccess(ReviewDetailsEntitiy data) {
                hideLoading();
                setData(ReviewDetailsActivity.this, data);
                // Status "1" shows pending, "2" approved and "3" rejected with the server's
                // reason; any other value leaves both text views as the layout set them.
                if(data.getStatus().equals("1")){
                    txt_title.setText("待审核");
                    txt_reason.setText("识别正在审核中，请耐心等待");
                }else if(data.getStatus().equals("2")){
                    txt_title.setText("审核通过");
                    txt_reason.setText("恭喜！任务审核通过，您已获得 1000金币！");
                }else if(data.getStatus().equals("3")){
                    txt_title.setText("审核被拒绝");
                    txt_reason.setText(data.getReason());
                }
                ImageLoaderUtil.loadNoCacheImg(img, data.getImg1(), 0);
                txt_pl.setText(data.getPl());
                txt_date.setText(data.getCreate_time());
            }

            @Override
            public void onError(Throwable t) {
                // On failure only the loading indicator is hidden, and the views keep their layout
                // defaults.
                hideLoading();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        txt_basic_bar_title.setText("审核详情");
        id = getIntent().getStringExtra("id");
        // Index 0 routes to home, and index 1 routes to image zoom.
        btnHome.setOnClickListener(new ReviewDetailsClickListener(this, 0));
        img.setOnClickListener(new ReviewDetailsClickListener(this, 1));
    }
}
