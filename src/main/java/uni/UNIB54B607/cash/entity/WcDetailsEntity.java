/*
 * Plain holder for one withdrawal record as the server sends it. Every field is a String, numbers
 * and status included, so whatever shows or compares them works with text and parses it if needed.
 */
package uni.UNIB54B607.cash.entity;

/**
 * 提现记录. Field names match the JSON keys; status "1" is a successful withdrawal.
 */
public class WcDetailsEntity {
    private String name;
    private String ali_account;
    private String create_time;
    private String status;
    /**
     * Coin count of the withdrawal, as text.
     */
    private String beans;
    /**
     * Money amount of the withdrawal, as text.
     */
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
