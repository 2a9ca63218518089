/*
 * Describes one task row: icon, title, content, an optional gold amount and button text, plus
 * flags for showing the gold, showing the button and enabling it. Three constructors cover full
 * data, full data plus a second content string, and a short form that turns the button on and
 * enabled.
 */
package uni.UNIB54B607.entity;

public class DayTaskEntity {

    private int icon;
    private String title;
    private String content;
    private String gold;
    private boolean isShowGold;
    /**
     * Only the nine-argument constructor or its setter fills this; the other two constructors
     * leave it null.
     */
    private String nonClickableContnet;
    private boolean isShowBtn;
    private String btnContent;
    private boolean isEnabled;

    /**
     * Arguments follow this signature, not the field declaration order: btnContent comes before
     * isShowBtn and isEnabled.
     */
    public DayTaskEntity(int icon, String title, String content, String gold, boolean isShowGold, String btnContent, boolean isShowBtn, boolean isEnabled) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.gold = gold;
        this.isShowGold = isShowGold;
        this.btnContent = btnContent;
        this.isShowBtn = isShowBtn;
        this.isEnabled = isEnabled;
    }

    public DayTaskEntity(int icon, String title, String content, String gold, boolean isShowGold, String btnContent, boolean isShowBtn, boolean isEnabled, String nonClickableContnet) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.gold = gold;
        this.isShowGold = isShowGold;
        this.btnContent = btnContent;
        this.isShowBtn = isShowBtn;
        this.isEnabled = isEnabled;
        this.nonClickableContnet = nonClickableContnet;
    }

    /**
     * Short form: forces isShowBtn and isEnabled to true and leaves gold and nonClickableContnet
     * null, so getGold returns null until setGold runs.
     */
    public DayTaskEntity(int icon, String title, String content, boolean isShowGold, String btnContent) {
        isShowBtn = true;
        isEnabled = true;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.isShowGold = isShowGold;
        this.btnContent = btnContent;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public String getContent() {
        return content;
    }

    public String getGold() {
        return gold;
    }

    public int getIcon() {
        return icon;
    }

    public String getNonClickableContnet() {
        return nonClickableContnet;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean accessors keep the is prefix while their setters drop it, as in setEnabled for
     * the isEnabled field.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isShowBtn() {
        return isShowBtn;
    }

    public boolean isShowGold() {
        return isShowGold;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setNonClickableContnet(String nonClickableContnet) {
        this.nonClickableContnet = nonClickableContnet;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    public void setShowGold(boolean showGold) {
        isShowGold = showGold;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
