/*
 * Shows the user's favourited goods as a list, lets the user tick rows in an edit mode and remove
 * them from favourites on the server, and opens a goods detail screen when a row is tapped.
 * onResume calls reqList, which fetches the list and shows either the list or the empty view. The
 * title-bar action switches edit mode through isShowDelUi, which also shows or hides the bottom
 * delete bar. Ticks are held twice, as each FavEntity's select flag and as goods ids in idList,
 * and the tick handlers update both. delList sends idList as one comma-separated string, and on
 * success leaves edit mode and reloads.
 */
package uni.UNIB54B607.mine.aciivity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.FoodDetailsActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.mine.adapter.FavAdapter;
import uni.UNIB54B607.mine.entity.FavEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.app.utils.DeviceInfoUtils;
import uni.UNIB54B607.utils.StringUtil;

public class FavActivity extends BaseActivity {

    @BindView(R.id.layout_bottom_del)
    LinearLayout layout;
    @BindView(R.id.btn_img_check)
    ImageView btnImgCheck;
    @BindView(R.id.txt_id_sel_all)
    TextView txtIdSelAll;
    @BindView(R.id.recyclview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_del)
    TextView btnDel;
    @BindView(R.id.txt_basic_bar_reserve)
    TextView txtbasicbarReserve;


    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicBartitle;

    @BindView(R.id.layouu_empty)
    View layoutEmpty;

    private FavAdapter favAdapter;
    /**
     * Goods ids of ticked rows, kept in step with each FavEntity's select flag; it is cleared
     * when the list is reloaded.
     */
    private ArrayList<String> idList =  new ArrayList<>();
    private ArrayList<FavEntity> mData =  new ArrayList<>();
    /**
     * True while edit mode is on; isShowDelUi flips it, and its starting false matches the 编辑
     * label set in initWidget.
     */
    private boolean isShow = false;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fav;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        txtBasicBartitle.setText("我的收藏");
        txtbasicbarReserve.setText("编辑");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        favAdapter = new FavAdapter();
        recyclerView.setAdapter(favAdapter);

        txtbasicbarReserve.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showDelClick(view);
            }
        });

        favAdapter.setOnItemClickListener(new OnItemClickListener<FavEntity>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<FavEntity, ?> v, @NonNull View view, int position) {
                // A row tap looks the goods up by its id and opens its detail page.
                scanSearchGood(v.getItem(position).getGoods_id());
            }
        });

       // Handles a tap on a child view of a row, keeping idList and that row's select flag in step
       // and then refreshing the select-all control.
       favAdapter.setOnChildViewClickListener(new FavAdapter.OnChildViewClickListener() {
           @Override
           public void onChildViewClick(int position) {
               FavEntity f = favAdapter.getItems().get(position);
               // A ticked row is being unticked, so the first matching id is removed from idList;
               // an unticked row has its id appended instead.
               if (f.isSelect()){
                   for (int i = 0; i <idList.size(); i++) {
                       if (idList.get(i).equals(f.getGoods_id())){
                           idList.remove(i);
                           break;
                       }
                   }
               }else {
                   idList.add(f.getGoods_id());
               }

               // The flag is flipped only after idList is updated, because the branch above reads
               // the old value.
               f.setSelect(!f.isSelect());

               favAdapter.notifyItemChanged(position);
               // Any mismatch between ticked ids and row count resets the select-all control;
               // isSelectAll then sets the final state from the flags, e.g. 3 rows with 2 ticked
               // show 全选.
               if (idList.size()!=favAdapter.getItems().size()){
                   txtIdSelAll.setText("全选");
                   btnImgCheck.setImageResource(R.mipmap.icon_login_default);
               }
               isSelectAll();
           }
       });

       btnImgCheck.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               checkAllClick(view);
           }
       });

        btnDel.setOnClickListener(new DebounceClickListener(view -> deleteClick(view)));

    }

    /**
     * Sends every ticked id to delCollectGood in one request; on error only a toast is shown, so
     * edit mode and the ticks stay as they were.
     */
    private void delList(){
        StringBuilder builder = new StringBuilder();
        // Returning on an empty list also keeps deleteCharAt below from running on an empty
        // builder, which would throw.
        if (idList.size()<=0){
            return;
        }
        for (int i = 0; i <idList.size() ; i++) {
            builder.append(idList.get(i)).append(",");
        }
        // Trims the trailing comma: ids 12 and 34 build "12,34," and leave "12,34".
        String id = builder.deleteCharAt(builder.length()-1).toString();

        Log.e("=====", "delList: "+id );

        DataRepository.getInstance().delCollectGood(id, new NetworkCallback<Object>() {

            @Override
            public void onError(Throwable e) {
                showToast(String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(Object data) {
                showToast("取消收藏成功！");
                // The delete bar is visible only in edit mode, so this toggle leaves edit mode
                // before the reload.
                isShowDelUi();
                reqList();

            }
        });
    }

    /**
     * Sets the select-all label and icon from the rows' flags alone, not from idList; an empty
     * list leaves isAll true and so shows 取消全选.
     */
    private void isSelectAll(){

        boolean isAll = true;
        for (int i = 0; i < favAdapter.getItems().size(); i++) {
            if (!favAdapter.getItems().get(i).isSelect()){
                isAll = false;
                break;
            }
        }

        if (!isAll){
            txtIdSelAll.setText("全选");
            btnImgCheck.setImageResource(R.mipmap.icon_login_default);
        }else {
            txtIdSelAll.setText("取消全选");
            btnImgCheck.setImageResource(R.mipmap.icon_login_sel);
        }


    }

    /**
     * Switches edit mode, swapping the action label between 完成 and 编辑 and showing or hiding the
     * bottom delete bar, then passes the current items to the adapter and redraws every row.
     */
    private  void isShowDelUi(){
        isShow = !isShow;
        if (isShow){
            txtbasicbarReserve.setText("完成");
            layout.setVisibility(View.VISIBLE);
        }else {
            txtbasicbarReserve.setText("编辑");
            layout.setVisibility(View.GONE);

        }

        favAdapter.isShow(favAdapter.getItems());
        favAdapter.notifyDataSetChanged();
    }


    private void showDelClick(View view){
        isShowDelUi();
    }

    private void checkAllClick(View view){
        setCheckAll();
    }

    private void deleteClick(View view){
        delList();
    }

    // Static entry points for FavClickListener and ActivityActionConsumer.
    public static void callShowDelUi(FavActivity activity, View view) {
        activity.showDelClick(view);
    }

    public static void callSetCheckAll(FavActivity activity, View view) {
        activity.checkAllClick(view);
    }

    public static void callDelList(FavActivity activity, View view) {
        activity.deleteClick(view);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on first show and again each time the screen returns to the front.
        reqList();
    }

    private void reqList() {
        showLoading();
        // Both content views are hidden while loading, and the callback shows exactly one of them
        // again.
        layoutEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        DataRepository.getInstance().userCollectList(new NetworkCallback<List<FavEntity>>() {
            @Override
            public void onSuccess(List<FavEntity> data) {
                hideLoading();
                // Ticked ids from the previous list are dropped before the new list is shown.
                idList.clear();
                if (data!=null&&data.size()>0){
                    favAdapter.submitList(data);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setCheckAll(){
        idList.clear();
        // The current label decides the direction: 全选 ticks every row and records each id, any
        // other label unticks every row and leaves idList empty from the clear above. With 3 rows
        // and label 全选, idList ends with 3 ids.
        if (txtIdSelAll.getText().toString().equals("全选")){
            txtIdSelAll.setText("取消全选");
            btnImgCheck.setImageResource(R.mipmap.icon_login_sel);


            for (int i = 0; i <favAdapter.getItems().size() ; i++) {
                FavEntity f = favAdapter.getItems().get(i);
                f.setSelect(true);
                idList.add(f.getGoods_id());
            }

        }else {
            txtIdSelAll.setText("全选");
            btnImgCheck.setImageResource(R.mipmap.icon_login_default);

            for (int i = 0; i <favAdapter.getItems().size() ; i++) {
                FavEntity f = favAdapter.getItems().get(i);
                f.setSelect(false);
            }
        }

        favAdapter.notifyDataSetChanged();
    }

    private void scanSearchGood(String id){
        showLoading();
        String unid = DeviceInfoUtils.getDeviceId(this);
        DataRepository.getInstance().scanSearchGood("2",unid,id, new NetworkCallback<FoodDetailsEntity>() {
            @Override
            public void onSuccess(FoodDetailsEntity data) {
                hideLoading();
                // The detail screen opens only for a non-null result with a non-empty goods_grade;
                // otherwise the tap ends with the loading indicator hidden and nothing else.
                if(null != data && !StringUtil.isEmpty(data.getGoods_grade())) {
                    FoodDetailsActivity.launch(FavActivity.this, data);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }
        });
    }



}
