/*
 * Shows the gold price, the user's gold holding and its worth, and submits a withdrawal of that
 * gold to a payment account. initWidget finds the views, wires the return and withdraw buttons,
 * then loads the withdrawal data. The success callback stores that data in miningData, and
 * bindDataToUI fills the screen from it. A withdraw click validates the three input fields before
 * requestWithdraw sends the stored price and gold values with the typed account and name. The
 * holding itself comes from MiningActivity.getCurrentGoldAmount, not from the loaded data.
 */
package uni.UNIB54B607.mining;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.DebounceClickListener;
import uni.UNIB54B607.mining.bean.MiningBean;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.utils.StatusBarUtil;

/**
 * @Description :矿产页面
 */
public class MineralActivity extends BaseActivity {

    /**
     * Null until the first load succeeds. While it is null, bindDataToUI returns early and
     * requestWithdraw refuses to submit.
     */
    private MiningBean miningData;

    private EditText etAccount;
    private EditText etAccount1;
    private EditText etName;

    private ImageView mToolbarReturn;
    private LinearLayout rvToolbar;
    private TextView mToolbarTitle;
    private ImageView mToolbarRightIcon;

    private LinearLayout main;
    private TextView tvContent;
    private TextView tvPrice;
    private TextView tvAsset;
    private LinearLayout btnStart;
    private TextView tvValue;
    private TextView tvTips;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_mineral;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initViews();
        initClickListeners();
        // Runs last so the views exist before bindDataToUI writes to them.
        requestMiningWithdrawData(); // 请求数据
    }

    @Override
    public void initWidows() {
        super.initWidows();
        StatusBarUtil.setTransparentSystemBars(this);
    }


    private void initViews() {
        // 初始化控件
        main = findViewById(R.id.main);
        rvToolbar = findViewById(R.id.rv_toolbar);
        mToolbarReturn = findViewById(R.id.mToolbar_return);
        mToolbarTitle = findViewById(R.id.mToolbar_title);
        mToolbarRightIcon = findViewById(R.id.mToolbar_right_icon);
        tvContent = findViewById(R.id.tv_content);
        tvPrice = findViewById(R.id.tv_price);
        tvAsset = findViewById(R.id.tv_asset);
        tvValue = findViewById(R.id.tv_value);
        btnStart = findViewById(R.id.btn_start);

        // 输入框
        etAccount = findViewById(R.id.et_account);
        etAccount1 = findViewById(R.id.et_account1);
        etName = findViewById(R.id.et_name);
        tvTips = findViewById(R.id.tv_tips);

    }

    private void initClickListeners() {
        // 返回按钮点击事件 - 添加防抖
        mToolbarReturn.setOnClickListener(new DebounceClickListener(this::returnToPrevious));
        // 提现按钮点击事件 - 添加防抖
        btnStart.setOnClickListener(new DebounceClickListener(this::withdraw));
    }

    /**
     * 返回上一页
     */
    private void returnToPrevious(View view) {
        finish();
    }

    /**
     * 提现按钮点击
     */
    private void withdraw(View view) {
        // 提现操作
        handleWithdraw();
    }

    private void requestMiningWithdrawData() {
        // Both callbacks hide the loading indicator, so it clears whether the load succeeds or
        // fails. On failure miningData keeps its previous value.
        showLoading();
        String uid = Constants.getUserID();
        DataRepository.getInstance().showGoldWithdraw(uid, new NetworkCallback<MiningBean>() {
            @Override
            public void onSuccess(MiningBean data) {
                hideLoading();

                miningData = data;
                // 数据加载完成后更新UI
                bindDataToUI();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showToast("数据加载失败");
            }
        });
    }

    /**
     * 绑定数据 - 确保在数据设置后调用
     */
    private void bindDataToUI() {
        if (miningData == null) return;

        // 更新UI显示
        if (tvContent != null) {
            tvContent.setText(miningData.getDate() + " 黄金价格：");
        }

        if (tvPrice != null) {
            tvPrice.setText(miningData.getGold_price());
        }

        if (tvAsset != null) {
            // 从MiningActivity获取实时数据
            String realTimeGoldAmount = getRealTimeGoldAmount();
            tvAsset.setText(realTimeGoldAmount);
        }

        if (tvValue != null) {
            // 计算价值：资产数量 * 价格
            String value = calculateGoldValue(
                    getRealTimeGoldAmount(),
                    miningData.getGold_price()
            );
            tvValue.setText(value);
        }

        // 根据up_status控制输入框是否可编辑
        updateInputFieldsEditable();

        // 绑定到输入框
        if (etAccount != null && !TextUtils.isEmpty(miningData.getAccount())) {
            // Both account fields receive the same loaded account, so a saved account already
            // passes the matching check in handleWithdraw. An empty loaded value leaves whatever
            // the user typed.
            etAccount.setText(miningData.getAccount());
        }
        if (etAccount1 != null && !TextUtils.isEmpty(miningData.getAccount())) {
            etAccount1.setText(miningData.getAccount());
        }
        if (etName != null && !TextUtils.isEmpty(miningData.getName())) {
            etName.setText(miningData.getName());
        }
    }

    /**
     * 计算价值：资产数量 * 价格
     */
    private String calculateGoldValue(String goldAmount, String priceStr) {
        // Parses both strings as doubles, multiplies them and formats the result to two decimals.
        // For example, an amount of 2.5 at a price of 400 gives "1000.00". Text that is not a
        // number in either argument yields "0.00" rather than an error.
        try {
            double amount = Double.parseDouble(goldAmount);
            double price = Double.parseDouble(priceStr);
            double value = amount * price;
            return String.format("%.2f", value);
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * 获取实时的黄金数量
     * 从MiningActivity获取当前数据
     */
    private String getRealTimeGoldAmount() {
        return MiningActivity.getCurrentGoldAmount();
    }

    /**
     * 处理提现操作
     */
    private void handleWithdraw() {
        // Clears any earlier inline error first, so a message from a previously rejected attempt
        // does not linger while the new input is checked.
        hideWithdrawError();
        // 获取输入框的值
        String account1 = etAccount.getText().toString().trim();
        // Values are trimmed, so input of only spaces counts as empty and surrounding spaces never
        // make the two accounts differ.
        String account2 = etAccount1.getText().toString().trim();
        String name = etName.getText().toString().trim();

        // 验证输入
        if (TextUtils.isEmpty(account1)) {
            // Checks run in field order and stop at the first failure, which gets a toast and
            // focus. The match check runs only after all three fields are filled.
            showToast("请输入支付宝账户");
            etAccount.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(account2)) {
            showToast("请再次输入支付宝账户");
            etAccount1.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(name)) {
            showToast("请输入支付宝账户实名信息");
            etName.requestFocus();
            return;
        }

        // 验证两次输入的账户是否一致
        if (!account1.equals(account2)) {
            showToast("两次输入的支付宝账户不一致，请重新输入");
            etAccount1.requestFocus();
            return;
        }

        // 请求提现
        requestWithdraw(account1, name);

    }

    /**
     * 提交提现申请
     */
    private void requestWithdraw(String account,String name) {
        // A click can arrive before the load finishes or after it failed, when there is no price
        // or gold amount to send.
        if (miningData == null) {
            showToast("数据未加载完成，请稍后再试");
            return;
        }

        showLoading();
        String uid = Constants.getUserID();
        // The amount sent comes from the loaded price and get_gold values, not from the form; only
        // the account and name are typed.
        DataRepository.getInstance().jdWithDraw(uid,miningData.getPrice(),miningData.getGet_gold(),account,name, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showToast("提现申请已提交，请等待审核");
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                showToast(throwable.getMessage());
                // Only this exact server message also shows the inline tip; other errors appear as
                // a toast alone.
                if ("您的收款支付宝账户有问题，请重新输入正确的支付宝账户~".equals(throwable.getMessage())){
                    showAccountError();
                }
            }
        });
    }




    private void showWithdrawError(String message) {
        if (tvTips != null) {
            tvTips.setText(message);
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    private void hideWithdrawError() {
        if (tvTips != null) {
            // GONE rather than INVISIBLE, so the tip takes no layout space while hidden.
            tvTips.setVisibility(View.GONE);
        }
    }

    private void showAccountError() {
        showWithdrawError("您的收款支付宝账户有问题，请重新输入正确的支付宝账户~");
    }



    /**
     * 根据up_status控制输入框是否可编辑
     * up_status: "1" = 可编辑, 其他 = 不可编辑
     */
    private void updateInputFieldsEditable() {
        if (miningData == null) return;

        // The constant is compared first, so a null status counts as locked instead of throwing.
        boolean isEditable = "1".equals(miningData.getUp_status());

        // 设置输入框的可编辑状态
        if (etAccount != null) {
            // All three properties are set together so a locked field can neither be edited nor
            // take focus by keyboard or touch. Its loaded text is still what handleWithdraw reads
            // and submits.
            etAccount.setEnabled(isEditable);
            etAccount.setFocusable(isEditable);
            etAccount.setFocusableInTouchMode(isEditable);
        }

        if (etAccount1 != null) {
            etAccount1.setEnabled(isEditable);
            etAccount1.setFocusable(isEditable);
            etAccount1.setFocusableInTouchMode(isEditable);
        }

        if (etName != null) {
            etName.setEnabled(isEditable);
            etName.setFocusable(isEditable);
            etName.setFocusableInTouchMode(isEditable);
        }

    }
}
