/*
 * Static helpers that read device facts straight from the platform: the ANDROID_ID secure setting,
 * SDK level, brand, model, release string, network operator name, locale language and display size
 * in pixels. Nothing is cached, so every call queries the system again, and the methods taking a
 * Context need one that can reach system services and resources.
 */
package uni.app.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceInfoUtils {
    // 获取设备ID (ANDROID_ID)
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    // 获取Android SDK版本
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    // 获取设备品牌
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    // 获取设备型号
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // 获取网络运营商名称
    public static String getNetworkOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The name is that of the network the phone is currently registered on, as reported by
        // TelephonyManager, not the SIM's issuer.
        return telephonyManager.getNetworkOperatorName();
    }

    //获取设备语言
    public static String getDeviceLanguage(Context context) {
        // Only the language code of the configuration's locale is returned, without any country
        // part.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    // 获取Android系统版本号
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // 获取屏幕高度
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics fills the new DisplayMetrics in place; heightPixels and widthPixels are raw
        // pixels, not dp.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    // 获取屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
