package uni.UNIB54B607.entity;

/**
 * Home-page jump image; status "0" hides it, img is the picture URL and link the page it opens.
 */
public class QqBannerImg {
    /**
     * Compared as text: "0" hides the image.
     */
    private String status;
    private String img;
    /**
     * The page opened when the image is tapped; it is separate from img, which is only the
     * picture.
     */
    private String link;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
