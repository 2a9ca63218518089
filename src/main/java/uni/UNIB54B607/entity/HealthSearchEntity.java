/*
 * Holds one health search result as 18 String fields, each with a getter and a setter listed
 * alphabetically. With no declared constructor, the implicit no-arg one leaves every field null
 * until setters or a reflective parser assign it. It shares the field names food_id, title, img,
 * bname, hl, ms, type1 and type2 with HealthEntity, and dbz and zf with FoodDetailsEntity, but
 * holds its own values with no reference to those types.
 */
package uni.UNIB54B607.entity;

public class HealthSearchEntity {

    /**
     * food_id, not id, is this result's only identifier field, and it matches HealthEntity.food_id
     * by name.
     */
    private String food_id;
    private String title;
    private String img;
    private String bname;
    private String hl;
    private String ms;
    /**
     * plms, swpj and the other short-named fields are plain text; nothing here checks their format
     * or length, so empty strings pass through as given.
     */
    private String plms;
    private String swpj;
    private String dbz;
    private String zf;
    private String xws;
    /**
     * spjj_j and spjj_y have separate accessors, so setting one never changes the other.
     */
    private String spjj_j;
    private String spjj_y;
    private String type1;
    private String type2;
    private String tfz;
    private String ts;
    private String rl;


    public String getBname() {
        return bname;
    }

    public String getDbz() {
        return dbz;
    }

    public String getFood_id() {
        return food_id;
    }

    public String getHl() {
        return hl;
    }

    public String getImg() {
        return img;
    }

    public String getMs() {
        return ms;
    }

    public String getPlms() {
        return plms;
    }

    public String getRl() {
        return rl;
    }

    public String getSpjj_j() {
        return spjj_j;
    }

    public String getSpjj_y() {
        return spjj_y;
    }

    public String getSwpj() {
        return swpj;
    }

    public String getTfz() {
        return tfz;
    }

    public String getTitle() {
        return title;
    }

    public String getTs() {
        return ts;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public String getXws() {
        return xws;
    }

    public String getZf() {
        return zf;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setDbz(String dbz) {
        this.dbz = dbz;
    }

    public void setFood_id(String food_id) {
        this.food_id = food_id;
    }

    public void setHl(String hl) {
        this.hl = hl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setPlms(String plms) {
        this.plms = plms;
    }

    public void setRl(String rl) {
        this.rl = rl;
    }

    public void setSpjj_j(String spjj_j) {
        this.spjj_j = spjj_j;
    }

    public void setSpjj_y(String spjj_y) {
        this.spjj_y = spjj_y;
    }

    public void setSwpj(String swpj) {
        this.swpj = swpj;
    }

    public void setTfz(String tfz) {
        this.tfz = tfz;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setXws(String xws) {
        this.xws = xws;
    }

    public void setZf(String zf) {
        this.zf = zf;
    }
}
