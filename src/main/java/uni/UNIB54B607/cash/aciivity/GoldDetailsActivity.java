/*
 * initWidget builds the binding and attaches an empty adapter, and initData, which the base class
 * runs after it, requests the list once. The callback either fills the adapter and swaps the empty
 * view for the foot line, or keeps the empty view and shows the error message as a toast.
 */
package uni.UNIB54B607.cash.aciivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.cash.adapter.GoldDetailsAdapter;
import uni.UNIB54B607.cash.entity.GoldDetailsEntity;
import uni.UNIB54B607.databinding.ActivityGoldDetailsBinding;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

/**
 * Coin history: each coin income and cash-out of the user, in the order the server sends them.
 */
public class GoldDetailsActivity extends BaseActivity {

    private ActivityGoldDetailsBinding binding;
    private GoldDetailsAdapter goldDetailsAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_gold_details;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The base class has already set the layout, so the binding attaches to the first child of
        // the content frame instead of inflating a second copy.
        binding = ActivityGoldDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.recyclview.setLayoutManager(new LinearLayoutManager(this));
        goldDetailsAdapter = new GoldDetailsAdapter();
        binding.recyclview.setAdapter(goldDetailsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        reqGoldList();
    }

    /**
     * The list and its foot line show only when there are records; otherwise the empty view does.
     */
    private void reqGoldList() {
        showLoading();
        // Loading is shown before the request and hidden in both callbacks, before any view is
        // changed.
        DataRepository.getInstance().userGoldList(new NetworkCallback<List<GoldDetailsEntity>>() {
            @Override
            public void onSuccess(List<GoldDetailsEntity> data) {
                hideLoading();
                // A null reply and an empty list are treated the same and both end on the empty
                // view.
                if (data != null && data.size() > 0) {
                    goldDetailsAdapter.submitList(data);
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
                // On an error the screen looks the same as a history with no records; only the
                // toast shows the difference.
                binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                binding.txtFoot.setVisibility(View.GONE);
                showToast(e.getMessage());
            }
        });
    }
}
