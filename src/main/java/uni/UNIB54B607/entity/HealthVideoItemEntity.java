/*
 * Holds one entry of a video record's item list: a selection flag beside six string fields. Only
 * the flag is set at construction, and every string stays null until its setter runs.
 */
package uni.UNIB54B607.entity;

import java.io.Serializable;

public class HealthVideoItemEntity implements Serializable {
    private String content_id;
    private String id;
    private String jieshu;
    private String m3u8;
    private String mp4;
    private boolean isSelected;
    private String title;

    /**
     * This is the only constructor, so each item needs an explicit selected state, e.g. new
     * HealthVideoItemEntity(false) for an unselected entry.
     */
    public HealthVideoItemEntity(boolean isSelected) {
        this.isSelected = isSelected;
    }


    public String getContent_id() {
        return this.content_id;
    }

    public String getId() {
        return this.id;
    }

    public String getJieshu() {
        return this.jieshu;
    }

    public String getM3u8() {
        return this.m3u8;
    }

    public String getMp4() {
        return this.mp4;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJieshu(String jieshu) {
        this.jieshu = jieshu;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
