/*
 * Shows an encyclopedia list for one of three categories, chosen by the "lore_key_type" bundle
 * value. The screen has a vertical column of type labels, a horizontal row of grade labels
 * (additives only) and a content list. onReceiveBundleData sets mType and the toolbar title, and
 * initWidget then builds the label lists from mType and loads the first page. Each label tap
 * updates typeLabel or gradeLabel and reloads the list from DataRepository with both filters. A
 * content tap opens EncyclopediaInfoActivity with the category and an item key.
 */
package uni.UNIB54B607.lore.acticity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;
import uni.UNIB54B607.base.EmptyView;
import uni.UNIB54B607.entity.EncyclopediaEntity;
import uni.UNIB54B607.entity.LabelEntity;
import uni.UNIB54B607.lore.adapter.EncyclopediaAdapter;
import uni.UNIB54B607.lore.adapter.GradeLabelAdapter;
import uni.UNIB54B607.lore.adapter.TypeLabelAdapter;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

public class EncyclopediaActivity extends BaseActivity {

    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;
    @BindView(R.id.rv_grade_label)
    RecyclerView rv_grade_label;
    @BindView(R.id.rv_type_label)
    RecyclerView rv_type_label;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * Category key read from the bundle; every label set, fetch and detail jump branches on it.
     */
    private String mType;
    private List<LabelEntity> labelList;
    private List<LabelEntity> typeList;
    private GradeLabelAdapter gradeLabelAdapter;
    private TypeLabelAdapter typeLabelAdapter;
    private List<EncyclopediaEntity> contentList;
    private EncyclopediaAdapter encyclopediaAdapter;

    /**
     * Current filters sent with each fetch: typeLabel holds a label's display name, while
     * gradeLabel holds a label's type code.
     */
    private String typeLabel;
    private String gradeLabel;
    /**
     * Reset to 1 before every fetch, so only the first page is requested here.
     */
    private int page = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_encyclopedia;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
        initTypeLabel();
        initContent();
        // Both filters start at "全部", matching the entries pre-selected in the label lists. They
        // are set after the init calls but before the first fetch reads them.
        typeLabel = "全部";
        gradeLabel = "全部";
        getEncyclopediaList ();
    }

    @Override
    public void onReceiveBundleData(Bundle bundle) {
        // A missing key falls back to "", which reaches the default branch and closes the screen.
        mType = bundle.getString("lore_key_type", "");
        switch (mType){
            case "additive":
                header_toolbar.setText("添加剂百科");
                // Only additives have safety grades, so the grade row is shown only for them.
                rv_grade_label.setVisibility(View.VISIBLE);
                break;
            case "food_ingredient":
                header_toolbar.setText("食品原料百科");
                rv_grade_label.setVisibility(View.GONE);
                break;
            case "flavor":
                header_toolbar.setText("香精香料百科");
                rv_grade_label.setVisibility(View.GONE);
                break;
            default:
                showToast("路由参数异常");
                finish();
                break;
        }
    }

    //---------------初始化布局----------------
    private void initView(){
        setFullScreen();

        header_toolbar.setGreyBackground();
    }

    //---------------食品分类标签区域----------------
    private void initTypeLabel(){
        // Index 0 is the pre-selected "全部" entry, so a label's adapter position is one more than
        // its index in the category arrays below.
        typeList = new ArrayList<>();
        typeList.add(new LabelEntity("全部", true));

        String [] additiveTypes = {"抗结剂","消泡剂","抗氧化剂","漂白剂","膨松剂","着色剂","护色剂","乳化剂","酶制剂","增味剂",
                "面粉处理剂","被膜剂","水分保持剂","防腐剂","稳定剂和凝固剂","甜味剂","增稠剂","食品用香料","食品工业用加工助剂","其他"};
        String [] ingredientTypes = {"新食品原料","普通食物原料","非普通食物原料","药食同源","保健食品辅料","凉茶饮料原料","保健食品营养素补充剂原料","保健食品禁用物质"};
        String [] flavorTypes = {"天然香料","人工合成香料"};

        String [] types = {};
        switch (mType){
            case "flavor":
                types = flavorTypes;
                break;
            case "additive":
                // The grade list and its adapter are built only in this branch; for the other
                // categories gradeLabelAdapter and labelList stay null.
                initGradeLabel();
                types = additiveTypes;
                break;
            case "food_ingredient":
                types = ingredientTypes;
                break;
            default:
                showToast("路由参数异常");
                finish();
                break;
        }
        for(String type: types){
            typeList.add(new LabelEntity(type, false));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_type_label.setLayoutManager(layoutManager);
        typeLabelAdapter = new TypeLabelAdapter();
        rv_type_label.setAdapter(typeLabelAdapter);

        typeLabelAdapter.submitList(typeList);
        typeLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LabelEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<LabelEntity, ?> adapter, @NonNull View view, int position) {
                // Keeps a single selection: clear every flag, set the tapped one, then refresh all
                // rows so the old highlight disappears.
                List<LabelEntity> list = adapter.getItems();
                for(LabelEntity entity: list){
                    entity.setSelected(false);
                }
                LabelEntity labelEntity = list.get(position);
                labelEntity.setSelected(true);
                // The display name itself is the filter, e.g. tapping "乳化剂" sends "乳化剂" as the
                // type.
                typeLabel = labelEntity.getLabelName();
                adapter.notifyDataSetChanged();
                getEncyclopediaList();
            }
        });
    }

    //---------------安全等级标签区域----------------
    private void initGradeLabel(){

        labelList = new ArrayList<>();
        // Each entry pairs display text with the code sent as the filter; "全部" uses the same
        // string for both.
        labelList.add(new LabelEntity("全部", "全部", true));
        labelList.add(new LabelEntity("A 非常健康", "A", false));
        labelList.add(new LabelEntity("B 安全食用", "B", false));
        labelList.add(new LabelEntity("B- 孕童少食", "B-", false));
        labelList.add(new LabelEntity("C 含危险物", "C", false));
        labelList.add(new LabelEntity("D 含致癌物", "D", false));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_grade_label.setLayoutManager(layoutManager);
        gradeLabelAdapter = new GradeLabelAdapter();
        rv_grade_label.setAdapter(gradeLabelAdapter);

        gradeLabelAdapter.submitList(labelList);
        gradeLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LabelEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<LabelEntity, ?> adapter, @NonNull View view, int position) {
                List<LabelEntity> list = adapter.getItems();
                for(LabelEntity entity:list){
                    entity.setSelected(false);
                }
                LabelEntity labelEntity = list.get(position);
                labelEntity.setSelected(true);
                // Uses the code, not the text: tapping "B- 孕童少食" sets gradeLabel to "B-".
                gradeLabel = labelEntity.getLabelType();
                adapter.notifyDataSetChanged();
                getEncyclopediaList();
            }
        });
    }

    //---------------百科内容区域----------------
    private void initContent(){

        // Starts empty so the EmptyView state view shows until the first result arrives.
        contentList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(layoutManager);
        encyclopediaAdapter = new EncyclopediaAdapter();
        rv_content.setAdapter(encyclopediaAdapter);

        encyclopediaAdapter.setStateView(new EmptyView(this, "暂无数据"));
        encyclopediaAdapter.setStateViewEnable(true);
        encyclopediaAdapter.submitList(contentList);
        encyclopediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EncyclopediaEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<EncyclopediaEntity, ?> adapter, @NonNull View view, int position) {
                EncyclopediaEntity entity = adapter.getItem(position);
                //跳转百科详情页
                Bundle bundle = new Bundle();
                bundle.putString("lore_key_type", mType);
                String id;
                // Additive details are keyed by the entity's Chinese name; the other categories
                // are keyed by its id.
                if(mType.equals("additive")) id = entity.getChina_name();
                else id = entity.getId();
                bundle.putString("lore_key_ID", id);
                startActivity(EncyclopediaInfoActivity.class, bundle);
            }
        });

    }

    /**
     * Replaces the whole content list with the first page for the current mType, typeLabel and
     * gradeLabel. The loading indicator covers the request and is hidden on both success and
     * error.
     */
    private void getEncyclopediaList() {
        showLoading();
        page = 1;
        DataRepository.getInstance().getEncyclopediaList(mType, typeLabel, gradeLabel,page, new NetworkCallback<List<EncyclopediaEntity>>() {
            @Override
            public void onSuccess(List<EncyclopediaEntity> result) {
                hideLoading();
                // Swaps in the returned list as the adapter's data, then redraws every row.
                encyclopediaAdapter.submitList(result);
                encyclopediaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable ex) {
                hideLoading();
                // The "暂无数据" message is treated as "no matches", so the list is emptied to reveal
                // the empty state. Any other error leaves the previous results in place, and the
                // message is toasted in both cases.
                if ("暂无数据".equals(ex.getMessage())) {
                    encyclopediaAdapter.submitList(new ArrayList<>());
                    encyclopediaAdapter.notifyDataSetChanged();
                }
                showToast(ex.getMessage());
            }
        });
    }
}
