/*
 * Shows the list returned by DataRepository.feedbackList in a vertical RecyclerView. initWidget
 * creates the adapter and attaches it; initData shows the loading indicator and starts the
 * request, whose success callback submits the returned entries to that adapter.
 */
package uni.UNIB54B607.mine.aciivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.mine.adapter.FbListAdapter;
import uni.UNIB54B607.mine.entity.FbListEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

public class FeedbookListActivity extends BaseActivity {

    @BindView(R.id.recyclview)
    RecyclerView recyclerView;

    private FbListAdapter fbListAdapter;
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_feedbook_list;
    }


    @Override
    public void initData() {
        super.initData();

        showLoading();
        DataRepository.getInstance().feedbackList(new NetworkCallback<List<FbListEntity>>() {
            @Override
            public void onSuccess(List<FbListEntity> data) {
                hideLoading();
                // The callback needs fbListAdapter to exist already, which holds as long as
                // initWidget has run before the response arrives.
                fbListAdapter.submitList(data);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading indicator is hidden, and the list keeps whatever it
                // showed before.
                hideLoading();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fbListAdapter = new FbListAdapter();
        recyclerView.setAdapter(fbListAdapter);

    }
}
