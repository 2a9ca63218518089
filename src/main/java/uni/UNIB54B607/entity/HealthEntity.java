/*
 * Holds one health content item as Strings: identifiers, title, image, type codes, counts and two
 * video addresses (m3u8 and mp4), plus a dataType tag. The only constructor takes dataType, so
 * code that builds an item with new must supply the tag and then fill the other fields through
 * setters.
 */
package uni.UNIB54B607.entity;

public class HealthEntity {

    private String id;
    private String bname;
    private String time1;
    private String title;
    private String img;
    private String type2;
    private String type1;
    private String hl;
    private String ms;
    private String pf;
    private String num;
    private String type;
    /**
     * m3u8 and mp4 are stored independently and either may be null when not set, so code that
     * picks one should check each for null.
     */
    private String m3u8;
    private String mp4;
    private String food_id;
    private String content_id;

    public String getBname() {
        return bname;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getFood_id() {
        return food_id;
    }

    public String getHl() {
        return hl;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getM3u8() {
        return m3u8;
    }

    public String getMp4() {
        return mp4;
    }

    public String getMs() {
        return ms;
    }

    public String getNum() {
        return num;
    }

    public String getPf() {
        return pf;
    }

    public String getTime1() {
        return time1;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setFood_id(String food_id) {
        this.food_id = food_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    /**
     * Declared after the accessors but still an ordinary instance field; apart from setDataType,
     * the constructor is the only place in this class that assigns it.
     */
    private String dataType;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Because this is the only constructor, new HealthEntity() does not compile, and every field
     * other than dataType starts null.
     */
    public HealthEntity(String dataType) {
        this.dataType = dataType;
    }
}
