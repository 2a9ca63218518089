package uni.UNIB54B607.entity;

import java.util.List;

/**
 * Result of a food picture upload: img is the stored picture URL sent back with the food; a non-empty data list means the food was recognised.
 */
public class UploadFoodEntity {
    private String img;
    /**
     * The elements are untyped, and only whether the list is non-empty matters. A null list means
     * the food was not recognised.
     */
    private List<Object> data;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
