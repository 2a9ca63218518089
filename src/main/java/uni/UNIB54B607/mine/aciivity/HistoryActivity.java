/*
 * Shows browsing history as date groups of goods, lets the user select whole groups or single
 * goods, deletes the selection on the server, and opens a good's details when it is tapped.
 * initWidget builds the adapter and wires the listeners, and initData requests the list. Selection
 * state lives in the adapter's HistoryEntity and HistoryChildEntity objects, and the select-all
 * label text doubles as the state that setCheckAll reads. Static helpers let the listener classes
 * in this package reach the private methods.
 */
package uni.UNIB54B607.mine.aciivity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.FoodDetailsActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.mine.adapter.HistoryAdapter;
import uni.UNIB54B607.mine.entity.HistoryChildEntity;
import uni.UNIB54B607.mine.entity.HistoryEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.app.utils.DeviceInfoUtils;
import uni.UNIB54B607.utils.StringUtil;

/**
 * 历史记录
 */
public class HistoryActivity extends BaseActivity {

    @BindView(R.id.layout_bottom_del)
    LinearLayout layout;

    @BindView(R.id.btn_img_check)
    ImageView btnImgCheck;

    @BindView(R.id.txt_id_sel_all)
    TextView txtIdSelAall;

    @BindView(R.id.recyclview)
    RecyclerView recyclerView;

    /**
     * Holds the displayed groups; every selection and edit-mode method mutates its items in place
     * and then notifies it.
     */
    private HistoryAdapter historyAdapter;

    @BindView(R.id.btn_del)
    TextView btnDel;

    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicBartitle;

    @BindView(R.id.txt_basic_bar_reserve)
    TextView txtbasicbarReserve;

    @BindView(R.id.layout_empty_content)
    View layouEmpty;

    /**
     * Goods ids gathered by del() from selected children; they persist between calls and are
     * cleared only in the delete callbacks.
     */
    ArrayList<String> ids = new ArrayList<>();

    /**
     * Dates of groups whose own flag is selected, gathered and cleared together with ids.
     */
    ArrayList<String> dates = new ArrayList<>();

    // true: the next tap on the title bar button enters edit mode
    private boolean isShow = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initData() {
        super.initData();
        reqList();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        txtBasicBartitle.setText("浏览记录");
        txtbasicbarReserve.setText("编辑");
        txtbasicbarReserve.setTextColor(getColor(R.color.brown_dark_400));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        onclick();
    }

    private void onclick() {


        // Action 2 falls into ActivityActionConsumer's default branch, onDelClick, and the
        // debounce wrapper sits in front of it.
        btnDel.setOnClickListener(new DebounceClickListener(new ActivityActionConsumer(this, 2)));

        // Action 0 toggles select-all, and action 1 on the title-bar button toggles edit mode.
        btnImgCheck.setOnClickListener(new HistoryClickListener(this, 0));

        txtbasicbarReserve.setOnClickListener(new HistoryClickListener(this, 1));

        historyAdapter.setOnViewClickListener(new HistoryAdapter.OnViewClickListener() {
            // Tapping a group flips its flag and copies the new value to all its children, so one
            // tap selects or clears the whole day.
            @Override
            public void onViewClick(int position) {
                HistoryEntity historyEntity = historyAdapter.getItems().get(position);

                historyEntity.setSelect(!historyEntity.isSelect());
                List<HistoryChildEntity> data = historyAdapter.getItems().get(position).getData();

                for (int i = 0; i < data.size(); i++) {

                    data.get(i).setSelect(historyEntity.isSelect());
                }
                historyAdapter.notifyItemChanged(position);

                // Recomputes the bottom select-all label now that a group flag has changed.
                refreshSelectAll(HistoryActivity.this);
            }

            @Override
            public void onChildViewMonitor(int position) {
                List<HistoryChildEntity> data = historyAdapter.getItems().get(position).getData();
                boolean allSelect = true;

                for (int i = 0; i < data.size(); i++) {
                    HistoryChildEntity historyChildEntity = data.get(i);

                    if (!historyChildEntity.isSelect()) {
                        allSelect = false;
                        break;
                    }
                }
                historyAdapter.getItems().get(position).setSelect(allSelect);

                historyAdapter.notifyItemChanged(position);

                refreshSelectAll(HistoryActivity.this);
            }

            @Override
            public void onChildFood(String goodId) {
                scanSearchGood(goodId);
            }
        });
    }


    private void reqList() {


        // Both the list and the empty view are hidden while loading; the callback reveals exactly
        // one of them.
        showLoading();

        recyclerView.setVisibility(View.GONE);

        layouEmpty.setVisibility(View.GONE);

        DataRepository.getInstance().historyList(new NetworkCallback<List<HistoryEntity>>() {
            @Override
            public void onSuccess(List<HistoryEntity> data) {
                // The response can arrive after the activity has closed, and in that case no view
                // is touched.
                if (isFinishing() || isDestroyed()) return;

                hideLoading();

                if (recyclerView != null && layouEmpty != null && historyAdapter != null) {

                    // A null or empty result shows the empty view in place of the list.
                    if (data != null && data.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);

                        layouEmpty.setVisibility(View.GONE);

                        historyAdapter.submitList(data);
                    } else {
                        recyclerView.setVisibility(View.GONE);

                        layouEmpty.setVisibility(View.VISIBLE);

                    }

                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (isFinishing() || isDestroyed()) return;

                hideLoading();

                if (layouEmpty != null) {

                    // On failure the empty view appears, and the list stays hidden from before the
                    // request.
                    layouEmpty.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    private void scanSearchGood(String goodid) {

        // Sends the device id and a fixed user level of "2". The details screen opens only when
        // the response carries a non-empty goods grade; otherwise the loading indicator just
        // closes.
        showLoading();
        String id = DeviceInfoUtils.getDeviceId(this);
        String userLevle = "2";

        DataRepository.getInstance().scanSearchGood(userLevle, id, goodid, new NetworkCallback<FoodDetailsEntity>() {
            @Override
            public void onSuccess(FoodDetailsEntity data) {
                hideLoading();

                if (data != null && !StringUtil.isEmpty(data.getGoods_grade())) {
                    FoodDetailsActivity.launch(HistoryActivity.this, data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
            }
        });
    }


    //判断有没有全部选中
    public static void refreshSelectAll(HistoryActivity activity) {

        activity.isSelectAll();

    }

    /**
     * Only group flags are checked. The label becomes "全选" as soon as any group is unselected, and
     * otherwise "取消全选" with the checked icon. With no items the loop is skipped, so an empty list
     * shows "取消全选".
     */
    private void isSelectAll() {

        for (int i = 0; i < historyAdapter.getItems().size(); i++) {

            if (!historyAdapter.getItems().get(i).isSelect()) {

                txtIdSelAall.setText("全选");
                btnImgCheck.setImageResource(R.mipmap.icon_login_default);
                return;
            }
        }
        txtIdSelAall.setText("取消全选");
        btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
    }

    //全选 或者取消
    private void setCheckAll() {

        // An empty list has nothing to toggle, so the label is left as it is.
        if (historyAdapter.getItems().size() == 0) {

            return;
        }

        boolean isCheck = true;

        // The current label is the state. For example, with the label "全选", isCheck stays true,
        // the label turns to "取消全选", and every group and child is then selected.
        if (txtIdSelAall.getText().toString().equals("全选")) {
            txtIdSelAall.setText("取消全选");
            btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
        } else {
            isCheck = false;
            txtIdSelAall.setText("全选");
            btnImgCheck.setImageResource(R.mipmap.icon_login_default);
        }


        isSelectAll(isCheck);

        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Writes isCheck into every group and each of its children; the caller refreshes the adapter
     * afterwards.
     */
    private void isSelectAll(boolean isCheck) {

        for (int i = 0; i < historyAdapter.getItems().size(); i++) {

            HistoryEntity historyEntity = historyAdapter.getItems().get(i);
            historyEntity.setSelect(isCheck);
            for (int c = 0; c < historyEntity.getData().size(); c++) {
                HistoryChildEntity historyChildEntity = historyEntity.getData().get(c);
                historyChildEntity.setSelect(isCheck);
            }

        }
    }

    ///显示编辑状态和完成状态
    private void showCompleted() {

        // With isShow true this enters edit mode: the label becomes "完成", the bottom delete bar is
        // shown, and radios appear on every group and child. The else branch reverses all three.
        if (isShow) {
            txtbasicbarReserve.setText("完成");
            layout.setVisibility(View.VISIBLE);

            List<HistoryEntity> items = historyAdapter.getItems();

            for (int i = 0; i < items.size(); i++) {
                HistoryEntity historyEntity = items.get(i);
                historyEntity.setShowRadio(true);
                List<HistoryChildEntity> data = historyEntity.getData();
                for (int c = 0; c < data.size(); c++) {
                    HistoryChildEntity historyChildEntity = data.get(c);
                    historyChildEntity.setShowRadio(true);
                }
            }


        } else {
            txtbasicbarReserve.setText("编辑");
            layout.setVisibility(View.GONE);

            List<HistoryEntity> items1 = historyAdapter.getItems();

            for (int i = 0; i < items1.size(); i++) {
                HistoryEntity historyEntity1 = items1.get(i);
                historyEntity1.setShowRadio(false);

                List<HistoryChildEntity> data1 = historyEntity1.getData();

                for (int c = 0; c < data1.size(); c++) {
                    HistoryChildEntity historyChildEntity = data1.get(c);
                    historyChildEntity.setShowRadio(false);
                }

            }


        }

        historyAdapter.notifyDataSetChanged();
        // The flag flips last, after the UI matches it, so the next call takes the other branch.
        isShow = !isShow;
    }

    //删除
    private void del() {

        // Collects the dates of selected groups and the ids of selected children, joins each list
        // with commas, and sends both in one request.
        showLoading();

        List<HistoryEntity> items = historyAdapter.getItems();

        for (int i = 0; i < items.size(); i++) {

            // A group is added by its date only when its own flag is set, but its children are
            // still checked one by one, so their ids are sent as well.
            if (items.get(i).isSelect()) {
                dates.add(historyAdapter.getItems().get(i).getDate());
            }

            List<HistoryChildEntity> data = items.get(i).getData();
            for (int j = 0; j < data.size(); j++) {

                HistoryChildEntity historyChildEntity = data.get(j);

                if (historyChildEntity.isSelect()) {
                    ids.add(historyChildEntity.getGoods_id());
                }

            }
        }

        String mids = "";
        if (ids.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                sb.append(ids.get(i));
                sb.append(",");
            }
            // Drops the trailing comma, so ids a and b give "a,b"; an empty list sends an empty
            // string.
            mids = sb.deleteCharAt(sb.length() - 1).toString();
        }

        String dateids = "";

        if (dates.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dates.size(); i++) {
                sb.append(dates.get(i));
                sb.append(",");
            }
            dateids = sb.deleteCharAt(sb.length() - 1).toString();
        }

        Log.e("=====", "del: " + dates.size());
        Log.e("=====", "del: " + ids.size());
        DataRepository.getInstance().historyDel(mids, dateids, new NetworkCallback<String>() {


            @Override
            public void onSuccess(String data) {
                hideLoading();
                showToast("删除成功！");
                dates.clear();
                ids.clear();

                // isShow false means edit mode is still on, so it is closed before the list is
                // reloaded from the server.
                if (!isShow) {
                    showCompleted();
                }
                requestList(HistoryActivity.this);
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
                // The lists are also cleared on failure, because the next del() appends to them
                // and would otherwise resend old values.
                dates.clear();
                ids.clear();
            }
        });

    }

    /**
     * Static entry points let the listener classes reach private methods.
     */
    public static void onDelClick(HistoryActivity historyActivity, View view) {
        historyActivity.del();
    }

    public static void onEditClick(HistoryActivity historyActivity, View view) {
        historyActivity.showCompleted();
    }

    public static void onCheckAllClick(HistoryActivity historyActivity, View view) {
        historyActivity.setCheckAll();
    }

    /**
     * Returns the adapter, which stays null until initWidget has run.
     */
    public static HistoryAdapter getAdapter(HistoryActivity historyActivity) {

        return historyActivity.historyAdapter;
    }

    public static void scanSearch(HistoryActivity historyActivity, String goodid) {
        historyActivity.scanSearchGood(goodid);
    }

    public static void requestList(HistoryActivity historyActivity) {

        historyActivity.reqList();
    }

}
