/*
 * Plain holder for one ticker line as the server sends it. All four fields stay Strings, the date
 * included, so this class neither parses nor formats anything.
 */
package uni.UNIB54B607.entity;

/**
 * One line of the scrolling user ticker; field names match the JSON keys.
 */
public class UserNicknameLunEntity {
    private String nickname;
    /**
     * The date as text, passed through unparsed.
     */
    private String dates;
    private String type;
    /**
     * Free text as sent, shown as it stands.
     */
    private String goods;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }
}
