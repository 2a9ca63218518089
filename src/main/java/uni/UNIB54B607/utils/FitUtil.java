/*
 * Converts dp to pixels by delegating to ScreenUtil.dip2px.
 */
package uni.UNIB54B607.utils;

import android.content.Context;

public class FitUtil {

    // dp 转 px
    public static int dpToPx(Context context, int dp) {
        return ScreenUtil.dip2px(context, dp);
    }
}
