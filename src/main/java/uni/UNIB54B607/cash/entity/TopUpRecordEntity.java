package uni.UNIB54B607.cash.entity;

/**
 * 充值记录. Field names match the JSON keys; type "1" is a recharge, any other value is spending.
 */
public class TopUpRecordEntity {
    /**
     * Compared as text: "1" is a recharge, any other value or null counts as spending.
     */
    private String type;
    /**
     * Kept as the server's string with no number parsing, so any formatting is shown as sent.
     */
    private String money;
    private String create_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
