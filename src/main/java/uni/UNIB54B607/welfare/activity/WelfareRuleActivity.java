package uni.UNIB54B607.welfare.activity;

import android.view.ViewGroup;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.databinding.ActivityWelfareRuleBinding;

/**
 * Static page with the welfare rules under a titled toolbar; opened from the welfare tab.
 */
public class WelfareRuleActivity extends BaseActivity {

    private ActivityWelfareRuleBinding binding;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_welfare_rule;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binds to the view already set as content, rather than inflating a second copy of the
        // layout.
        binding = ActivityWelfareRuleBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.headerToolbar.setText("福利规则");
    }
}
