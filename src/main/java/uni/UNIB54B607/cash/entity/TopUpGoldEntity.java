/*
 * Immutable pair of a gold coin amount and its money price, both kept as text and set only through
 * the constructor.
 */
package uni.UNIB54B607.cash.entity;

/**
 * 充值金币实体
 *
 */
public class TopUpGoldEntity {
    private String gold;
    private String money;

    public TopUpGoldEntity(String gold, String money) {
        this.gold = gold;
        this.money = money;
    }

    public String getGold() {
        return gold;
    }

    public String getMoney() {
        return money;
    }
}
