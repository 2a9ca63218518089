/*
 * Settings screen: it sets its bar title and sends taps on the back icon and three buttons either
 * to closing the screen or to opening the account, version-info and help screens. The companion
 * binding class fills txtBasicBarTitle and wires the click handler.
 */
package uni.UNIB54B607.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.UnderstandActivity;
import uni.UNIB54B607.base.BaseActivity;
import uni.UNIB54B607.mine.aciivity.AccountActivity;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.txt_basic_bar_title)
    TextView txtBasicBarTitle;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        txtBasicBarTitle.setText("设置");
    }

    /**
     * All four ids must exist in activity_setting, because the binding looks each one up as a
     * required view. Any other id reaches the default case and does nothing.
     */
    @OnClick({R.id.img_basic_bar_back, R.id.btn_version, R.id.btn_account, R.id.btn_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_basic_bar_back:
                finish();
                return;
            case R.id.btn_account:
                AccountActivity.launch(this);
                return;
            case R.id.btn_version:
                VersionActivity.launch(this);
                return;
            case R.id.btn_help:
                // The help screen receives a title and the key "5", which are passed straight to
                // UnderstandActivity.
                UnderstandActivity.launch(this, "如何拍照/扫码查询配料成分", "5");
                return;
            default:
                return;
        }
    }
}
