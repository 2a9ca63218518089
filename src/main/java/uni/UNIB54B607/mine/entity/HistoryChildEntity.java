/*
 * Represents one history record read from JSON. Gson maps each field to the JSON key of the same
 * name, including the string list under label. Instances are what HistoryEntity groups by date,
 * and the two boolean flags hold per-row selection state for the list screen.
 */
package uni.UNIB54B607.mine.entity;

import java.util.List;

import com.google.gson.Gson;

/**
 * 描述：历史记录
 */
public class HistoryChildEntity {
     private String id;
     private String type;
     private String uid;
     private String gn;
     private String goods_id;
     private String tiaoma;
     private String img1;
     private String china_name;
     private String types;
     private String goods_grade;
     /**
      * Filled from a JSON array of strings. It stays null when the key is absent, so callers of
      * getLabel must handle null as well as an empty list.
      */
     private List<String> label;

     public boolean isShowRadio() {
          return isShowRadio;
     }

     public void setShowRadio(boolean showRadio) {
          isShowRadio = showRadio;
     }

     private boolean isShowRadio = false;

     public boolean isSelect() {
          return isSelect;
     }

     public void setSelect(boolean select) {
          isSelect = select;
     }

     /**
      * Defaults to false on parsed instances too, because Gson uses the implicit no-argument
      * constructor, which runs the field initialisers.
      */
     private boolean isSelect = false;

     /**
      * Parses one JSON string into this class through Gson.
      */
     public static HistoryChildEntity objectFromData(String str) {

          // Creates a fresh Gson on each call. Input that is not valid JSON for this shape makes
          // Gson throw instead of returning a partial object.
          return new Gson().fromJson(str, HistoryChildEntity.class);
     }

     public String getChina_name() {
          return china_name;
     }

     public String getGn() {
          return gn;
     }

     public String getGoods_grade() {
          return goods_grade;
     }

     public String getGoods_id() {
          return goods_id;
     }

     public String getId() {
          return id;
     }

     public String getImg1() {
          return img1;
     }

     public List<String> getLabel() {
          return label;
     }

     public String getTiaoma() {
          return tiaoma;
     }

     public String getType() {
          return type;
     }

     public String getTypes() {
          return types;
     }

     public String getUid() {
          return uid;
     }

     public void setChina_name(String china_name) {
          this.china_name = china_name;
     }

     public void setGn(String gn) {
          this.gn = gn;
     }

     public void setGoods_grade(String goods_grade) {
          this.goods_grade = goods_grade;
     }

     public void setGoods_id(String goods_id) {
          this.goods_id = goods_id;
     }

     public void setId(String id) {
          this.id = id;
     }

     public void setImg1(String img1) {
          this.img1 = img1;
     }

     /**
      * Stores the given list reference as is, so later changes to that list show through getLabel.
      */
     public void setLabel(List<String> label) {
          this.label = label;
     }

     public void setTiaoma(String tiaoma) {
          this.tiaoma = tiaoma;
     }

     public void setType(String type) {
          this.type = type;
     }

     public void setTypes(String types) {
          this.types = types;
     }

     public void setUid(String uid) {
          this.uid = uid;
     }

}
