/*
 * Represents one gold coin record that objectFromData parses from JSON with Gson, with a getter
 * and setter for each field; every value, including the creation time, is kept as a string.
 */
package uni.UNIB54B607.cash.entity;

import com.google.gson.Gson;

/**
 * 金币记录
 */
public class GoldDetailsEntity {

    /**
     * Gson fills these fields by reflection and matches them by name, so a JSON key that differs
     * in name or case leaves its field null instead of raising an error.
     */
    private String id;
    private String uid;
    private String type;
    private String beans;
    private String types;
    /**
     * The snake-case name mirrors the JSON key, and renaming the field would leave it null after
     * parsing.
     */
    private String create_time;

    /**
     * Builds an instance from a JSON string through Gson; fields are filled by name, so
     * field names must match the JSON keys exactly.
     */
    public static GoldDetailsEntity objectFromData(String str) {
        return new Gson().fromJson(str, GoldDetailsEntity.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
