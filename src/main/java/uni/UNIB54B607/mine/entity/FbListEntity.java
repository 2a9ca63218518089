/*
 * Plain holder for one feedback entry and the reply to it, read from the server's JSON. The
 * getters hand back the stored values directly: no copying, defaulting or status checks happen
 * here.
 */
package uni.UNIB54B607.mine.entity;

import java.util.List;

/**
 * One feedback entry with its reply; status "1" means answered, img holds up to three picture URLs.
 */
public class FbListEntity {
    private String content;
    private String date;
    /**
     * Picture URLs of the entry.
     */
    private List<String> img;
    private String status;
    private String reply_content;
    private String reply_date;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entry.
     */
    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reply text, read together with status.
     */
    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getReply_date() {
        return reply_date;
    }

    public void setReply_date(String reply_date) {
        this.reply_date = reply_date;
    }
}
