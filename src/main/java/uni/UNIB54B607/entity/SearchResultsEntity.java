/*
 * Maps one search result from JSON through Gson onto string fields plus a list of label strings,
 * each with a getter and setter. Field names serve as the JSON keys, so renaming a field stops it
 * from being filled, and absent keys leave fields null.
 */
package uni.UNIB54B607.entity;

import java.util.List;

import com.google.gson.Gson;

public class SearchResultsEntity {
    private String china_name;
    private String gn;
    private String goods_grade;
    private String goods_id;
    private String id;
    private String img1;
    /**
     * Gson fills this from a JSON array and creates an ArrayList for the List type; a missing or
     * null key leaves it null, so check for null before iterating.
     */
    private List<String> label;
    private String spyl_id;
    private String tiaoma;
    private String tjj_id;

    private String type;
    private String types;
    private String xjxl_id;

    /**
     * Parses one JSON string into this class through Gson.
     */
    public static SearchResultsEntity objectFromData(String data) {
        // Creates a new Gson on each call; a null argument returns null, and malformed JSON throws
        // JsonSyntaxException.
        return new Gson().fromJson(data, SearchResultsEntity.class);
    }

    public String getChina_name() {
        return this.china_name;
    }

    public String getGn() {
        return this.gn;
    }

    public String getGoods_grade() {
        return this.goods_grade;
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public String getId() {
        return this.id;
    }

    public String getImg1() {
        return this.img1;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getLabel() {
        return this.label;
    }

    public String getSpyl_id() {
        return this.spyl_id;
    }

    public String getTiaoma() {
        return this.tiaoma;
    }

    public String getTjj_id() {
        return this.tjj_id;
    }

    public String getType() {
        return this.type;
    }

    public String getTypes() {
        return this.types;
    }

    public String getXjxl_id() {
        return this.xjxl_id;
    }

    public void setChina_name(String china_name) {
        this.china_name = china_name;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGoods_grade(String goods_grade) {
        this.goods_grade = goods_grade;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    /**
     * Stores the given list by reference without copying it.
     */
    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setSpyl_id(String spyl_id) {
        this.spyl_id = spyl_id;
    }

    public void setTiaoma(String tiaoma) {
        this.tiaoma = tiaoma;
    }

    public void setTjj_id(String tjj_id) {
        this.tjj_id = tjj_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setXjxl_id(String xjxl_id) {
        this.xjxl_id = xjxl_id;
    }
}
