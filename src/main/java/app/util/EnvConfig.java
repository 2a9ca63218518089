/*
 * Pins the Alipay SDK environment to ONLINE. isSandbox is true only for PRE_SANDBOX or SANDBOX, so
 * it returns false here.
 */
package app.util;

import com.alipay.sdk.app.EnvUtils$EnvEnum;

public abstract class EnvConfig {
    public static final EnvUtils$EnvEnum environment = EnvUtils$EnvEnum.ONLINE;

    public static boolean isSandbox() {
        return environment == EnvUtils$EnvEnum.PRE_SANDBOX || environment == EnvUtils$EnvEnum.SANDBOX;
    }
}
