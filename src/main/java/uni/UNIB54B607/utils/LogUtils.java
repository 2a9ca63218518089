/*
 * Wraps Log.d and Log.e. String.valueOf turns a null message into the text "null".
 */
package uni.UNIB54B607.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
