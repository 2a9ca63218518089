/*
 * Holds one video record as plain mutable fields, with a getter and setter for each, a list of
 * HealthVideoItemEntity entries and a text form built by toString. Nothing is checked or derived,
 * and each setter stores its argument exactly as passed. Strings start null, and total and
 * currentPosition start at 0. The item type also implements Serializable, so list elements do not
 * block Java serialization of a whole record.
 */
package uni.UNIB54B607.entity;

import java.io.Serializable;
import java.util.List;

public class HealthVideoEntity implements Serializable {
    /**
     * A long, unlike total, which is an int; it changes only through setCurrentPosition.
     */
    private long currentPosition;
    private String dataType;
    private String id;
    private String img;
    private List<HealthVideoItemEntity> itemEntityList;
    private String m3u8;
    private String mp4;
    private String ms;
    private String num;
    private String time1;
    private String title;
    private int total;
    private String type;

    public long getCurrentPosition() {
        return this.currentPosition;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getId() {
        return this.id;
    }

    public String getImg() {
        return this.img;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this record; it is null until setItemEntityList runs.
     */
    public List<HealthVideoItemEntity> getItemEntityList() {
        return this.itemEntityList;
    }

    public String getM3u8() {
        return this.m3u8;
    }

    public String getMp4() {
        return this.mp4;
    }

    public String getMs() {
        return this.ms;
    }

    public String getNum() {
        return this.num;
    }

    public String getTime1() {
        return this.time1;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotal() {
        return this.total;
    }

    public String getType() {
        return this.type;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItemEntityList(List<HealthVideoItemEntity> itemEntityList) {
        this.itemEntityList = itemEntityList;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Fields print in a different order than they are declared, and total and currentPosition
        // print without quotes. A null list prints as null, and with a standard List each item
        // prints in Object's default form, since HealthVideoItemEntity defines no toString.
        return "HealthVideoEntity{dataType='" + this.dataType + "', id='" + this.id + "', type='" + this.type + "', title='" + this.title + "', ms='" + this.ms + "', num='" + this.num + "', img='" + this.img + "', time1='" + this.time1 + "', mp4='" + this.mp4 + "', m3u8='" + this.m3u8 + "', total=" + this.total + ", currentPosition=" + this.currentPosition + ", itemEntityList=" + this.itemEntityList + '}';
    }
}
