/*
 * A plain data holder for a welfare record made of strings, two string lists and one int, each
 * with a matching setter. Most values come back as stored, but seven status fields have no string
 * getter: they are read only through boolean methods that report whether the stored value is
 * exactly "1".
 */
package uni.UNIB54B607.entity;

import java.util.List;

public class WelfareInfoEntity {

    /**
     * These six strings (jrss through lssm) and today_sign act as flags, since their boolean
     * getters report only whether the value equals "1".
     */
    private String kbx;
    private String last_kbx_time;
    private String jrss;
    private String pzsb;
    private String ckpl;
    private String cssm;
    private String bld;
    private String lssm;
    private List<String> ksp_all;
    private String ksp;
    private String beans;
    private String today_sign;
    private String today_coins;
    /**
     * This is the only primitive field, so it reads 0 until it is set, while every other field
     * reads null.
     */
    private int lx_qd;
    private List<String> qd_date;

    public String getKbx() {
        return kbx;
    }

    public void setKbx(String kbx) {
        this.kbx = kbx;
    }

    public String getLast_kbx_time() {
        return last_kbx_time;
    }

    public void setLast_kbx_time(String last_kbx_time) {
        this.last_kbx_time = last_kbx_time;
    }

    public boolean isJrssReceived() {
        // The comparison runs on the constant, so a null field gives false rather than throwing;
        // "0", "" and " 1" also give false.
        return "1".equals(jrss);
    }

    public void setJrss(String jrss) {
        this.jrss = jrss;
    }

    public boolean isPzsbReceived() {
        return "1".equals(pzsb);
    }


    public void setPzsb(String pzsb) {
        this.pzsb = pzsb;
    }

    public boolean isCkplReceived() {
        return "1".equals(ckpl);
    }


    public void setCkpl(String ckpl) {
        this.ckpl = ckpl;
    }

    public boolean isCssmReceived() {
        return "1".equals(cssm);
    }


    public void setCssm(String cssm) {
        this.cssm = cssm;
    }

    public boolean isBldReceived() {
        return "1".equals(bld);
    }


    public void setBld(String bld) {
        this.bld = bld;
    }

    public boolean isLssmReceived() {
        return "1".equals(lssm);
    }


    public void setLssm(String lssm) {
        this.lssm = lssm;
    }

    /**
     * The list is handed back as stored, so a caller that changes it changes this object's
     * contents, and it stays null if never set.
     */
    public List<String> getKsp_all() {
        return ksp_all;
    }

    public void setKsp_all(List<String> ksp_all) {
        this.ksp_all = ksp_all;
    }

    public String getKsp() {
        return ksp;
    }

    public void setKsp(String ksp) {
        this.ksp = ksp;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    /**
     * This keeps the boolean getter form on a string field, so "1" gives true and anything else,
     * null included, gives false.
     */
    public boolean isToday_sign() {
        return "1".equals(today_sign);
    }


    public void setToday_sign(String today_sign) {
        this.today_sign = today_sign;
    }

    public String getToday_coins() {
        return today_coins;
    }

    public void setToday_coins(String today_coins) {
        this.today_coins = today_coins;
    }

    public int getLx_qd() {
        return lx_qd;
    }

    public void setLx_qd(int lx_qd) {
        this.lx_qd = lx_qd;
    }

    /**
     * As with the other list, this returns the stored reference or null.
     */
    public List<String> getQd_date() {
        return qd_date;
    }

    public void setQd_date(List<String> qd_date) {
        this.qd_date = qd_date;
    }
}
