/*
 * Holds fourteen values for one record, eleven as String and three as long, each with a getter and
 * setter that return or store the field unchanged; no validation, parsing or conversion happens
 * here.
 */
package uni.UNIB54B607.mining.bean;

/**
 * Accessor names mirror the underscored field names (getEnd_time, setSy_time), so renaming a field
 * means renaming its getter and setter with it.
 */
public class MiningBean {
    private String account;
    private String date;

    private long end_time;

    /**
     * Amounts such as this one, gold_price, price and seven_time_gold are kept as String, so
     * callers must parse them and handle null or non-numeric text themselves.
     */
    private String get_gold;
    private String gold_price;
    /**
     * is_withdraw and the three status fields are also String, so comparisons need equals rather
     * than ==, and a value that was never set reads as null.
     */
    private String is_withdraw;
    private String name;
    private String price;

    private String seven_time_gold;
    /**
     * The three time fields are primitive long, so a value that was never set reads as 0 rather
     * than null; the unit is not fixed by this class.
     */
    private long start_time;
    private String status;
    private long sy_time;
    private String up_status;
    private String wa_status;

    public String getAccount() {
        return this.account;
    }

    public String getDate() {
        return this.date;
    }

    public long getEnd_time() {
        return this.end_time;
    }

    public String getGet_gold() {
        return this.get_gold;
    }

    public String getGold_price() {
        return this.gold_price;
    }

    public String getIs_withdraw() {
        return this.is_withdraw;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public String getSeven_time_gold() {
        return this.seven_time_gold;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public String getStatus() {
        return this.status;
    }

    public long getSy_time() {
        return this.sy_time;
    }

    public String getUp_status() {
        return this.up_status;
    }

    public String getWa_status() {
        return this.wa_status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGet_gold(String get_gold) {
        this.get_gold = get_gold;
    }

    public void setGold_price(String gold_price) {
        this.gold_price = gold_price;
    }

    public void setIs_withdraw(String is_withdraw) {
        this.is_withdraw = is_withdraw;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeven_time_gold(String seven_time_gold) {
        this.seven_time_gold = seven_time_gold;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSy_time(long sy_time) {
        this.sy_time = sy_time;
    }

    public void setUp_status(String up_status) {
        this.up_status = up_status;
    }

    public void setWa_status(String wa_status) {
        this.wa_status = wa_status;
    }
}
