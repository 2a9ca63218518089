/*
 * Plays one video whose URL, title and author come from intent extras, in the player_view, with a
 * VideoController overlay. The URL is read in initWidget and checked in initData, so initWidget
 * has to run first. The activity closes at once when the URL is missing. Playback pauses, resumes
 * and is released with the activity lifecycle.
 */
package uni.UNIB54B607.knowledge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.ui.VideoController;
import uni.UNIB54B607.utils.StatusBarUtil;

import xyz.doikki.videoplayer.player.VideoView;

public class KnowledgeVideoPlayActivity extends BaseActivity {
    @BindView(R.id.player_view)
    VideoView player_view;
    @BindView(R.id.mToolbar_return)
    ImageView mToolbarReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;

    /**
     * These keys must match the extras that KnowledgeDetailsActivity puts.
     */
    public static final String EXTRA_VIDEO_URL = "extra_video_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_AUTHOR = "extra_author";

    private String videoUrl;
    private String title;
    private String author;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_knowledge_video_play;
    }

    @Override
    public void initData() {
        super.initData();
        // An empty or missing URL shows a toast and closes the activity before any playback setup.
        if (TextUtils.isEmpty(videoUrl)) {
            showToast("视频地址为空");
            finish();
            return;
        }
        playVideo();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        Intent intent = getIntent();
        if (intent != null) {
            videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL);
            title = intent.getStringExtra(EXTRA_TITLE);
            author = intent.getStringExtra(EXTRA_AUTHOR);
        }
        // A missing title or author leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(author)) {
            tvAuthor.setText(author);
        }
        mToolbarReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initWidows() {
        super.initWidows();
        StatusBarUtil.setTransparentSystemBars(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player_view != null) {
            // Releasing in onDestroy frees the player after the activity is gone; the null check
            // covers views that were never bound.
            player_view.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player_view != null) {
            player_view.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player_view != null) {
            player_view.resume();
        }
    }

    private void playVideo() {
        if (player_view != null && !TextUtils.isEmpty(videoUrl)) {
            // The player is released before the new URL is set, so any earlier playback is stopped
            // first.
            player_view.release();
            player_view.setUrl(videoUrl);
            VideoController controller = new VideoController(this);
            // The controller falls back to a fixed title when none was passed.
            controller.setTitle(!TextUtils.isEmpty(title) ? title : "视频播放");
            player_view.setVideoController(controller);
            player_view.start();
        }
    }
}
