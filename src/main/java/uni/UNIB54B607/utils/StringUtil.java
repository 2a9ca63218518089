/*
 * Empty-string checks built on TextUtils, a setter that falls back to a default text, and cutting
 * a number string at its decimal point.
 */
package uni.UNIB54B607.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtil {

    public static boolean isEmpty(String str) {
        // TextUtils.isEmpty treats both null and "" as empty.
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    // 值为空时显示默认文字
    public static void setNotNullTextView(TextView textView, String value, String defaultValue) {
        textView.setText(isEmpty(value) ? defaultValue : value);
    }

    // 取整数部分，如 "12.50" 得 "12"；空值得 "0"
    public static String getIntegerPart(String number) {
        if (isEmpty(number)) {
            return "0";
        }
        int dot = number.indexOf('.');
        // This is plain text cutting, not rounding: "-3.7" gives "-3", "12" stays "12", and ".5"
        // gives an empty string.
        return dot < 0 ? number : number.substring(0, dot);
    }
}
