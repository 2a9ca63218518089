/*
 * Lists knowledge videos in a two-column staggered grid, using the title passed in the intent as
 * the search keyword. Tapping an item opens KnowledgeVideoPlayActivity with the item's video URL,
 * title and author, but only for VIP users and only when the URL is not empty.
 */
package uni.UNIB54B607.knowledge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.StatusBarUtil;

public class KnowledgeDetailsActivity extends BaseActivity {

    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private KnowledgeDetailsAdapter adapter;

    /**
     * Callers put the keyword under this key; its string matches
     * KnowledgeVideoPlayActivity.EXTRA_TITLE.
     */
    public static final String EXTRA_TITLE = "extra_title";

    private static final int DEFAULT_PAGE = 1;
    /**
     * All results come from one request for page 1 with up to 1000 items; no further pages are
     * requested.
     */
    private static final int DEFAULT_SIZE = 1000;

    private String title;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_knowledge_details;
    }

    @Override
    public void initData() {
        super.initData();
        loadHealthVideos();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        header_toolbar.setText("内容详情");
        header_toolbar.setGreyBackground();
        Intent intent = getIntent();
        if (intent != null) {
            // The title read here is later used as the search keyword, so it must be set before
            // loadHealthVideos runs; otherwise the keyword is empty.
            title = intent.getStringExtra(EXTRA_TITLE);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        adapter = new KnowledgeDetailsAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> handleItemClick(adapter1, view, position));
    }

    @Override
    public void initWidows() {
        super.initWidows();
        StatusBarUtil.setTransparentSystemBars(this);
    }

    /**
     * Static helper that forwards to the instance click handler.
     */
    static void onItemClick(KnowledgeDetailsActivity activity, BaseQuickAdapter<?, ?> adapter, View view, int position) { activity.handleItemClick(adapter, view, position); }

    private void handleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is read from this activity's own adapter field, not from the adapter passed in,
        // so the position must index into that list.
        KnowledgeDetailsBean item = this.adapter.getItem(position);
        if (item == null || TextUtils.isEmpty(item.getMp4())) {
            showToast("视频地址为空");
            return;
        }
        // Non-VIP users get a member-only toast and stay on this screen.
        if (Constants.userInfo.isVip()) {
            Intent intent = new Intent(this, KnowledgeVideoPlayActivity.class);
            intent.putExtra(KnowledgeVideoPlayActivity.EXTRA_VIDEO_URL, item.getMp4());
            intent.putExtra(KnowledgeVideoPlayActivity.EXTRA_TITLE, item.getTitle());
            intent.putExtra(KnowledgeVideoPlayActivity.EXTRA_AUTHOR, item.getAuthor());
            startActivity(intent);
        } else {
            showToast("该内容为会员专享内容");
        }
    }

    private void loadHealthVideos() {
        String userID = Constants.getUserID();
        // A missing user ID is sent as an empty string instead of null.
        if (userID == null) userID = "";
        String gjc = !TextUtils.isEmpty(title) ? title : "";
        showLoading();
        DataRepository.getInstance().resultHealthVideo(userID, DEFAULT_PAGE, DEFAULT_SIZE, gjc, new NetworkCallback<>() {
            @Override
            public void onSuccess(List<KnowledgeDetailsBean> data) {
                hideLoading();
                // A null or empty result leaves the current list as it is, so earlier items are
                // not cleared.
                if (data != null && !data.isEmpty()) adapter.submitList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // hideLoading runs on both paths, so the loading indicator never stays up after a
                // response.
                hideLoading();
                showToast("加载失败：" + throwable.getMessage());
            }
        });
    }
}
