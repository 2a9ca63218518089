/*
 * Wraps one value of any type, fixed at construction and never changed.
 */
package uni.UNIB54B607.entity;

public class ImageBannerData {
    private Object imageRes;

    public ImageBannerData(Object imageRes) {
        this.imageRes = imageRes;
    }

    public Object getImageRes() {
        return this.imageRes;
    }
}
