/*
 * Holds the full record for one encyclopedia entry as plain fields: every value is a String except
 * label, which is a list of strings. With no declared constructor, the implicit no-arg constructor
 * leaves all fields null until setters or a reflective parser fill them. Each of the 23 fields has
 * one getter and one setter, listed alphabetically by field. It shares id, type, china_name, gn
 * and label with EncyclopediaEntity, but it is not Serializable, and neither class converts to the
 * other.
 */
package uni.UNIB54B607.entity;

import java.util.List;

public class EncyclopediaInfoEntity {

    private String id;
    private String type;
    /**
     * type_order is a String, so sorting by it compares text: "10" sorts before "9" unless the
     * caller parses it to a number first.
     */
    private String type_order;
    private String type_show;
    private String china_name;
    private String fema_bm;
    /**
     * The accessors getEnglist_name and setEnglist_name are named after this field, so renaming it
     * means touching all three.
     */
    private String englist_name;

    private String szm;
    /**
     * This is the only list-valued field; getLabel returns the list itself, so edits made through
     * it change the entity.
     */
    private List<String> label;
    private String source;
    private String intro;
    private String gn;
    private String syl;
    private String shiyong;
    private String bushiyong;
    private String ck_wx;
    private String gonggao;
    private String zy;
    private String anquanxing;
    private String cns;
    private String ins;
    private String bm;
    /**
     * Also a String, so any count read from it must be parsed first, and a non-numeric value fails
     * at that parse.
     */
    private String szm_num;

    public String getAnquanxing() {
        return anquanxing;
    }

    public String getBm() {
        return bm;
    }

    public String getBushiyong() {
        return bushiyong;
    }

    public String getChina_name() {
        return china_name;
    }

    public String getCk_wx() {
        return ck_wx;
    }

    public String getCns() {
        return cns;
    }

    public String getEnglist_name() {
        return englist_name;
    }


    public String getFema_bm() {
        return fema_bm;
    }

    public String getGn() {
        return gn;
    }

    public String getGonggao() {
        return gonggao;
    }

    public String getId() {
        return id;
    }

    public String getIns() {
        return ins;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getShiyong() {
        return shiyong;
    }

    public String getSource() {
        return source;
    }

    public String getSyl() {
        return syl;
    }

    public String getSzm() {
        return szm;
    }

    public String getSzm_num() {
        return szm_num;
    }

    public String getType() {
        return type;
    }

    public String getType_order() {
        return type_order;
    }

    public String getType_show() {
        return type_show;
    }

    public String getZy() {
        return zy;
    }

    public void setAnquanxing(String anquanxing) {
        this.anquanxing = anquanxing;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public void setBushiyong(String bushiyong) {
        this.bushiyong = bushiyong;
    }

    public void setChina_name(String china_name) {
        this.china_name = china_name;
    }

    public void setCk_wx(String ck_wx) {
        this.ck_wx = ck_wx;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setEnglist_name(String englist_name) {
        this.englist_name = englist_name;
    }

    public void setFema_bm(String fema_bm) {
        this.fema_bm = fema_bm;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGonggao(String gonggao) {
        this.gonggao = gonggao;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIns(String ins) {
        this.ins = ins;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setShiyong(String shiyong) {
        this.shiyong = shiyong;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSyl(String syl) {
        this.syl = syl;
    }

    public void setSzm(String szm) {
        this.szm = szm;
    }

    public void setSzm_num(String szm_num) {
        this.szm_num = szm_num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_order(String type_order) {
        this.type_order = type_order;
    }

    public void setType_show(String type_show) {
        this.type_show = type_show;
    }

    public void setZy(String zy) {
        this.zy = zy;
    }
}
