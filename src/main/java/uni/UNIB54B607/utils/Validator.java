/*
 * Static checks for a phone number and a password against precompiled patterns, where null input
 * gives false instead of an exception.
 */
package uni.UNIB54B607.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class Validator {
    // 11 位手机号：1 开头，第二位 3-9
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    // 密码：8-20 位，不含空白字符
    private static final Pattern PASS = Pattern.compile("^\\S{8,20}$");

    public static boolean isPhone(String phone) {
        // matches() tests the whole string, so extra characters anywhere make it fail.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPass(String pass) {
        return pass != null && PASS.matcher(pass).matches();
    }
}
