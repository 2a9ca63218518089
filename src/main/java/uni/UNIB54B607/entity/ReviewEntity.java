/*
 * Maps one review record from JSON through Gson onto string fields, with objectFromData as the
 * entry point and getters and setters to read and change them. JSON keys must match field names
 * exactly, because a plain new Gson is used with no naming rules. Unlike ReviewDetailsEntitiy,
 * this class has an img field beside img1, and id, img and title have getters but no setters.
 */
package uni.UNIB54B607.entity;

import com.google.gson.Gson;

public class ReviewEntity {
    private String create_time;
    private String exam_daoji_time;
    private String exam_date;
    private String exam_group;
    private String exam_name;
    private String exam_time;
    private String goods_grade;
    private String goods_id;
    private String guige;
    private String id;
    private String img;
    private String img1;
    private String pinpai;
    private String pl;
    private String reason;
    private String status;
    private String stuts;

    private String title;
    private String type;
    private String uid;
    private String user_img;

    /**
     * Parses one JSON string through Gson. Fields that have no setter can only be filled
     * if the parser writes fields directly.
     */
    public static ReviewEntity objectFromData(String data) {
        // A null argument returns null, and malformed JSON throws JsonSyntaxException. Keys absent
        // from the JSON leave their fields null, and a JSON number for a string field is stored as
        // its text.
        return new Gson().fromJson(data, ReviewEntity.class);
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getExam_daoji_time() {
        return this.exam_daoji_time;
    }

    public String getExam_date() {
        return this.exam_date;
    }

    public String getExam_group() {
        return this.exam_group;
    }

    public String getExam_name() {
        return this.exam_name;
    }

    public String getExam_time() {
        return this.exam_time;
    }

    public String getGoods_grade() {
        return this.goods_grade;
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public String getGuige() {
        return this.guige;
    }

    /**
     * id has no setter in this class, so callers can read it but cannot change it through the
     * class's own methods; its value comes from parsed JSON.
     */
    public String getId() {
        return this.id;
    }

    /**
     * img and img1 are separate fields bound to separate JSON keys; only img1 can be changed by a
     * setter.
     */
    public String getImg() {
        return this.img;
    }

    public String getImg1() {
        return this.img1;
    }

    public String getPinpai() {
        return this.pinpai;
    }

    public String getPl() {
        return this.pl;
    }

    public String getReason() {
        return this.reason;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * title, like id and img, is read-only to callers and keeps the value it was parsed with.
     */
    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUser_img() {
        return this.user_img;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setExam_daoji_time(String exam_daoji_time) {
        this.exam_daoji_time = exam_daoji_time;
    }

    public void setExam_date(String exam_date) {
        this.exam_date = exam_date;
    }

    public void setExam_group(String exam_group) {
        this.exam_group = exam_group;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }

    public void setGoods_grade(String goods_grade) {
        this.goods_grade = goods_grade;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }
}
