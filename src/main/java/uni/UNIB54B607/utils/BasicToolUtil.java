/*
 * Converts dp to pixels by delegating to ScreenUtil.dip2px.
 */
package uni.UNIB54B607.utils;

import android.content.Context;

public class BasicToolUtil {

    // dp 转 px
    public static int getdip2px(Context context, int dp) {
        return ScreenUtil.dip2px(context, dp);
    }
}
