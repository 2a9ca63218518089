/*
 * Screen where the user types an account and a real name and sends them through
 * DataRepository.userBindAli. Each of the three buttons gets a BindAliClickListener carrying an
 * index, and the listener reaches the private handlers through the public static forwarders.
 * Submitting shows a loading indicator, then either toasts and closes on success, or toasts the
 * exception message and stays open so the input can be corrected.
 */
package uni.UNIB54B607.activity;

import android.view.View;
import android.view.ViewGroup;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.databinding.ActivityBindAliBinding;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.net.NetworkCallback;

/**
 * Binds the Alipay account that withdrawals are paid to: account and real name, each with a clear
 * button; the server checks both.
 */
public class BindAliActivity extends BaseActivity {

    private ActivityBindAliBinding binding;

    /**
     * These static forwarders give BindAliClickListener access to the private handlers below.
     */
    public static void clearName(BindAliActivity activity, View view) {
        activity.clearName(view);
    }

    public static void clearAccount(BindAliActivity activity, View view) {
        activity.clearAccount(view);
    }

    public static void submitBindAli(BindAliActivity activity, View view) {
        activity.submitBindAli(view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bind_ali;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binds to the layout root that is already inflated, the first child of
        // android.R.id.content, instead of inflating a second copy of the layout.
        binding = ActivityBindAliBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // 0 clears the name, 1 the account, 2 submits.
        binding.btnNameClear.setOnClickListener(new BindAliClickListener(this, 0));
        binding.btnAccountClear.setOnClickListener(new BindAliClickListener(this, 1));
        binding.btnBind.setOnClickListener(new BindAliClickListener(this, 2));
    }

    private void clearName(View view) {
        binding.etName.setText("");
    }

    private void clearAccount(View view) {
        binding.etAccount.setText("");
    }

    private void submitBindAli(View view) {
        // Both values are trimmed and sent as they are, empty ones included; any rejection comes
        // back through onError and its message is toasted.
        String account = binding.etAccount.getText().toString().trim();
        String name = binding.etName.getText().toString().trim();
        showLoading();
        // Both callbacks call hideLoading first, which pairs them with the showLoading call just
        // above.
        DataRepository.getInstance().userBindAli(account, name, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                showToast("绑定成功");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }
}
