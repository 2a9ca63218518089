/*
 * Screen helpers: dp-to-pixel conversion, plus screen width and size read from DeviceInfoUtils.
 */
package uni.UNIB54B607.utils;

import android.app.Activity;
import android.content.Context;

import uni.app.utils.DeviceInfoUtils;

public class ScreenUtil {

    // dp 转 px
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, which becomes 28 instead of 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 屏幕宽度（像素）
    public static int getScreenWidth(Activity activity) {
        return DeviceInfoUtils.getScreenWidth(activity);
    }

    // 屏幕宽高 {宽, 高}（像素）
    public static int[] getScreenSize(Context context) {
        // Index 0 holds the width and index 1 the height.
        return new int[]{DeviceInfoUtils.getScreenWidth(context), DeviceInfoUtils.getScreenHeight(context)};
    }
}
