/*
 * Lists the user's health coin records. initWidget attaches an empty TopUpRecordAdapter to the
 * list, and initData, which the base class runs after it, requests the records once. When the
 * reply has records, the adapter receives them and the foot line replaces the empty view. A null
 * or empty reply, or an error, keeps the empty view, and an error also shows its message.
 */
package uni.UNIB54B607.cash.aciivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.cash.adapter.TopUpRecordAdapter;
import uni.UNIB54B607.cash.entity.TopUpRecordEntity;
import uni.UNIB54B607.databinding.ActivityTopUpRecordBinding;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

/**
 * Health coin records (the top-up screen's record button): each recharge and each spending, in the
 * order the server sends them.
 */
public class TopUpRecordActivity extends BaseActivity {

    private ActivityTopUpRecordBinding binding;
    private TopUpRecordAdapter topUpRecordAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_top_up_record;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The base class has already set the layout, so the binding attaches to the existing root
        // instead of inflating it again.
        binding = ActivityTopUpRecordBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.recyclview.setLayoutManager(new LinearLayoutManager(this));
        topUpRecordAdapter = new TopUpRecordAdapter();
        binding.recyclview.setAdapter(topUpRecordAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        reqRecordList();
    }

    /**
     * The list and its foot line show only when there are records; otherwise the empty view does.
     */
    private void reqRecordList() {
        // The loading dialog is dismissed in both callbacks before any view changes.
        showLoading();
        DataRepository.getInstance().selectHealthRecord(new NetworkCallback<ArrayList<TopUpRecordEntity>>() {
            @Override
            public void onSuccess(ArrayList<TopUpRecordEntity> data) {
                hideLoading();
                // Null and zero records both fall to the else branch and show the empty view.
                if (data != null && data.size() > 0) {
                    topUpRecordAdapter.submitList(data);
                    binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                    binding.txtFoot.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.txtFoot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A failed request looks like an empty history; only the toast shows the
                // difference.
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                binding.txtFoot.setVisibility(View.GONE);
                showToast(e.getMessage());
            }
        });
    }
}
