package uni.UNIB54B607.entity;

/**
 * Phone bound to the account; phone may be null or empty when none is bound.
 */
public class PhoneAndWeChatEntity {
    /**
     * Check for both null and empty before treating a phone as bound.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
