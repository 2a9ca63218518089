/*
 * Lets the user search foods by keyword and open a chosen result's detail page. An editor action
 * or a tap on the reserve text runs excuteSearch, whose results replace the adapter's list.
 * Tapping a row passes its food id to getHealthInfo, which is throttled through lastRequestTime.
 * getHealthInfo hands DataRepository two callbacks: one opens the video player and the other opens
 * the purine info page, each with the entity put under "health_data". Some errors lead to a member
 * page instead: an IllegalStateException, a Gson parse error on $.data, or the locked message. On
 * the purine path, checkMemberJumpControl first decides which member page to open.
 */
package uni.UNIB54B607.health.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.MemberActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.entity.HealthSearchEntity;
import uni.UNIB54B607.entity.HealthVideoEntity;
import uni.UNIB54B607.entity.PurineFoodInfoEntity;
import uni.UNIB54B607.health.adapter.HealthSearchListAdapter;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.StatusBarUtil;

//营养搜索
public class HealthSearchActivity extends BaseActivity {

    /**
     * The two member-page fallbacks that HealthSearchDelayedTask runs: task 0 for a response the
     * client cannot read, task 1 for locked content.
     */
    public interface UnlockListener {
        void openMemberPageForBadResponse();

        void openMemberPageForLocked();

        /**
         * Opens the bad-response member page through the given listener; runAfterUnlocking below
         * does the same for the locked-content page.
         */
        static void runAfterError(UnlockListener listener) {
            listener.openMemberPageForBadResponse();
        }

        static void runAfterUnlocking(UnlockListener listener) {
            listener.openMemberPageForLocked();
        }
    }

    @BindView(R.id.img_basic_bar_back)
    View img_basic_bar_back;

    @BindView(R.id.search)
    EditText editKeyword;

    @BindView(R.id.txt_basic_bar_reserve)
    TextView txt_basic_bar_reserve;

    @BindView(R.id.recyclview)
    RecyclerView recyclview;

    /**
     * Created in initWidget, so searches and row clicks rely on initWidget having run first.
     */
    private HealthSearchListAdapter healthSearchListAdapter;

    //请求间隔时间
    private static final long REQUEST_INTERVAL = 1000;

    //上次请求时间
    private long lastRequestTime = 0;

    @Override
    public void initWidows() {
        super.initWidows();
        StatusBarUtil.setStatusBarColor(this, getColor(R.color.bg_grey));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_health_search;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        recyclview.setLayoutManager(new LinearLayoutManager(HealthSearchActivity.this));
        healthSearchListAdapter = new HealthSearchListAdapter();
        // The food id is read from the item at the tapped adapter position, so it always matches
        // the row currently on screen.
        healthSearchListAdapter.setOnItemClickListener((adapter, view, position)->{
            getHealthInfo(healthSearchListAdapter.getItem(position).getFood_id());
        });
        recyclview.setAdapter(healthSearchListAdapter);

        img_basic_bar_back.setOnClickListener(view -> finish());
        txt_basic_bar_reserve.setOnClickListener(view -> excuteSearch());
        editKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action id triggers a search; returning false leaves the action
                // unconsumed so the editor's default handling still runs.
                excuteSearch();
                return false;
            }
        });
    }

    /**
     * Static forms of the back and search handlers; each forwards to the given activity and
     * ignores the view.
     */
    static void onBackClick(HealthSearchActivity activity, View view) { activity.finish(); }

    static void onSearchClick(HealthSearchActivity activity, View view) { activity.excuteSearch(); }

    private void excuteSearch(){
        // The text is sent as typed, with no trimming or empty check, so an empty box still issues
        // a request.
        String keyWord = editKeyword.getText().toString();

        DataRepository.getInstance().purineFoodsSearch(keyWord, new NetworkCallback<ArrayList<HealthSearchEntity>>(){

            @Override
            public void onSuccess(ArrayList<HealthSearchEntity> result) {
                // submitList replaces the whole list with the new results rather than appending; a
                // failed request leaves the current list as it was.
                healthSearchListAdapter.submitList(result);
            }
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void getHealthInfo(String foodId) {

        // Example: a tap at 5000 ms stores 5000; a tap at 5800 gives 800 < 1000 and is rejected
        // without updating the time; a tap at 6000 gives exactly 1000 and passes. The first tap
        // always passes because lastRequestTime starts at 0.
        long currentTime = System.currentTimeMillis();
        // 限制请求频率
        if (currentTime - lastRequestTime < REQUEST_INTERVAL) {
            showToast("请求过于频繁，请稍后再试");
            return;
        }

        // Stored before the request goes out, so the window counts from the tap rather than the
        // response, and a failed request still blocks taps for a second.
        lastRequestTime = currentTime;

        showLoading();

        // Each success and error callback calls hideLoading first, so the loader from showLoading
        // is cleared whichever callback runs.
        DataRepository.getInstance().getHealthInfo("purine_food", foodId, new NetworkCallback<HealthVideoEntity>() {
            @Override
            public void onSuccess(HealthVideoEntity purineFoodInfoEntity) {
                hideLoading();
                if (purineFoodInfoEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("health_data", purineFoodInfoEntity);
                    startActivity(HealthVideoPlayActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike the purine callback below, this path opens MemberActivity directly
                // without consulting checkMemberJumpControl.
                hideLoading();
                //无会员权限
                if (throwable instanceof IllegalStateException
                        || (throwable.getMessage() != null && throwable.getMessage().contains("Expected a string but was BEGIN_ARRAY at line 1 column 50 path $.data"))) {
                    //跳转会员页面
                    startActivity(MemberActivity.class);
                } else {
                    // A message equal to the locked text also leads to the member page; any other
                    // message is shown as a toast.
                    if ("未解锁".equals(throwable.getMessage())) {
                        //跳转会员页面
                        startActivity(MemberActivity.class);
                    } else {
                        showToast(throwable.getMessage());
                    }
                }
            }
        }, new NetworkCallback<PurineFoodInfoEntity>() {
            @Override
            public void onSuccess(PurineFoodInfoEntity purineFoodInfoEntity) {
                hideLoading();
                if (purineFoodInfoEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("health_data", purineFoodInfoEntity);
                    startActivity(PurineInfoActivity.class, bundle);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Same error split as the video callback, but both member cases go through
                // checkMemberJumpControl with MemberActivity as the fallback.
                hideLoading();
                //无会员权限
                if (throwable instanceof IllegalStateException
                        || (throwable.getMessage() != null && throwable.getMessage().contains("Expected a string but was BEGIN_ARRAY at line 1 column 50 path $.data"))) {
                    //跳转会员页面
                    checkMemberJumpControl(()->{
                        startActivity(MemberActivity.class);
                    });
                } else {
                    if ("未解锁".equals(throwable.getMessage())) {
                        //跳转会员页面
                        checkMemberJumpControl(()->{
                            startActivity(MemberActivity.class);
                        });
                    } else {
                        showToast(throwable.getMessage());
                    }
                }
            }
        });
    }

    /**
     * A reply containing "1" anywhere, such as "1" or "10", opens MemberNewActivity. Any other
     * reply, such as "0", or a failed request runs defaultJump instead.
     */
    private void checkMemberJumpControl(Runnable defaultJump) {
        DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
            @Override
            public void onSuccess(String jumpUrl) {
                if (jumpUrl.contains("1")) {
                    //展示会员介绍页面
                    startActivity(MemberNewActivity.class);
                } else {
                    //跳转会员售卖页
                    defaultJump.run();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                //跳转会员页面
                defaultJump.run();
            }
        });
    }
}
