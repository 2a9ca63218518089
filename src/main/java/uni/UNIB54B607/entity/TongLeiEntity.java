/*
 * Holds four string fields, with a getter and setter for each, and implements Serializable. With
 * no constructor of its own, every field starts null, and setters store values unchecked.
 */
package uni.UNIB54B607.entity;

import java.io.Serializable;

public class TongLeiEntity implements Serializable {
    private String goods_grade;
    private String id;
    private String img1;
    private String title;


    public String getGoods_grade() {
        return this.goods_grade;
    }

    public String getId() {
        return this.id;
    }

    public String getImg1() {
        return this.img1;
    }

    public String getTitle() {
        return this.title;
    }

    public void setGoods_grade(String goods_grade) {
        this.goods_grade = goods_grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
