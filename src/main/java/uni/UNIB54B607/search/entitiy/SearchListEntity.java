/*
 * Holds one search result row, filled by Gson from JSON whose keys must match the field names
 * exactly, so the underscored names cannot be renamed without breaking parsing. SearchHandler
 * reads types to pick a detail screen, then reads goods_id, china_name, spyl_id, tjj_id or xjxl_id
 * as the key it passes on.
 */
package uni.UNIB54B607.search.entitiy;

import java.util.List;

import com.google.gson.Gson;

public class SearchListEntity {
    private String id;
    private String goods_id;
    private String tiaoma;
    private String img1;
    private String goods_grade;
    private String gn;
    private String china_name;
    private String type;
    private String tjj_id;
    private String spyl_id;
    private String xjxl_id;
    /**
     * Holds a string code that SearchHandler.onClick compares with "1" to "4" to choose the detail
     * screen; any other value makes a tap do nothing.
     */
    private String types;
    /**
     * Stays null when the JSON has no label key, because Gson only sets fields whose keys are
     * present.
     */
    private List<String> label;

    /**
     * Parses one JSON object into a new instance; malformed JSON makes Gson throw
     * JsonSyntaxException, and absent keys leave their fields null.
     */
    public static SearchListEntity objectFromData(String str) {

        return new Gson().fromJson(str, SearchListEntity.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTiaoma() {
        return tiaoma;
    }

    public void setTiaoma(String tiaoma) {
        this.tiaoma = tiaoma;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getGoods_grade() {
        return goods_grade;
    }

    public void setGoods_grade(String goods_grade) {
        this.goods_grade = goods_grade;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getChina_name() {
        return china_name;
    }

    public void setChina_name(String china_name) {
        this.china_name = china_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTjj_id() {
        return tjj_id;
    }

    public void setTjj_id(String tjj_id) {
        this.tjj_id = tjj_id;
    }

    public String getSpyl_id() {
        return spyl_id;
    }

    public void setSpyl_id(String spyl_id) {
        this.spyl_id = spyl_id;
    }

    public String getXjxl_id() {
        return xjxl_id;
    }

    public void setXjxl_id(String xjxl_id) {
        this.xjxl_id = xjxl_id;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

}
