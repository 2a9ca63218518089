/*
 * Holds user fields, filled from JSON by objectFromData or set one by one, and answers derived
 * questions such as isVip. Two getters substitute defaults for null, and two fields have initial
 * values that Gson keeps when their keys are absent. It implements Serializable, so a whole
 * instance can be written with Java serialization.
 */
package uni.UNIB54B607.entity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

public class UserInfoModel implements Serializable {
    private String age;
    /**
     * Starts at "0", and Gson keeps this when the key is absent. An explicit JSON null or
     * setCity_haoping_and(null) clears it, and getCity_haoping_and covers that case.
     */
    private String city_haoping_and = "0";
    private int free_num;
    private String headimg;
    private String health_money;
    private String health_vip;
    private String id;
    private String is_vip;
    /**
     * A Boolean, not a boolean, so setLogin(null) makes IsLogin return null, and unboxing that
     * result into a boolean throws NullPointerException.
     */
    private Boolean login = Boolean.FALSE;
    private String nickname;
    private String openid;
    private String sex;
    private String sign;
    /**
     * SerializedName annotations bind token and uid to explicit keys; renaming those fields would not
     * change the keys they are bound to.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("uid")
    private String uid;
    private String vip_end_time;

    /**
     * Gson uses the implicit no-argument constructor here, so the field initializers run before
     * JSON values are applied.
     */
    public static UserInfoModel objectFromData(String data) {
        return new Gson().fromJson(data, UserInfoModel.class);
    }

    public Boolean IsLogin() {
        return this.login;
    }

    public String getAge() {
        return this.age;
    }

    public String getCity_haoping_and() {
        String value = this.city_haoping_and;
        return value == null ? "0" : value;
    }

    public int getFree_num() {
        return this.free_num;
    }

    public String getHeadimg() {
        return this.headimg;
    }

    public String getHealth_money() {
        return this.health_money;
    }

    public String getHealth_vip() {
        String value = this.health_vip;
        // health_vip has no setter, so only parsing sets it; when it is unset this answers "1",
        // e.g. JSON without a health_vip key yields "1".
        return value == null ? "1" : value;
    }

    public String getId() {
        return this.id;
    }

    public String getIs_vip() {
        return this.is_vip;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getSex() {
        return this.sex;
    }

    public String getSign() {
        return this.sign;
    }

    public String getToken() {
        return this.token;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVip_end_time() {
        return this.vip_end_time;
    }

    public boolean isVip() {
        // True only for the exact string "2"; null, "1" or " 2" with a leading space all return
        // false.
        if (getIs_vip() != null && "2".equals(getIs_vip())) {
            return true;
        }
        return false;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCity_haoping_and(String city_haoping_and) {
        this.city_haoping_and = city_haoping_and;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setHealth_money(String health_money) {
        this.health_money = health_money;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setLogin(Boolean login) {
        this.login = login;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
