/*
 * Lists past withdrawals: initWidget binds the layout and attaches an empty adapter, and initData
 * makes one request whose reply fills it. Unlike the withdraw screen, nothing reloads on onResume,
 * so the list is refreshed only when the activity is created again. Each outcome switches between
 * the list with its foot line and the empty view.
 */
package uni.UNIB54B607.cash.aciivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.cash.adapter.WcDetailsAdapter;
import uni.UNIB54B607.cash.entity.WcDetailsEntity;
import uni.UNIB54B607.databinding.ActivityWithdrawCashDetailsBinding;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

/**
 * Withdrawal records (the withdraw screen's record button): account, coins, amount and outcome of
 * each request, in the order the server sends them.
 */
public class WithdrawCashDetailsActivity extends BaseActivity {

    private ActivityWithdrawCashDetailsBinding binding;
    private WcDetailsAdapter wcDetailsAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_cash_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binds to the content frame's first child, the layout named by getContentLayoutId, rather
        // than inflating a copy.
        binding = ActivityWithdrawCashDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.recyclview.setLayoutManager(new LinearLayoutManager(this));
        wcDetailsAdapter = new WcDetailsAdapter();
        binding.recyclview.setAdapter(wcDetailsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        reqWithdrawList();
    }

    /**
     * The list and its foot line show only when there are records; otherwise the empty view does.
     */
    private void reqWithdrawList() {
        showLoading();
        DataRepository.getInstance().userWithdrawList(new NetworkCallback<List<WcDetailsEntity>>() {
            @Override
            public void onSuccess(List<WcDetailsEntity> data) {
                hideLoading();
                // A null reply and an empty list both count as no records.
                if (data != null && data.size() > 0) {
                    wcDetailsAdapter.submitList(data);
                    binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                    binding.txtFoot.setVisibility(View.VISIBLE);
                } else {
                    // The adapter is not cleared here, so the empty view is shown over whatever it
                    // held before.
                    binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                    binding.txtFoot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A failed request looks the same as having no records, with the error message
                // added as a toast.
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                binding.txtFoot.setVisibility(View.GONE);
                showToast(e.getMessage());
            }
        });
    }
}
