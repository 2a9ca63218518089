/*
 * Holds one Gson-mapped video record from resultHealthVideo, with the image, title, author, like
 * count and mp4 URL used by the details grid and the player.
 */
package uni.UNIB54B607.knowledge;

import com.google.gson.annotations.SerializedName;

public class KnowledgeDetailsBean {

    /**
     * Each SerializedName gives the JSON key; only like_num differs from its field name.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;
    @SerializedName("author")
    private String author;
    /**
     * Counts stay as strings exactly as received, so no number parsing or overflow can occur here.
     */
    @SerializedName("like_num")
    private String likeNum;
    @SerializedName("times")
    private String times;
    @SerializedName("gjc")
    private String gjc;
    /**
     * KnowledgeDetailsActivity refuses to open the player when this value is null or empty.
     */
    @SerializedName("mp4")
    private String mp4;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getTimes() {
        return times;
    }

    public String getGjc() {
        return gjc;
    }

    public String getMp4() {
        return mp4;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setGjc(String gjc) {
        this.gjc = gjc;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }
}
