package uni.UNIB54B607.entity;

import com.google.gson.Gson;

public class UserInfoStatusEntity {

    private String code;
    private String msg;
    private String diff;

    /**
     * Builds the entity from a JSON string through Gson; whatever that parser returns
     * for malformed input is passed through unchanged.
     */
    public static UserInfoStatusEntity objectFromData(String str) {
        return new Gson().fromJson(str, UserInfoStatusEntity.class);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }
}
