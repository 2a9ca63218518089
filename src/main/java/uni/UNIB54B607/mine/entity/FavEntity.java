/*
 * Holds one favourite item as read from JSON. Gson fills the string fields by matching their exact
 * names, underscores included. Two boolean flags carry list-screen state; both start false on
 * every instance and change only through their setters or matching JSON keys.
 */
package uni.UNIB54B607.mine.entity;

import com.google.gson.Gson;

/**
 * 描述：收藏
 */
public class FavEntity {
     private String uid;
     private String goods_id;
     private String img1;
     private String title;
     private String tiaoma;
     private String date;
     private String search_date;

     public boolean isShowRadio() {
          return isShowRadio;
     }

     public void setShowRadio(boolean showRadio) {
          isShowRadio = showRadio;
     }

     /**
      * Starts false and is changed only by setShowRadio. It is independent of isSelect, so a row
      * can be marked selected while its radio stays hidden.
      */
     private boolean isShowRadio = false;

     public boolean isSelect() {
          return isSelect;
     }

     public void setSelect(boolean select) {
          isSelect = select;
     }

     private boolean isSelect = false;

     /**
      * Parses one JSON string into this class through Gson.
      */
     public static FavEntity objectFromData(String str) {

          // Builds a new Gson on each call. Malformed JSON makes Gson throw, and keys absent from
          // the JSON leave their fields null.
          return new Gson().fromJson(str, FavEntity.class);
     }

     public String getDate() {
          return date;
     }

     public String getGoods_grade() {
          return goods_grade;
     }

     public String getGoods_id() {
          return goods_id;
     }

     public String getImg1() {
          return img1;
     }

     public String getSearch_date() {
          return search_date;
     }

     public String getTiaoma() {
          return tiaoma;
     }

     public String getTitle() {
          return title;
     }

     public String getUid() {
          return uid;
     }

     public void setDate(String date) {
          this.date = date;
     }

     public void setGoods_grade(String goods_grade) {
          this.goods_grade = goods_grade;
     }

     public void setGoods_id(String goods_id) {
          this.goods_id = goods_id;
     }

     public void setImg1(String img1) {
          this.img1 = img1;
     }

     public void setSearch_date(String search_date) {
          this.search_date = search_date;
     }

     public void setTiaoma(String tiaoma) {
          this.tiaoma = tiaoma;
     }

     public void setTitle(String title) {
          this.title = title;
     }

     public void setUid(String uid) {
          this.uid = uid;
     }

     /**
      * Gson fills this like the fields above; its place at the end of the class does not affect
      * parsing.
      */
     private String goods_grade;


}
