/*
 * Detects the device maker from Build.MANUFACTURER and Build.BRAND by case-insensitive comparison.
 * isHuaweiOrEmui also reads the ro.build.version.emui system property through reflection, since
 * SystemProperties is not public API.
 */
package uni.UNIB54B607.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 手机厂商/系统判断
 */
public class OSUtils {

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuaweiDevice() {
        // Honor counts as Huawei by brand only, so a device whose manufacturer alone reads honor
        // does not match.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }

    // 华为设备或 EMUI 系统（有 ro.build.version.emui 属性）
    public static boolean isHuaweiOrEmui() {
        // A missing property returns an empty string, and a reflection failure returns null.
        // TextUtils.isEmpty treats both as not EMUI.
        return isHuaweiDevice() || !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    private static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure, such as the class or method being unavailable, yields null
            // instead of throwing.
            return null;
        }
    }
}
