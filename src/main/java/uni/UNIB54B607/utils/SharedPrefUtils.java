/*
 * Keeps a token, two on/off flags and arbitrary objects as Gson JSON in one private
 * SharedPreferences file. The static sp is set only by init, so every other method depends on init
 * having run first. Writes use apply, which updates memory at once and saves to disk in the
 * background.
 */
package uni.UNIB54B607.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地存储：对象以 JSON（Gson）存入 SharedPreferences。使用前须在 Application 中调用 init。
 */
public class SharedPrefUtils {
    private static final String PREF_NAME = "app_prefs";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DATABASE = "database";
    private static final String KEY_CONTENT = "content";

    private static SharedPreferences sp;
    private static final Gson gson = new Gson();

    /**
     * The application context keeps the static reference from holding on to an Activity.
     */
    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // 保存对象，null 表示清除
    public static void saveObject(String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, gson.toJson(object)).apply();
        }
    }

    // 读取对象，没有时返回 null
    public static Object getObject(String key, Class<?> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    // 保存 token，null 表示清除
    public static void saveToken(String token) {
        if (token == null) {
            sp.edit().remove(KEY_TOKEN).apply();
        } else {
            sp.edit().putString(KEY_TOKEN, token).apply();
        }
    }

    // 没有 token 时返回空字符串
    public static String getToken() {
        // An empty string, not null, means no token, so callers should test for emptiness.
        return sp.getString(KEY_TOKEN, "");
    }

    public static boolean getDatabase() {
        // The flag defaults to true until saveDatabase is first called. getContent works the same
        // way.
        return sp.getBoolean(KEY_DATABASE, true);
    }

    public static void saveDatabase(boolean open) {
        sp.edit().putBoolean(KEY_DATABASE, open).apply();
    }

    public static boolean getContent() {
        return sp.getBoolean(KEY_CONTENT, true);
    }

    public static void saveContent(boolean open) {
        sp.edit().putBoolean(KEY_CONTENT, open).apply();
    }
}
