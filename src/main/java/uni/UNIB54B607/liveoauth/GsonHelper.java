/*
 * Static factories for Gson objects: one configured to map camelCase field names to underscore
 * keys, and one with default naming.
 */
package uni.UNIB54B607.liveoauth;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

/**
 * @description: json解析帮助类
 */
public class GsonHelper {

    public static JsonParser parser() {
        return new JsonParser();
    }

    public static GsonBuilder builder() {
        // For example, a field userName is written and read as the key user_name. Each call
        // returns a fresh builder, and get builds a new Gson from it every time.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES); //json key风格，驼峰式转下划线。
    }

    public static Gson get() {
        return GsonHelper.builder().create();
    }

    public static Gson getDefault() {
        // Default naming keeps JSON keys identical to the field names.
        return new Gson();
    }

}
