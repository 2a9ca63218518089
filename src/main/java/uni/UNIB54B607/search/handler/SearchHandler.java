/*
 * Inflates a search panel with a row of class tabs, a row of grade tabs and a result list, and
 * keeps the selected class and grade codes. Tapping a tab restyles its row, stores the code at the
 * same index in classList or labelList, and reruns getSearshList. That call sends the keyword and
 * both codes, then either fills the list or clears it and shows an empty view. Tapping a result
 * routes on its types value to food details or to an encyclopedia page. The tab lists and code
 * lists are matched by index, so their orders must agree.
 */
package uni.UNIB54B607.search.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.FoodDetailsActivity;
import uni.UNIB54B607.activity.NoScanFoodDetailsActivity;
import uni.UNIB54B607.base.EmptyView;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.entity.LabelEntity;
import uni.UNIB54B607.lore.acticity.EncyclopediaInfoActivity;
import uni.UNIB54B607.repository.DataRepository;
import uni.app.utils.LoadingFoodDialog;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.adapter.SearchListAdapter;
import uni.UNIB54B607.search.entitiy.SearchListEntity;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.app.utils.DeviceInfoUtils;
import uni.UNIB54B607.utils.StringUtil;

public class SearchHandler implements OnItemClickListener<SearchListEntity> {
    /**
     * Supplied by the caller and read again on every search, so the current text is always what
     * gets sent.
     */
    private EditText mEditKeyword;
    private Context mContext;
    private View mView;
    private RecyclerView recyclerView;

    private List<TextView> tabClassTextViews = new ArrayList<>();
    private List<TextView> tabLableTextViews = new ArrayList<>();


    private SearchListAdapter searchListAdapter;

    private ArrayList<SearchListEntity> mData = new ArrayList<>();
    private View viewEmpty;
    /**
     * Starts as "0" because that is the code of classList's first entry, which is preselected.
     */
    private String classType = "0";
    /**
     * Starts as "Aa" because that is the code of labelList's first entry, which is preselected.
     */
    private String labelType = "Aa";
    /**
     * Created on first use and set back to null after each reply, so every search shows a new
     * dialog.
     */
    private LoadingFoodDialog loadingDialog = null;
    /**
     * Entry i holds the code for grade tab i; for example, tapping tab_b at index 2 sets labelType
     * to "B".
     */
    private ArrayList<LabelEntity> labelList;
    private ArrayList<LabelEntity> classList;

    /**
     * The context must be an Activity, since it is cast to get a layout inflater. The view is
     * inflated with no parent, so the caller has to add findView() to its own container.
     */
    public SearchHandler(Context context, EditText editText) {
        mContext = context;
        mEditKeyword = editText;
        mView = ((Activity) context).getLayoutInflater().inflate(R.layout.layout_search, null);
        initView();
    }

    private void initView() {
        labelList = new ArrayList<>();
        labelList.add(new LabelEntity("全部", "Aa", true));
        labelList.add(new LabelEntity("A级", "A", false));
        labelList.add(new LabelEntity("B级", "B", false));
        labelList.add(new LabelEntity("B-级", "B-", false));
        labelList.add(new LabelEntity("C级", "C", false));
        labelList.add(new LabelEntity("D级", "D", false));
        classList = new ArrayList<>();
        classList.add(new LabelEntity("全部", "0", true));
        classList.add(new LabelEntity("食品", "1", false));
        classList.add(new LabelEntity("添加剂", "2", false));
        classList.add(new LabelEntity("配料", "3", false));
        classList.add(new LabelEntity("香精香料", "4", false));
        viewEmpty = mView.findViewById(R.id.layout_empty);
        initTabTextClassViews();
        initLableTabTextViews();
        initRecycView();
    }

    /**
     * Fetches details for one goods id with a fixed "2" as the first argument. Success opens
     * FoodDetailsActivity unless the entity's toString() is empty, in which case
     * NoScanFoodDetailsActivity opens. Any error also opens NoScanFoodDetailsActivity.
     */
    private void foodDetails(String goodsId) {
        DataRepository.getInstance().foodDetails("2", goodsId, new NetworkCallback<FoodDetailsEntity>() {
            @Override
            public void onSuccess(FoodDetailsEntity foodDetailsEntity) {
                if (StringUtil.isEmpty(foodDetailsEntity.toString())) {
                    mContext.startActivity(new Intent(mContext, NoScanFoodDetailsActivity.class));
                } else {
                    FoodDetailsActivity.launch(mContext, foodDetailsEntity);
                }
            }

            @Override
            public void onError(Throwable e) {
                mContext.startActivity(new Intent(mContext,NoScanFoodDetailsActivity.class));
            }
        });
    }

    /**
     * The order of these six views must match labelList, because the same index picks both the
     * view and its code.
     */
    private void initLableTabTextViews() {
        tabLableTextViews.add(mView.findViewById(R.id.tab_all2));
        tabLableTextViews.add(mView.findViewById(R.id.tab_a));
        tabLableTextViews.add(mView.findViewById(R.id.tab_b));
        tabLableTextViews.add(mView.findViewById(R.id.tab_b_minus));
        tabLableTextViews.add(mView.findViewById(R.id.tab_c));
        tabLableTextViews.add(mView.findViewById(R.id.tab_d));
        // 默认选中第一个
        setLableSelectedTab(0);
        // 为每个标签设置点击事件
        for (int i = 0; i < tabLableTextViews.size(); i++) {
            // A lambda may only capture effectively final locals, so the loop counter is copied
            // into index.
            final int index = i;
            tabLableTextViews.get(i).setOnClickListener(v -> {
                // 更新选中状态
                setLableSelectedTab(index);
                labelType = labelList.get(index).getLabelType();
                getSearshList();

            });
        }
    }

    // 设置选中的标签
    private void setLableSelectedTab(int position) {
        // 重置所有标签为未选中状态
        for (TextView textView : tabLableTextViews) {
            textView.setBackground(mContext.getDrawable(R.drawable.shape_stroke_rectangle_brown_r10));
            textView.getPaint().setFakeBoldText(false);
        }
        // 设置选中的标签样式
        tabLableTextViews.get(position).setBackground(mContext.getDrawable(R.drawable.shape_solid_rectangle_green_r10));
        tabLableTextViews.get(position).getPaint().setFakeBoldText(true);
    }

    /**
     * Registers this handler as the item click listener; the list stays empty until the first
     * successful search.
     */
    private void initRecycView() {
        recyclerView = mView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchListAdapter = new SearchListAdapter();
        searchListAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(searchListAdapter);
    }

    /**
     * The order of these five views must match classList, because the same index picks both the
     * view and its code.
     */
    private void initTabTextClassViews() {
        tabClassTextViews.add(mView.findViewById(R.id.tab_all));
        tabClassTextViews.add(mView.findViewById(R.id.tab_food));
        tabClassTextViews.add(mView.findViewById(R.id.tab_additive));
        tabClassTextViews.add(mView.findViewById(R.id.tab_ingredient));
        tabClassTextViews.add(mView.findViewById(R.id.tab_flavor));
        // 默认选中第一个
        setClassSelectedTab(0);
        // 为每个标签设置点击事件
        for (int i = 0; i < tabClassTextViews.size(); i++) {
            final int index = i;
            tabClassTextViews.get(i).setOnClickListener(v -> {
                // 更新选中状态
                setClassSelectedTab(index);
                classType = classList.get(index).getLabelType();
                getSearshList();

            });
        }
    }

    /**
     * Class tabs show selection only by text colour, while grade tabs use background and bold
     * text.
     */
    private void setClassSelectedTab(int index) {
        // 重置所有标签为未选中状态
        for (TextView textView : tabClassTextViews) {
            textView.setTextColor(mContext.getColor(R.color.black_cc201c21));
        }
        // 设置选中的标签样式
        tabClassTextViews.get(index).setTextColor(mContext.getColor(R.color.green_primary_400));
    }

    /**
     * Returns the one view inflated in the constructor, so repeated calls hand back the same
     * instance.
     */
    public View findView() {
        return mView;
    }

    /**
     * Stops with a toast and sends no request when the keyword is empty. Otherwise it shows the
     * loading dialog and always asks for page 1, so each search replaces the whole list.
     */
    public void getSearshList() {
        if (StringUtil.isEmpty(mEditKeyword.getText().toString())) {
            CustomToastUtil.show(mContext, "请输入关键词");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingFoodDialog(mContext);
        }
        loadingDialog.show();
        // Arguments go in this order: class code, grade code, keyword text, page number.
        DataRepository.getInstance().getSearchList(classType, labelType, mEditKeyword.getText().toString(), 1, new NetworkCallback<List<SearchListEntity>>() {
            @Override
            public void onSuccess(List<SearchListEntity> searchListEntities) {
                loadingDialog.dismiss();
                loadingDialog = null;
                // A null or empty reply clears the list and shows the empty state.
                if (searchListEntities != null && searchListEntities.size() > 0) {
                    // Replaces the adapter's whole list with this reply.
                    searchListAdapter.submitList(searchListEntities);
                } else {
                    searchListAdapter.submitList(null);
                    loadRvOrEmpty(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                loadingDialog = null;
                // String.valueOf turns a null message into the text "null" instead of throwing.
                CustomToastUtil.show(mContext, String.valueOf(e.getMessage()));
                searchListAdapter.submitList(null);
                loadRvOrEmpty(false);
            }
        });
    }

    /**
     * Sets a new EmptyView reading "暂无数据" each time it is called and enables the adapter's state
     * view, which shows once the list has been cleared.
     */
    private void loadRvOrEmpty(boolean loadRv) {
        searchListAdapter.setStateView(new EmptyView(mContext, "暂无数据"));
        searchListAdapter.setStateViewEnable(true);
    }

    /**
     * Routes on the item's types value. "1" loads food details by goods_id. "2", "3" and "4" open
     * EncyclopediaInfoActivity with a lore_key_type of additive, food_ingredient or flavor, then
     * report the item's id together with the device id.
     */
    @Override
    public void onClick(@NonNull BaseQuickAdapter<SearchListEntity, ?> adapter, @NonNull View view, int position) {
        if (adapter.getItem(position).getTypes().equals("1")) {
            foodDetails(adapter.getItem(position).getGoods_id());
        } else if (adapter.getItem(position).getTypes().equals("2")) {
            // 添加剂
            Bundle bundle = new Bundle();
            bundle.putString("lore_key_type", "additive");
            // For additives the page key is china_name, while the report below sends tjj_id.
            bundle.putString("lore_key_ID", adapter.getItem(position).getChina_name());
            Intent intent = new Intent(mContext, EncyclopediaInfoActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent, bundle);
            // Sends the report without a callback, so its result is never checked.
            DataRepository.getInstance().searchAddTjj(adapter.getItem(position).getTjj_id(), DeviceInfoUtils.getDeviceId(mContext));
        } else if (adapter.getItem(position).getTypes().equals("3")) {
            // 食品原料
            Bundle bundle = new Bundle();
            bundle.putString("lore_key_type", "food_ingredient");
            bundle.putString("lore_key_ID", adapter.getItem(position).getSpyl_id());
            Intent intent = new Intent(mContext, EncyclopediaInfoActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent, bundle);
            DataRepository.getInstance().searchAddSpyl(adapter.getItem(position).getSpyl_id(), DeviceInfoUtils.getDeviceId(mContext));
        } else if (adapter.getItem(position).getTypes().equals("4")) {
            //香精香料
            Bundle bundle = new Bundle();
            bundle.putString("lore_key_type", "flavor");
            bundle.putString("lore_key_ID", adapter.getItem(position).getXjxl_id());
            Intent intent = new Intent(mContext, EncyclopediaInfoActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent, bundle);
            DataRepository.getInstance().searchAddXjxl(adapter.getItem(position).getXjxl_id(), DeviceInfoUtils.getDeviceId(mContext));
        }
    }
}
