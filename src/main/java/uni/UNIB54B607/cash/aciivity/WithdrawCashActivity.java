/*
 * Drives the withdraw screen from three sources: a fixed list of six amounts built in initWidget,
 * the account reply that reqUserAli loads on each onResume, and clicks routed through
 * WithdrawClickListener. Each listener carries an index and reaches the private handlers through
 * the public static forwarders. selectAmount and submitCashRequest share selectedAmount, which
 * starts on the first entry, so a request can be sent without any tap. The confirm and service
 * panels are included layouts shown and hidden by their visibility, and a successful withdrawal
 * calls reqUserAli again so the balance updates.
 */
package uni.UNIB54B607.cash.aciivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.BindAliActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.cash.adapter.CashAmountAdapter;
import uni.UNIB54B607.cash.entity.CashAmountEntity;
import uni.UNIB54B607.databinding.ActivityWithdrawCashBinding;
import uni.UNIB54B607.entity.UserAliEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.CustomToastUtil;
import uni.UNIB54B607.utils.StringUtil;
import uni.UNIB54B607.welfare.activity.WelfareRuleActivity;

/**
 * Withdraws coins to the bound Alipay account: shows the coin balance and its yuan value, lets the
 * user pick an amount, confirms in a bottom sheet and sends the request. 10000 coins make one yuan.
 */
public class WithdrawCashActivity extends BaseActivity {

    /**
     * Set once in initWidget; the network callbacks write into it, so it must be bound before
     * reqUserAli runs.
     */
    private ActivityWithdrawCashBinding binding;
    private CashAmountAdapter cashAmountAdapter;
    /**
     * Never null after initWidget, since it is set to the first entry; submitCashRequest reads its
     * amount without checking.
     */
    private CashAmountEntity selectedAmount;

    /**
     * These static forwarders give WithdrawClickListener access to the private handlers below.
     */
    public static void openBindAli(WithdrawCashActivity activity, View view) {
        activity.openBindAli(view);
    }

    /**
     * Three forwarders lead to toggleConfirmView and three to toggleServiceView, so more than one
     * control can flip the same panel.
     */
    public static void toggleConfirmViewOnTap(WithdrawCashActivity activity, View view) {
        activity.toggleConfirmView(view);
    }

    public static void toggleConfirmViewOnPress(WithdrawCashActivity activity, View view) {
        activity.toggleConfirmView(view);
    }

    public static void submitCashRequest(WithdrawCashActivity activity, View view) {
        activity.submitCashRequest(view);
    }

    public static void toggleConfirmViewOnClick(WithdrawCashActivity activity, View view) {
        activity.toggleConfirmView(view);
    }

    public static void openRule(WithdrawCashActivity activity, View view) {
        activity.openRule(view);
    }

    public static void toggleRuleViewOnClick(WithdrawCashActivity activity, View view) {
        activity.toggleServiceView(view);
    }

    public static void copyContactEmail(WithdrawCashActivity activity, View view) {
        activity.copyContactEmail(view);
    }

    public static void toggleRuleViewOnTap(WithdrawCashActivity activity, View view) {
        activity.toggleServiceView(view);
    }

    public static void toggleRuleViewOnPress(WithdrawCashActivity activity, View view) {
        activity.toggleServiceView(view);
    }

    public static void openWithdrawDetails(WithdrawCashActivity activity, View view) {
        activity.openWithdrawDetails(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binds to the first child of the content frame instead of inflating a new layout, so that
        // child must already be the activity_withdraw_cash view when initWidget runs.
        binding = ActivityWithdrawCashBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        // The amount sent to the server is the entity's amount in yuan; the first one starts
        // selected.
        List<CashAmountEntity> amounts = new ArrayList<>();
        // Each label's coin count is the yuan amount times 10000, the same rate reqUserAli divides
        // by; for example 5 yuan pairs with 50000 coins.
        amounts.add(new CashAmountEntity("1", "10000金币", true));
        amounts.add(new CashAmountEntity("5", "50000金币", false));
        amounts.add(new CashAmountEntity("10", "100000金币", false));
        amounts.add(new CashAmountEntity("20", "200000金币", false));
        amounts.add(new CashAmountEntity("50", "500000金币", false));
        amounts.add(new CashAmountEntity("100", "1000000金币", false));
        selectedAmount = amounts.get(0);
        // Three columns lay the six amounts out as two rows.
        binding.recyclview.setLayoutManager(new GridLayoutManager(this, 3));
        cashAmountAdapter = new CashAmountAdapter();
        binding.recyclview.setAdapter(cashAmountAdapter);
        cashAmountAdapter.submitList(amounts);
        // The adapter position is the index into the list built above, which selectAmount uses
        // directly.
        cashAmountAdapter.setOnItemClickListener((adapter, view, position) -> selectAmount(position));

        // The int picks which handler WithdrawClickListener calls; the numbers must match its
        // mapping.
        binding.btnIsbind.setOnClickListener(new WithdrawClickListener(this, 0));
        binding.btnWithdrawCash.setOnClickListener(new WithdrawClickListener(this, 1));
        binding.layoutConfirm.layoutFl2.setOnClickListener(new WithdrawClickListener(this, 2));
        binding.layoutConfirm.btnConfirmConfirm.setOnClickListener(new WithdrawClickListener(this, 3));
        binding.layoutConfirm.btnConfirmClose.setOnClickListener(new WithdrawClickListener(this, 4));
        binding.btnRule.setOnClickListener(new WithdrawClickListener(this, 5));
        binding.btnService.setOnClickListener(new WithdrawClickListener(this, 6));
        binding.layoutService.btnCopy.setOnClickListener(new WithdrawClickListener(this, 7));
        binding.layoutService.close.setOnClickListener(new WithdrawClickListener(this, 8));
        binding.layoutService.layoutFl.setOnClickListener(new WithdrawClickListener(this, 9));
        binding.btnRecord.setOnClickListener(new WithdrawClickListener(this, 10));
    }

    /**
     * Reloaded on every return, so a new binding or a finished withdrawal shows at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        reqUserAli();
    }

    private void reqUserAli() {
        DataRepository.getInstance().userAli(new NetworkCallback<UserAliEntity>() {
            @Override
            public void onSuccess(UserAliEntity data) {
                binding.txtGold.setText(data.getBeans());
                // Coins are shown as yuan with two decimals; for example "123456" gives 12.3456,
                // formatted as "12.35元", and "5000" gives "0.50元".
                binding.txtCash.setText(new DecimalFormat("0.00").format(Double.parseDouble(data.getBeans()) / 10000) + "元");
                // An empty account switches the label and button to the unbound texts; otherwise
                // the account is shown and the button offers to change it.
                if (StringUtil.isEmpty(data.getAli_account())) {
                    binding.txtAccount.setText("未绑定支付宝");
                    binding.btnIsbind.setText("去绑定");
                } else {
                    binding.txtAccount.setText(data.getAli_account());
                    binding.btnIsbind.setText("修改");
                }
                // The confirm sheet is filled on every load, bound or not, so it shows the latest
                // account and name when it opens.
                binding.layoutConfirm.txtConfirmAccount.setText(data.getAli_account());
                binding.layoutConfirm.txtConfirmName.setText(data.getName());
            }

            @Override
            public void onError(Throwable e) {
                // On failure the labels keep whatever the last successful load put there.
                showToast(e.getMessage());
            }
        });
    }

    /**
     * Single selection: only the tapped amount keeps its flag.
     */
    private void selectAmount(int position) {
        // The flags are changed on the adapter's own items in place, so notifyDataSetChanged is
        // needed to redraw both the old and the new selection; tapping position 2 clears the
        // others and makes selectedAmount the "10" entry.
        List<CashAmountEntity> items = cashAmountAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        selectedAmount = items.get(position);
        cashAmountAdapter.notifyDataSetChanged();
    }

    private void openBindAli(View view) {
        startActivity(BindAliActivity.class);
    }

    private void toggleConfirmView(View view) {
        View confirm = binding.layoutConfirm.getRoot();
        // Any state other than VISIBLE, GONE or INVISIBLE alike, turns the panel on.
        confirm.setVisibility(confirm.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void submitCashRequest(View view) {
        // The sheet is hidden before the loading view appears, so it does not stay open behind it
        // or after the reply.
        binding.layoutConfirm.getRoot().setVisibility(View.GONE);
        showLoading();
        // Sends the selected entry's yuan string, such as "5", not the coin count.
        DataRepository.getInstance().userCash(selectedAmount.getAmount(), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showToast("提现成功");
                // Reloads the balance and account so the deducted coins show at once.
                reqUserAli();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    private void openRule(View view) {
        startActivity(WelfareRuleActivity.class);
    }

    private void toggleServiceView(View view) {
        View service = binding.layoutService.getRoot();
        service.setVisibility(service.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void copyContactEmail(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The app name is only the clip's label; the copied text is the fixed contact address, and
        // the service panel is closed afterwards.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), "service@mail.example"));
        CustomToastUtil.show(this, "已复制到剪切板");
        binding.layoutService.getRoot().setVisibility(View.GONE);
    }

    private void openWithdrawDetails(View view) {
        startActivity(WithdrawCashDetailsActivity.class);
    }
}
