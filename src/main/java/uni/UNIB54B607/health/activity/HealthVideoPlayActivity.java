/*
 * Plays a health video passed in under "health_data" and, for multi-episode entries, lists the
 * episodes in a three-column grid. onReceiveBundleData stores the entity, and initWidget closes
 * the page if it is missing. Otherwise setData fills the text, preselects the first episode for
 * "skill" entries, and starts playback for "skill" and "motion". Selecting an episode copies its
 * stream URLs into the shared mBean and restarts the player from mBean, so mBean carries the
 * current episode's stream. Lifecycle callbacks pause, resume and release the player.
 */
package uni.UNIB54B607.health.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.entity.HealthVideoEntity;
import uni.UNIB54B607.entity.HealthVideoItemEntity;
import uni.UNIB54B607.health.adapter.HealthVideoItemAdapter;
import uni.UNIB54B607.ui.VideoController;

import xyz.doikki.videoplayer.player.VideoView;

public class HealthVideoPlayActivity extends BaseActivity {
    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;

    @BindView(R.id.player_view)
    VideoView player_view;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.tv_selection_tip)
    TextView tv_selection_tip;

    @BindView(R.id.rv_video)
    RecyclerView rv_video;

    private HealthVideoItemAdapter videoItemAdapter;

    /**
     * For "skill" entries, its m3u8 and mp4 are overwritten with the selected episode's, so the
     * entry-level URLs are not kept.
     */
    private HealthVideoEntity mBean;



    @Override
    public void onReceiveBundleData(Bundle bundle) {
        mBean = (HealthVideoEntity) bundle.getSerializable("health_data");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_health_video_play;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
    }

    private void initItemView() {
        // Created only for "skill" entries, since setData is the only caller.
        GridLayoutManager groupLayoutManager = new GridLayoutManager(this, 3);
        rv_video.setLayoutManager(groupLayoutManager);

        videoItemAdapter = new HealthVideoItemAdapter();
        rv_video.setAdapter(videoItemAdapter);

        videoItemAdapter.setOnItemClickListener(new OnItemClickListener<HealthVideoItemEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HealthVideoItemEntity, ?> adapter, @NonNull View view, int position) {
                // All items are cleared first so only the tapped one stays selected;
                // notifyDataSetChanged at the end redraws every row to show the change.
                for (HealthVideoItemEntity item : adapter.getItems()) {
                    item.setSelected(false);
                }
                HealthVideoItemEntity bean = adapter.getItem(position);
                bean.setSelected(true);

                // healthVideoEntity is the same object as mBean, so the setters change mBean and
                // startPlayback then reads the tapped episode's m3u8.
                HealthVideoEntity healthVideoEntity = mBean;
                healthVideoEntity.setM3u8(bean.getM3u8());
                healthVideoEntity.setMp4(bean.getMp4());

                startPlayback(mBean.getM3u8());

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initView() {
        header_toolbar.setText("配料查");

        // mBean must be set by onReceiveBundleData before initWidget runs, or the page shows a
        // toast and closes.
        if (mBean == null) {
            showToast("数据异常");
            finish();
            return;
        }

        showLoading();
        setData();

        hideLoading();
    }

    private void startPlayback(String url) {
        //释放重来
        player_view.release();
        player_view.setUrl(url);
        // A fresh controller with an empty title is attached for each playback.
        VideoController controller = new VideoController(this);
        controller.setTitle("");
        player_view.setVideoController(controller);

        player_view.start();
    }

    private void setData() {
        tv_title.setText(mBean.getTitle());
        // Episode views start hidden and are shown only for "skill"; other types keep just the
        // title.
        tv_tip.setVisibility(View.GONE);
        tv_selection_tip.setVisibility(View.GONE);
        rv_video.setVisibility(View.GONE);

        if ("skill".equals(mBean.getDataType())){//视频
            tv_tip.setVisibility(View.VISIBLE);
            tv_selection_tip.setVisibility(View.VISIBLE);
            rv_video.setVisibility(View.VISIBLE);

            tv_tip.setText("共"+mBean.getNum()+"节丨"+mBean.getMs());

            initItemView();

            // With a null or empty list no episode is preselected, and mBean keeps its own URLs,
            // which are then played.
            List<HealthVideoItemEntity> itemEntityList = mBean.getItemEntityList();
            if (itemEntityList != null && itemEntityList.size() > 0) {
                HealthVideoItemEntity bean = itemEntityList.get(0);
                bean.setSelected(true);

                HealthVideoEntity healthVideoEntity = mBean;
                healthVideoEntity.setM3u8(bean.getM3u8());
                healthVideoEntity.setMp4(bean.getMp4());

            }
            videoItemAdapter.submitList(itemEntityList);
        }
        // "motion" entries play mBean's own m3u8 with no episode list; types other than these two
        // start no playback.
        if ("skill".equals(mBean.getDataType())
                || "motion".equals(mBean.getDataType())){//视频
            startPlayback(mBean.getM3u8());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        player_view.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player_view.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player_view != null) {
            player_view.release();
        }
    }
    @Override
    public void onBackPressed() {//实现返回键盘事件
        // The player gets the back key first; the activity handles it only when the player reports
        // it did not.
        if (!player_view.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
