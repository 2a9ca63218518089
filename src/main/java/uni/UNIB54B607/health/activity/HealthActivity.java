/*
 * Lists health content of one type (purine_food, motion or skill, taken from the incoming bundle),
 * with a column of type labels that filter the list and a title-bar sort action. initWidget builds
 * both lists, sets a starting label and loads page 1; label clicks and sort clicks reload the
 * list, and each successful load flips the sort flag for the next request. Item clicks fetch the
 * entry's detail through getHealthInfo, which is rate-limited, and some failures route through the
 * member jump check. The static accessors let helper classes read and change the screen's private
 * state.
 */
package uni.UNIB54B607.health.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.EmptyView;
import uni.UNIB54B607.entity.HealthAndLabelEntity;
import uni.UNIB54B607.entity.HealthEntity;
import uni.UNIB54B607.entity.LabelEntity;
import uni.UNIB54B607.entity.PurineFoodInfoEntity;
import uni.UNIB54B607.health.adapter.HealthListAdapter;
import uni.UNIB54B607.lore.adapter.TypeLabelAdapter;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

public class HealthActivity extends BaseActivity {
    /**
     * Minimum gap in milliseconds between two accepted getHealthInfo requests.
     */
    private static final long REQUEST_INTERVAL = 1000;

    /**
     * The two member-page fallbacks that HealthActivityDelayedTask runs after the member jump check:
     * task 0 for a response the client cannot read, task 1 for locked content.
     */
    public interface UnlockListener {
        void openMemberPageForBadResponse();

        void openMemberPageForLocked();

        static void runAfterError(UnlockListener listener) {
            listener.openMemberPageForBadResponse();
        }

        static void runAfterUnlocking(UnlockListener listener) {
            listener.openMemberPageForLocked();
        }
    }

    @BindView(R.id.img_basic_bar_reserve)
    ImageView img_basic_bar_reserve;
    @BindView(R.id.img_basic_bar_reserve2)
    ImageView img_basic_bar_reserve2;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.rv_type_label)
    RecyclerView rv_type_label;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.txt_basic_bar_title)
    TextView txt_basic_bar_title;
    /**
     * Backing list for healthAdapter; created in initContent and refilled in place by each
     * successful getHealthList.
     */
    private List<HealthEntity> contentList;
    private HealthListAdapter healthAdapter;
    /**
     * Time of the last accepted detail request; refused requests leave it unchanged, so the
     * one-second window counts from the last request that was actually sent.
     */
    private long lastRequestTime = 0;
    /**
     * Content type read from the bundle; sent with both list and detail requests.
     */
    private String mType;
    /**
     * Sort flag sent with the next list request; toggled after every successful load, so the first
     * load goes out with false and the next with true.
     */
    private boolean isDesc = false;
    /**
     * Name of the selected label; it must be non-null before a label is clicked, since the click
     * handler calls equals on it.
     */
    private String typeLabel;
    private TypeLabelAdapter typeLabelAdapter;
    /**
     * Starts empty; the first successful list load that finds it empty replaces it with the labels
     * from the response.
     */
    private List<LabelEntity> typeList;

    // Static accessors used by the helper classes of this screen
    public static void dispatchSearchClick(HealthActivity activity, View view) {
        activity.onSearchClick(view);
    }

    public static void dispatchSortClick(HealthActivity activity, View view) {
        activity.onSortClick(view);
    }

    public static List getContentList(HealthActivity activity) {
        return activity.contentList;
    }

    public static HealthListAdapter getHealthAdapter(HealthActivity activity) {
        return activity.healthAdapter;
    }

    public static boolean isDescending(HealthActivity activity) {
        return activity.isDesc;
    }

    public static String getTypeLabel(HealthActivity activity) {
        return activity.typeLabel;
    }

    public static TypeLabelAdapter getTypeLabelAdapter(HealthActivity activity) {
        return activity.typeLabelAdapter;
    }

    public static List getTypeList(HealthActivity activity) {
        return activity.typeList;
    }

    public static void setDescending(HealthActivity activity, boolean isDesc) {
        activity.isDesc = isDesc;
    }

    public static void setTypeLabel(HealthActivity activity, String typeLabel) {
        activity.typeLabel = typeLabel;
    }

    public static void setTypeList(HealthActivity activity, List typeList) {
        activity.typeList = typeList;
    }

    /**
     * Runs the task only when the member jump check does not open the new member page; see
     * checkMemberJumpControl.
     */
    public static void checkMemberJump(HealthActivity activity, HealthActivityDelayedTask task) {
        activity.checkMemberJumpControl(task);
    }

    public static void fetchHealthInfo(HealthActivity activity, String id) {
        activity.getHealthInfo(id);
    }

    public static void fetchHealthList(HealthActivity activity) {
        activity.getHealthList();
    }

    /**
     * Asks the server whether to open the new member page. Any reply containing the character 1,
     * such as "1" or "10", opens MemberNewActivity; a reply without it, such as "0", or a failed
     * request runs onDefaultJump instead.
     */
    private void checkMemberJumpControl(final Runnable onDefaultJump) {
        DataRepository.getInstance().getMemberJumpControl(new NetworkCallback<String>() {
            @Override
            public void onError(Throwable throwable) {
                onDefaultJump.run();
            }

            @Override
            public void onSuccess(String str) {
                if (str.contains("1")) {
                    startActivity(MemberNewActivity.class);
                } else {
                    onDefaultJump.run();
                }
            }
        });
    }

    private void getHealthInfo(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: after an accepted request at 5000 ms, a tap at 5600 ms is 600 ms later and is
        // refused with a toast, while a tap at 6000 ms is exactly 1000 ms later and goes through.
        if (currentTimeMillis - this.lastRequestTime < REQUEST_INTERVAL) {
            showToast("\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            return;
        }
        this.lastRequestTime = currentTimeMillis;
        // Loading is shown only after the rate check, so a refused request leaves no indicator to
        // hide.
        showLoading();
        // The request carries two callbacks: HealthActivity$4, typed for video entities, and the
        // anonymous callback below, typed for purine-food details.
        DataRepository.getInstance().getHealthInfo(this.mType, str, new HealthActivity$4(this), new NetworkCallback<PurineFoodInfoEntity>() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                // A null exception message skips the text test when the exception is not an
                // IllegalStateException.
                if ((throwable instanceof IllegalStateException) || (throwable.getMessage() != null && throwable.getMessage().contains("Expected a string but was BEGIN_ARRAY at line 1 column 50 path $.data"))) {
                    showToast(throwable.getMessage());
                    return;
                }
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(PurineFoodInfoEntity purineFoodInfoEntity) {
                hideLoading();
                // A null result only hides the loading indicator.
                if (purineFoodInfoEntity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("health_data", purineFoodInfoEntity);
                    startActivity(PurineInfoActivity.class, bundle);
                }
            }
        });
    }

    private void getHealthList() {
        showLoading();
        // Always asks for page 1 with the current type, label and sort flag.
        DataRepository.getInstance().getHealthList(this.mType, this.typeLabel, 1, this.isDesc, new NetworkCallback<HealthAndLabelEntity>() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
            }

            @Override
            public void onSuccess(HealthAndLabelEntity healthAndLabelEntity) {
                hideLoading();
                // Clearing and refilling keeps the contentList field pointing at the same list
                // object that initContent handed to submitList.
                contentList.clear();
                contentList.addAll(healthAndLabelEntity.getContentList());
                // Labels are taken from the response only while typeList is empty, so once filled,
                // later loads leave the labels and their selection alone; if the response brings
                // no labels, the next load tries again.
                if (typeList != null && typeList.size() == 0) {
                    HealthActivity.this.typeList = healthAndLabelEntity.getTypeList();
                    if (typeLabelAdapter != null) {
                        typeLabelAdapter.submitList(HealthActivity.this.typeList);
                    }
                }
                if (healthAdapter != null) {
                    healthAdapter.notifyDataSetChanged();
                }
                // Flipping only after success means a failed request is retried with the same
                // flag; for example, a load sent with false sets it to true, so the next sort
                // click sends true.
                HealthActivity.this.isDesc = !HealthActivity.this.isDesc;
            }
        });
    }

    private void initContent() {
        // Must exist before the first load completes, because onSuccess clears and refills it.
        this.contentList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rv_content.setLayoutManager(linearLayoutManager);
        this.healthAdapter = new HealthListAdapter();
        this.rv_content.setAdapter(this.healthAdapter);
        this.healthAdapter.setStateView(new EmptyView(this, "\u6682\u65e0\u6570\u636e"));
        this.healthAdapter.setStateViewEnable(true);
        this.healthAdapter.submitList(this.contentList);
        this.healthAdapter.setOnItemClickListener(new OnItemClickListener<HealthEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<HealthEntity, ?> baseQuickAdapter, @NonNull View view, int position) {
                String food_id;
                HealthEntity item = baseQuickAdapter.getItem(position);
                // Each data type keeps its detail key in a different field: purine_food uses
                // food_id, skill uses content_id and motion uses id; items of any other type are
                // ignored.
                if ("purine_food".equals(item.getDataType())) {
                    food_id = item.getFood_id();
                } else {
                    if (!"skill".equals(item.getDataType())) {
                        if (!"motion".equals(item.getDataType())) {
                            return;
                        }
                        HealthActivity.fetchHealthInfo(HealthActivity.this, item.getId());
                        return;
                    }
                    food_id = item.getContent_id();
                }
                HealthActivity.fetchHealthInfo(HealthActivity.this, food_id);
            }
        });
        // Play buttons inside a row use the same keys as a row tap: content_id for skills and id
        // for motion.
        this.healthAdapter.addOnItemChildClickListener(R.id.ll_skill_play, new OnItemChildClickListener<HealthEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HealthEntity, ?> baseQuickAdapter, @NonNull View view, int position) {
                HealthActivity.fetchHealthInfo(HealthActivity.this, baseQuickAdapter.getItem(position).getContent_id());
            }
        });
        this.healthAdapter.addOnItemChildClickListener(R.id.ll_motion_play, new OnItemChildClickListener<HealthEntity>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<HealthEntity, ?> baseQuickAdapter, @NonNull View view, int position) {
                HealthActivity.fetchHealthInfo(HealthActivity.this, baseQuickAdapter.getItem(position).getId());
            }
        });
    }

    private void initTypeLabel() {
        // Starts as an empty list so the first successful list load fills it with the labels from
        // the server.
        this.typeList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.rv_type_label.setLayoutManager(linearLayoutManager);
        this.typeLabelAdapter = new TypeLabelAdapter();
        this.rv_type_label.setAdapter(this.typeLabelAdapter);
        this.typeLabelAdapter.submitList(this.typeList);
        this.typeLabelAdapter.setOnItemClickListener(new OnItemClickListener<LabelEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<LabelEntity, ?> baseQuickAdapter, @NonNull View view, int position) {
                List<LabelEntity> items = baseQuickAdapter.getItems();
                // Clears every flag first so only the tapped label stays selected.
                for (LabelEntity labelEntity : items) {
                    labelEntity.setSelected(false);
                }
                LabelEntity labelEntity2 = items.get(position);
                labelEntity2.setSelected(true);
                // Tapping the label that is already chosen stops here, skipping the redraw and the
                // reload.
                if (HealthActivity.this.typeLabel.equals(labelEntity2.getLabelName())) {
                    return;
                }
                HealthActivity.this.typeLabel = labelEntity2.getLabelName();
                // Redraws so the cleared and new selection flags show before the list reload
                // starts.
                baseQuickAdapter.notifyDataSetChanged();
                HealthActivity.fetchHealthList(HealthActivity.this);
            }
        });
    }

    private void initView() {
        setFullScreen();
        // Both title-bar buttons share one listener class; the index tells it which action to run.
        this.img_basic_bar_reserve.setOnClickListener(new HealthActivityClickListener(this, 0));
        this.img_basic_bar_reserve2.setOnClickListener(new HealthActivityClickListener(this, 1));
    }

    private void onSearchClick(View view) {
        startActivity(HealthSearchActivity.class);
    }

    private void onSortClick(View view) {
        getHealthList();
    }

    private void showUnlockDialog() {
        if ("motion".equals(this.mType)) {
            this.typeLabel.equals("\u5973\u751f\u7248");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_health;
    }

    @Override
    public void initWidget() {
        // initTypeLabel and initContent must run before getHealthList, which writes into typeList
        // and contentList; typeLabel is set before the first load so that request and later label
        // clicks have a value.
        super.initWidget();
        initView();
        initTypeLabel();
        initContent();
        this.typeLabel = "\u5168\u90e8";
        getHealthList();
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        // A missing key yields the empty string, which the switch sends to the default branch.
        String string = bundle.getString("health_key_type", "");
        this.mType = string;
        switch (string) {
            case "purine_food":
                this.txt_basic_bar_title.setText("\u560c\u5464\u98df\u7269");
                // Only the purine_food screen sets icons on the two title-bar buttons.
                this.img_basic_bar_reserve.setBackgroundResource(R.mipmap.icon_search);
                this.img_basic_bar_reserve2.setBackgroundResource(R.mipmap.icon_sort);
                return;
            case "motion":
                this.txt_basic_bar_title.setText("\u51ef\u683c\u5c14\u8fd0\u52a8");
                return;
            case "skill":
                this.txt_basic_bar_title.setText("\u517b\u751f\u529f\u6cd5");
                return;
            default:
                // An unknown type shows a toast and closes the screen.
                showToast("\u8def\u7531\u53c2\u6570\u5f02\u5e38");
                finish();
                return;
        }
    }
}
