/*
 * Reads the installed app's version name from PackageManager. The constructor arguments are not
 * stored.
 */
package uni.UNIB54B607.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息。构造参数（应用名、FileProvider 授权名）属于安装包下载安装，这里只读版本名。
 */
public class ApkUpdateUtils {

    public ApkUpdateUtils(Activity activity, String appName, String authority) {
    }

    // 当前版本名，如 "3.0.1"；读取失败返回空字符串
    public String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, is returned on lookup failure, so callers can display it
            // directly.
            return "";
        }
    }
}
