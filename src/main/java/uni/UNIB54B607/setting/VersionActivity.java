/*
 * Version-information screen: it shows the installed app's version name, read from PackageManager.
 * Two buttons open the user agreement and privacy policy pages in WebViewActivity, and the back
 * icon closes the screen. launch is the entry point the settings screen calls.
 */
package uni.UNIB54B607.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import uni.UNIB54B607.R;
import uni.UNIB54B607.activity.WebViewActivity;
import uni.UNIB54B607.base.BaseActivity;

public class VersionActivity extends BaseActivity {

    public static void launch(Context context) {
        // A null context is ignored rather than causing a failure, so callers need not check it.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, VersionActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.version_activity;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        ((TextView) findViewById(R.id.txt_basic_bar_title)).setText("版本信息");
        TextView tv_ver = findViewById(R.id.txt_version);
        findViewById(R.id.img_basic_bar_back).setOnClickListener(v -> finish());

        findViewById(R.id.btn_agreement).setOnClickListener(v -> {
            WebViewActivity.launch(this, "“配料查”用户服务协议", "https://www.app-docs.example/new_privacy/agreement.html");
        });
        findViewById(R.id.btn_privacy).setOnClickListener(v -> {
            WebViewActivity.launch(this, "“配料查”隐私政策", "https://www.app-docs.example/new_privacy/privacy.html");
        });

        try {
            PackageManager packageManager = getPackageManager();
            // Flags of 0 request no extra package details; only versionName is read.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            tv_ver.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            tv_ver.setText("2.2.2");
        }
    }
}
