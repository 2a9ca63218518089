package uni.UNIB54B607.entity;

/**
 * Free-try switch; status "1" means on. The field name matches the JSON key.
 */
public class OPenOrOffEntity {
    /**
     * Compared as text: only "1" means on, so null counts as off.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
