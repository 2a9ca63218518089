/*
 * Groups history records under one date string, and also carries a count and the same two
 * row-selection flags. It is built through its constructor rather than parsed from JSON.
 */
package uni.UNIB54B607.mine.entity;

import java.util.List;

/**
 * 描述：历史记录
 */
public class HistoryEntity {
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

     private boolean isSelect = false;
     private String date;

     /**
      * Keeps the passed list by reference. num is not set here and stays 0 until setNum is called.
      */
     public HistoryEntity(String date, List<HistoryChildEntity> data) {
          this.date = date;
          this.data = data;

     }

     public List<HistoryChildEntity> getData() {
          return data;
     }

     public String getDate() {
          return date;
     }

     public int getNum() {
          return num;
     }

     public void setData(List<HistoryChildEntity> data) {
          this.data = data;
     }

     public void setDate(String date) {
          this.date = date;
     }

     public void setNum(int num) {
          this.num = num;
     }

     private List<HistoryChildEntity> data;
     /**
      * Independent of data.size(); nothing in this class keeps the two in step.
      */
     private int num;

}
