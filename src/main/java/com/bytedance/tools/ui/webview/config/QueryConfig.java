/*
 * Parses a JSON string into a validity flag, a default info object and a keyed map of info
 * objects, then answers lookups by key with a fallback to the default.
 */
package com.bytedance.tools.ui.webview.config;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class QueryConfig implements Serializable {

    private boolean valid;
    private JSONObject normalInfo;
    private JSONObject ritInfoList;

    /**
     * Empty or null rit yields null; a key in ritInfoList returns its entry, or null if that entry
     * is not an object; any other key returns normalInfo, which may also be null.
     */
    public JSONObject getInfo(String rit) {
        if (!TextUtils.isEmpty(rit)) {
            if (ritInfoList != null && ritInfoList.has(rit)) {
                return ritInfoList.optJSONObject(rit);
            }
            return normalInfo;
        }
        return null;
    }

    public boolean isValid() {
        return valid;
    }

    public QueryConfig(String value) {
        // Any parse failure leaves valid false and both objects null.
        try {
            if (!TextUtils.isEmpty(value)) {
                JSONObject json = new JSONObject(value);
                int status = json.optInt("status", -1);
                // A missing status defaults to -1, so only an explicit 1 marks the config valid.
                valid = status == 1;
                if (!TextUtils.isEmpty(value)) {
                    if (json.has("normal_info")) {
                        normalInfo = json.optJSONObject("normal_info");
                    }
                    if (json.has("rit_info_list")) {
                        ritInfoList = json.optJSONObject("rit_info_list");
                    }
                }
            }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public String toString() {
        // Prints the boolean valid flag under the label status, not the raw number.
        return "ToolsQueryConfig{" +
                "status=" + valid +
                '}';
    }
}
