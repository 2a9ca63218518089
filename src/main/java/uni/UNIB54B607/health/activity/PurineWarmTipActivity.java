/*
 * Screen whose layout comes from getContentLayoutId. After the base class's initWidget runs,
 * initView sets the toolbar title, so header_toolbar must already be bound by that point.
 */
package uni.UNIB54B607.health.activity;

import butterknife.BindView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.base.CustomToolbar;

public class PurineWarmTipActivity extends BaseActivity {

    @BindView(R.id.header_toolbar)
    CustomToolbar header_toolbar;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_purine_warm_tip;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
    }

    private void initView() {
        header_toolbar.setText("温馨提示");
    }
}
