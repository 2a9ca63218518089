/*
 * Holds six member fields as plain values and has no constructor of its own, so the strings start
 * null and late_day starts at 0 until set.
 */
package uni.UNIB54B607.entity;

public class MemberNewBean {
    private String is_lxkf;
    private String is_qx;
    private String is_yj;
    /**
     * The only numeric field; the five strings are not parsed, compared or checked anywhere in
     * this class.
     */
    private int late_day;
    private String seven_tc;
    private String vip;

    public String getIs_lxkf() {
        return this.is_lxkf;
    }

    public String getIs_qx() {
        return this.is_qx;
    }

    public String getIs_yj() {
        return this.is_yj;
    }

    public int getLate_day() {
        return this.late_day;
    }

    public String getSeven_tc() {
        return this.seven_tc;
    }

    public String getVip() {
        return this.vip;
    }

    public void setIs_lxkf(String is_lxkf) {
        this.is_lxkf = is_lxkf;
    }

    public void setIs_qx(String is_qx) {
        this.is_qx = is_qx;
    }

    public void setIs_yj(String is_yj) {
        this.is_yj = is_yj;
    }

    public void setLate_day(int late_day) {
        this.late_day = late_day;
    }

    public void setSeven_tc(String seven_tc) {
        this.seven_tc = seven_tc;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
