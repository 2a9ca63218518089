/*
 * Holds a parsed food-detail payload: a grade string plus two lists of grouped entries, filled by
 * Gson through objectFromData. Gson matches JSON keys to field names, so the payload is read from
 * keys goods_grade, spyl and tjj, while the accessors expose those lists as getSpyl_list and
 * getTjj_list. Each nested group class holds its inner items as FoodDetailsEntity element types,
 * and the nested objectFromData methods return FoodDetailsEntity's nested types. Unlike
 * FoodDetailsEntity, none of these classes is Serializable.
 */
package uni.UNIB54B607.entity;

import java.util.List;

import com.google.gson.Gson;

public class CamerafoodDetailsEntitiy {

    /**
     * Gson fills this from the JSON key goods_grade, and it stays null when that key is absent.
     */
    private String goods_grade;
    /**
     * Read from the JSON key spyl, not spyl_list; the accessor names below do not change which key
     * Gson reads.
     */
    private List<SpylListBean> spyl;
    /**
     * Read from the JSON key tjj, under the same field-name rule as spyl.
     */
    private List<TjjListBean> tjj;

    /**
     * Parses a JSON string into this type through Gson.
     */
    public static CamerafoodDetailsEntitiy objectFromData(String str) {

        // Each call builds a new Gson instance; a null or empty string yields null, and malformed
        // JSON throws JsonSyntaxException.
        return new Gson().fromJson(str, CamerafoodDetailsEntitiy.class);
    }


    public String getGoods_grade() {
        return goods_grade;
    }

    /**
     * Returns the spyl field itself, so changes made to the returned list show up in this object.
     */
    public List<SpylListBean> getSpyl_list() {
        return spyl;
    }

    public List<TjjListBean> getTjj_list() {
        return tjj;
    }

    public void setGoods_grade(String goods_grade) {
        this.goods_grade = goods_grade;
    }

    public void setSpyl_list(List<SpylListBean> spyl) {
        this.spyl = spyl;
    }

    public void setTjj_list(List<TjjListBean> tjj) {
        this.tjj = tjj;
    }

    /**
     * One group in the spyl list; its items are FoodDetailsEntity.SpylListBean.ListBeanX, not the
     * ListBeanX declared inside this class.
     */
    public static class SpylListBean {

        private String type;
        private String num;
        private List<FoodDetailsEntity.SpylListBean.ListBeanX> list;

        /**
         * Parses into FoodDetailsEntity.SpylListBean, so the result has that class's type and
         * accessors.
         */
        public static FoodDetailsEntity.SpylListBean objectFromData(String str) {

            return new Gson().fromJson(str, FoodDetailsEntity.SpylListBean.class);
        }

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public List<FoodDetailsEntity.SpylListBean.ListBeanX> getList() {
            return list;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setList(List<FoodDetailsEntity.SpylListBean.ListBeanX> list) {
            this.list = list;
        }

        /**
         * Has the same fields as FoodDetailsEntity.SpylListBean.ListBeanX, and its objectFromData
         * also returns that type.
         */
        public static class ListBeanX {

            private String id;
            private String china_name;
            private List<String> label;

            public static FoodDetailsEntity.SpylListBean.ListBeanX objectFromData(String str) {

                return new Gson().fromJson(str, FoodDetailsEntity.SpylListBean.ListBeanX.class);
            }

            public String getId() {
                return id;
            }

            public String getChina_name() {
                return china_name;
            }

            public List<String> getLabel() {
                return label;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setChina_name(String china_name) {
                this.china_name = china_name;
            }

            public void setLabel(List<String> label) {
                this.label = label;
            }
        }
    }

    /**
     * One group in the tjj list; biaoji here is a single String, while each inner item's biaoji is
     * a List<String>, so the same key holds different JSON shapes at the two levels.
     */
    public static class TjjListBean {

        private String type;
        private String biaoji;
        private String num;
        private List<FoodDetailsEntity.TjjListBean.ListBean> list;

        /**
         * Returns FoodDetailsEntity.TjjListBean, parsed by a fresh Gson instance on each call.
         */
        public static FoodDetailsEntity.TjjListBean objectFromData(String str) {

            return new Gson().fromJson(str, FoodDetailsEntity.TjjListBean.class);
        }

        public String getType() {
            return type;
        }

        public String getBiaoji() {
            return biaoji;
        }

        public String getNum() {
            return num;
        }

        public List<FoodDetailsEntity.TjjListBean.ListBean> getList() {
            return list;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBiaoji(String biaoji) {
            this.biaoji = biaoji;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setList(List<FoodDetailsEntity.TjjListBean.ListBean> list) {
            this.list = list;
        }

        /**
         * Mirrors FoodDetailsEntity.TjjListBean.ListBean field for field, and its objectFromData
         * returns that type.
         */
        public static class ListBean {

            private String type;
            private String china_name;
            private List<String> biaoji;

            public static FoodDetailsEntity.TjjListBean.ListBean objectFromData(String str) {

                return new Gson().fromJson(str, FoodDetailsEntity.TjjListBean.ListBean.class);
            }

            public String getType() {
                return type;
            }

            public String getChina_name() {
                return china_name;
            }

            public List<String> getBiaoji() {
                return biaoji;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setChina_name(String china_name) {
                this.china_name = china_name;
            }

            public void setBiaoji(List<String> biaoji) {
                this.biaoji = biaoji;
            }
        }
    }
}
