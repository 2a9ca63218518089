/*
 * Builds one user-agent string during class initialization from the Android release, build ID and
 * device model, and exposes it as a constant; each part is appended only when it is non-empty.
 */
package app.useragent;

import android.os.Build;
import android.text.TextUtils;

public abstract class UserAgent {
    public static final String userAgent;

    static {
        StringBuilder ua = new StringBuilder("AppDownloader");
        //安卓版本
        String version = Build.VERSION.RELEASE;
        boolean hasVersion = !TextUtils.isEmpty(version);
        //软件系统版本
        String id = android.os.Build.ID;
        boolean hasId = !TextUtils.isEmpty(id);
        // The model is used only when the codename is exactly REL.
        boolean hasModel = "REL".equals(Build.VERSION.CODENAME) && !TextUtils.isEmpty(Build.MODEL);
        if (hasVersion) {
            ua.append("/");
            ua.append(version);
        }
        ua.append(" (Linux; U; Android");
        if (hasVersion) {
            ua.append(" ");
            ua.append(version);
        }
        // The semicolon is written only when something follows it: release 13, model M and ID B
        // give AppDownloader/13 (Linux; U; Android 13; M Build/B).
        if (hasModel || hasId) {
            ua.append(";");
            if (hasModel) {
                ua.append(" ");
                ua.append(Build.MODEL);
            }
            if (hasId) {
                ua.append(" Build/");
                ua.append(id);
            }
        }
        ua.append(")");
        userAgent = ua.toString();
    }
}
