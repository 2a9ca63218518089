/*
 * Maps one JSON object through Gson onto four string fields. Keys must match field names exactly,
 * and absent keys leave their fields null.
 */
package uni.UNIB54B607.entity;

import com.google.gson.Gson;

public class UserAliEntity {
    private String ali_account;
    /**
     * beans is a String, so a numeric JSON value is kept as text, and any arithmetic needs a parse
     * by the caller.
     */
    private String beans;
    private String id;
    private String name;

    /**
     * Parses one JSON string into this class through Gson.
     */
    public static UserAliEntity objectFromData(String data) {
        return new Gson().fromJson(data, UserAliEntity.class);
    }

    public String getAli_account() {
        return this.ali_account;
    }

    public String getBeans() {
        return this.beans;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
