/*
 * Recharges the user's health coins. initWidget shows the stored balance and wires the amount grid
 * and the buttons; initData then fetches the amounts and preselects the first. Paying asks the
 * server for an Alipay order string for the selected amount and hands it to AlipayUtil, and on a
 * success callback the order is checked with the server. After that check passes, the user info is
 * fetched again, saved, and shown as the new balance. A service panel opens and closes from
 * several buttons and has a copy button for the support contact.
 */
package uni.UNIB54B607.cash.aciivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.cash.adapter.TopUpGoldAdapter;
import uni.UNIB54B607.cash.entity.TopUpGoldEntity;
import uni.UNIB54B607.databinding.ActivityTopUpBinding;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.health.widget.AlipayUtil;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.UNIB54B607.utils.SharedPrefUtils;
import uni.UNIB54B607.utils.StringUtil;

/**
 * Health coin top-up: the server lists the amounts (yuan, one coin per yuan), the chosen one is
 * paid through Alipay, the order is checked with the server and the balance is read again.
 */
public class TopUpActivity extends BaseActivity {

    private ActivityTopUpBinding binding;
    private TopUpGoldAdapter topUpGoldAdapter;
    /**
     * Holds the amount to pay: it is set to the first amount after loading, replaced by each tap
     * through the adapter's click callback, and read again when the order is checked after
     * payment.
     */
    private TopUpGoldEntity selectedGold;
    private AlipayUtil alipayUtil;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTopUpBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        topUpGoldAdapter = new TopUpGoldAdapter(this);
        // A tap only changes the current choice; nothing is paid until the pay button is tapped.
        topUpGoldAdapter.setOnItemClick(entity -> selectedGold = entity);
        binding.gridview.setAdapter(topUpGoldAdapter);
        showBalance();

        // The three outcomes lead to different steps: success starts the server check with the
        // merchant order number, while failure and processing only show a toast.
        alipayUtil = new AlipayUtil(this, new AlipayUtil.PayResultListener() {
            @Override
            public void onPaySuccess(String outTradeNo, String tradeNo) {
                payOrderQuery(outTradeNo);
            }

            @Override
            public void onPayFailure() {
                showToast("支付失败");
            }

            @Override
            public void onPayProcessing() {
                showToast("支付处理中");
            }
        });

        binding.btnPay.setOnClickListener(this::onPayClick);
        binding.btnJilu.setOnClickListener(this::onRecordClick);
        binding.btnGoldDetail.setOnClickListener(this::onGoldDetailClick);
        binding.btnShow.setOnClickListener(this::toggleServiceView);
        binding.layoutService.close.setOnClickListener(this::toggleServiceView);
        binding.layoutService.layoutFl.setOnClickListener(this::toggleServiceView);
        binding.layoutService.btnCopy.setOnClickListener(this::onCopyClick);
    }

    @Override
    public void initData() {
        super.initData();
        startRechargeMoney();
    }

    private void showBalance() {
        // Logged-out users see 0 and the user info is not read at all.
        binding.txtGold.setText(Constants.isLogin() ? StringUtil.getIntegerPart(Constants.userInfo.getHealth_money()) : "0");
    }

    /**
     * The adapter shows its first row as selected, so that row is the choice until another is
     * tapped.
     */
    private void startRechargeMoney() {
        showLoading();
        DataRepository.getInstance().startRechargeMoney(new NetworkCallback<String[]>() {
            @Override
            public void onSuccess(String[] data) {
                hideLoading();
                ArrayList<TopUpGoldEntity> list = new ArrayList<>();
                // Each amount string becomes an entity whose label adds the yuan sign, so "30" is
                // labelled "30元".
                for (String money : data) {
                    list.add(new TopUpGoldEntity(money, money + "元"));
                }
                // With an empty reply nothing is selected, so the pay button does nothing until an
                // amount exists.
                if (list.size() > 0) {
                    selectedGold = list.get(0);
                }
                topUpGoldAdapter.setData(list);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    private void onPayClick(View v) {
        // With no amount chosen, the tap is ignored without any message.
        if (selectedGold == null) {
            return;
        }
        showLoading();
        DataRepository.getInstance().getHealthALiPAyOrder(selectedGold.getGold(), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String orderInfo) {
                hideLoading();
                // The order string from the server is passed on unchanged; the Alipay result
                // reaches the listener set up in initWidget.
                alipayUtil.payV2(orderInfo);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * The coins count only once the server confirms the order as paid.
     */
    private void payOrderQuery(String outTradeNo) {
        showLoading();
        DataRepository.getInstance().payMemberOrderQuery(outTradeNo, selectedGold.getGold(), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                requestUserInfo();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // A failed check does not mean the payment failed, so the toast says the coins may
                // arrive late instead of reporting an error.
                showToast("如支付成功可能会有延迟到账");
            }
        });
    }

    private void requestUserInfo() {
        DataRepository.getInstance().getUserInfo(Constants.getUserID(), new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel model) {
                // The fetched model replaces the cached user, so it is marked as logged in and
                // given its id as uid before it is stored.
                model.setLogin(true);
                model.setUid(model.getId());
                model.setToken(model.getToken());
                // It is saved under the "userInfo" key and also placed in Constants, which
                // showBalance reads right after, so both copies carry the new balance.
                SharedPrefUtils.saveObject("userInfo", model);
                Constants.userInfo = model;
                showBalance();
                showToast("充值成功");
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    private void onRecordClick(View v) {
        startActivity(TopUpRecordActivity.class);
    }

    private void onGoldDetailClick(View v) {
        startActivity(GoldDetailsActivity.class);
    }

    private void toggleServiceView(View v) {
        View service = binding.layoutService.getRoot();
        // One method serves the open button, the close button and the panel background, and each
        // tap flips the panel between shown and gone.
        service.setVisibility(service.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onCopyClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), "service@mail.example"));
        CustomToastUtil.show(this, "已复制到剪切板");
        // The panel is closed after the contact has been copied.
        binding.layoutService.getRoot().setVisibility(View.GONE);
    }
}
