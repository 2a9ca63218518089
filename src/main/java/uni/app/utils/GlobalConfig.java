/*
 * Keeps a lazily created, process-wide instance holding the app's version name and code, a user
 * agent string built from the version name, and the screen metrics, all filled once by init. Until
 * init succeeds the getters return the field defaults: 0, "0" or null. stringToMD5 is a separate
 * static helper giving the lowercase hex MD5 of a string's UTF-8 bytes.
 */
package uni.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GlobalConfig {

    private static GlobalConfig mInstance = null;
    /**
     * Static flag, so only the first init with a non-null context takes effect; later calls, even
     * with another context, are ignored.
     */
    private static boolean isInit = false;
    public static final String PLATFORM = "android";

    private int screenWidth, screenHeight, screenDensityDpi;
    private float screenDensity;

    private String curVersion = "0", userAgent;
    private int versionCode = 0;

    private Context mApplicationContext;

    public void init(Context context) {
        if (context == null || isInit) {
            return;
        }
        isInit = true;
        mApplicationContext = context.getApplicationContext();
        String pkg = mApplicationContext.getPackageName();
        try {
            PackageManager packageManager = mApplicationContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(pkg, 0);
            this.curVersion = packageInfo.versionName;
            this.versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }
        this.userAgent = new StringBuilder("Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0; AndroidLive/")
                .append(this.curVersion).append(")").toString();

        // Metrics are read once from the passed context and are not refreshed later, for example
        // after rotation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        initScreenParam(dm);
    }

    private GlobalConfig() {
    }

    private void initScreenParam(DisplayMetrics dm) {
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        this.screenDensity = dm.density;
        this.screenDensityDpi = dm.densityDpi;
    }

    public static GlobalConfig instance() {
        if (null == mInstance) {
            mInstance = new GlobalConfig();
        }
        return mInstance;
    }

    public static String stringToMD5(String string) {
        byte[] hash;
        try {
            // A null string throws inside the try and, like any other failure, makes the method
            // return null.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Each digest byte yields two hex digits, so the 16-byte MD5 gives a 32-character string.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // The mask turns the signed byte into 0..255: byte -1 becomes 255, written "ff", and
            // 0x0a gets a leading zero to become "0a".
            int v = b & 0xFF;
            if (v < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(v));
        }
        return hex.toString();
    }


    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public String getClientVersion() {
        return this.curVersion;
    }

    public float getScreenDensity() {
        return screenDensity;
    }

    public int getScreenDensityDpi() {
        return screenDensityDpi;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
