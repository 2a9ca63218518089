/*
 * Holds one withdrawal option: the cash amount and the gold coin count shown with it, both as
 * text, plus a selection flag that callers can change through setSelected.
 */
package uni.UNIB54B607.cash.entity;

/**
 * 提现金额实体
 *
 */
public class CashAmountEntity {
    // 提现金额
    private String amount;
    // 金币
    private String jinbi;
    // 是否选中
    private boolean isSelected;

    public CashAmountEntity(String amount, String jinbi, boolean isSelected) {
        this.amount = amount;
        this.jinbi = jinbi;
        this.isSelected = isSelected;
    }

    public String getAmount() {
        return amount;
    }

    public String getJinbi() {
        return jinbi;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The only field that can change after construction; amount and jinbi stay fixed.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
