/*
 * A holder for five string values that go with one payment order: a pay id, a nonce string, a
 * time, a mchid and a signature.
 */
package uni.UNIB54B607.entity;

public class WxOrderInfo {

    /**
     * Each value is stored exactly as set, with no parsing, trimming or format check, so the time
     * stays a string.
     */
    private String pay_id;
    private String nonce_str;
    private String time;
    private String mchid;
    private String signature;

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMchid() {
        return mchid;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
