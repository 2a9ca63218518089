/*
 * Holds one food record as eighteen string fields, with a getter and setter for each, and builds a
 * text form of all of them in toString. It implements Serializable and has no constructor of its
 * own, so every field starts null. Nothing is validated or converted, and setters store values
 * exactly as passed.
 */
package uni.UNIB54B607.entity;


import java.io.Serializable;

public class PurineFoodInfoEntity implements Serializable {
    private String bname;
    private String dbz;
    private String food_id;
    private String hl;
    private String img;
    private String ms;
    private String plms;
    private String rl;
    private String spjj_j;
    private String spjj_y;
    private String swpj;
    private String tfz;
    private String title;
    private String ts;
    private String type1;
    private String type2;
    private String xws;
    private String zf;


    @Override
    public String toString() {
        // The builder starts with the class name and the first key. Each later pair of appends
        // adds the previous value's closing quote, a comma, the next key and its opening quote,
        // then that value.
        StringBuilder builder = new StringBuilder("PurineFoodInfoEntity{food_id='");
        // A null field is appended as the word null, so a null food_id and a type1 of "a" give
        // PurineFoodInfoEntity{food_id='null', type1='a', and so on.
        builder.append(this.food_id);
        builder.append("', type1='");
        builder.append(this.type1);
        builder.append("', type2='");
        builder.append(this.type2);
        builder.append("', img='");
        builder.append(this.img);
        // Print order differs from declaration order: food_id, type1, type2 and img come first,
        // and spjj_j comes last.
        builder.append("', title='");
        builder.append(this.title);
        builder.append("', ms='");
        // Values go in as is, with no escaping, so a quote inside a value appears unchanged
        // between the surrounding quotes.
        builder.append(this.ms);
        builder.append("', hl='");
        builder.append(this.hl);
        builder.append("', bname='");
        builder.append(this.bname);
        builder.append("', plms='");
        builder.append(this.plms);
        builder.append("', zf='");
        builder.append(this.zf);
        builder.append("', ts='");
        builder.append(this.ts);
        builder.append("', dbz='");
        builder.append(this.dbz);
        builder.append("', xws='");
        builder.append(this.xws);
        builder.append("', rl='");
        builder.append(this.rl);
        builder.append("', swpj='");
        builder.append(this.swpj);
        builder.append("', tfz='");
        builder.append(this.tfz);
        builder.append("', spjj_y='");
        builder.append(this.spjj_y);
        builder.append("', spjj_j='");
        // The final field and the closing quote and brace finish the result string.
        return builder.append(this.spjj_j).append("'}").toString();
    }

    /**
     * The accessors below each read or write one field, with no checks or side effects; a getter
     * returns null for any field never set.
     */
    public String getBname() {
        return this.bname;
    }

    public String getDbz() {
        return this.dbz;
    }

    public String getFood_id() {
        return this.food_id;
    }

    public String getHl() {
        return this.hl;
    }

    public String getImg() {
        return this.img;
    }

    public String getMs() {
        return this.ms;
    }

    public String getPlms() {
        return this.plms;
    }

    public String getRl() {
        return this.rl;
    }

    public String getSpjj_j() {
        return this.spjj_j;
    }

    public String getSpjj_y() {
        return this.spjj_y;
    }

    public String getSwpj() {
        return this.swpj;
    }

    public String getTfz() {
        return this.tfz;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTs() {
        return this.ts;
    }

    public String getType1() {
        return this.type1;
    }

    public String getType2() {
        return this.type2;
    }

    public String getXws() {
        return this.xws;
    }

    public String getZf() {
        return this.zf;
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
