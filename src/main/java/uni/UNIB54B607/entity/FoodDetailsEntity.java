/*
 * Models one food item's detail payload: descriptive strings, a collect flag, a grade, a list of
 * related items and two lists of grouped entries. objectFromData parses the whole tree with Gson,
 * which matches JSON keys to field names, so the grouped lists come from the keys spyl_list and
 * tjj_list. Each group (SpylListBean, TjjListBean) carries a type, a count string and a list of
 * items, and each nested class has its own objectFromData for parsing a single fragment. The
 * getters hand back the stored lists directly, so callers that edit them change this object.
 */
package uni.UNIB54B607.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.Gson;

/**
 * Full food detail record. It is Serializable so it can be passed between screens. Its nested
 * TjjListBean.ListBean and SpylListBean.ListBeanX are Serializable too, but tonglei holds
 * TongLeiEntity, so Java serialization of a filled instance depends on that element type.
 */
public class FoodDetailsEntity implements Serializable {

    /**
     * Every scalar here is a String, including goods_grade, so callers compare text rather than
     * numbers.
     */
    private String sh_id;
    private String id;
    private String title;
    private String img1;
    private String nai;
    private String pl;
    private String zf;
    private String nl;
    private String thhhw;
    private String dbz;
    private String pinpai;
    private String guige;
    /**
     * A String, not a boolean, so a check on it must compare against the exact text the payload
     * uses.
     */
    private String is_collect;
    private String goods_grade;
    /**
     * Elements are TongLeiEntity; a missing tonglei key leaves this null rather than empty, so
     * check for null before iterating.
     */
    private List<TongLeiEntity> tonglei;
    /**
     * Filled from the JSON key spyl_list, whereas CamerafoodDetailsEntitiy reads the same shape
     * from the key spyl.
     */
    private List<SpylListBean> spyl_list;
    private List<TjjListBean> tjj_list;

    /**
     * Parses JSON into this type through Gson.
     */
    public static FoodDetailsEntity objectFromData(String str) {

        // Gson returns null for a null or empty string, throws JsonSyntaxException for malformed
        // input, and ignores JSON keys that match no field.
        return new Gson().fromJson(str, FoodDetailsEntity.class);
    }

    public String getDbz() {
        return dbz;
    }

    public String getGoods_grade() {
        return goods_grade;
    }

    public String getGuige() {
        return guige;
    }

    public String getId() {
        return id;
    }

    public String getImg1() {
        return img1;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getNai() {
        return nai;
    }

    public String getNl() {
        return nl;
    }

    public String getPinpai() {
        return pinpai;
    }

    public String getPl() {
        return pl;
    }

    public String getSh_id() {
        return sh_id;
    }

    public List<SpylListBean> getSpyl_list() {
        return spyl_list;
    }

    public String getThhhw() {
        return thhhw;
    }

    public String getTitle() {
        return title;
    }

    public List<TjjListBean> getTjj_list() {
        return tjj_list;
    }

    public List<TongLeiEntity> getTonglei() {
        return tonglei;
    }

    public String getZf() {
        return zf;
    }

    public void setDbz(String dbz) {
        this.dbz = dbz;
    }

    public void setGoods_grade(String goods_grade) {
        this.goods_grade = goods_grade;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setNai(String nai) {
        this.nai = nai;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public void setPinpai(String pinpai) {
        this.pinpai = pinpai;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public void setSpyl_list(List<SpylListBean> spyl_list) {
        this.spyl_list = spyl_list;
    }

    public void setThhhw(String thhhw) {
        this.thhhw = thhhw;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTjj_list(List<TjjListBean> tjj_list) {
        this.tjj_list = tjj_list;
    }

    public void setTonglei(List<TongLeiEntity> tonglei) {
        this.tonglei = tonglei;
    }

    public void setZf(String zf) {
        this.zf = zf;
    }

    /**
     * A group of spyl items: a type, a num held as a String, and its item list.
     */
    public static class SpylListBean implements Serializable {

        private String type;
        private String num;
        private List<ListBeanX> list;

        /**
         * Parses a single group object, building a fresh Gson instance on each call.
         */
        public static SpylListBean objectFromData(String str) {

            return new Gson().fromJson(str, SpylListBean.class);
        }

        public String getType() {
            return type;
        }

        public String getNum() {
            return num;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Serializable, like its enclosing bean, so a filled list of these can be serialized
         * inside a FoodDetailsEntity.
         */
        public static class ListBeanX implements Serializable {

            private String id;
            private String china_name;
            private List<String> label;

            public static ListBeanX objectFromData(String str) {

                return new Gson().fromJson(str, ListBeanX.class);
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
     * A group of tjj items; biaoji here is one String, whereas each ListBean item holds biaoji as
     * a List<String>.
     */
    public static class TjjListBean implements Serializable {

        private String type;
        private String biaoji;
        /**
         * num is text, so a count such as "3" must be parsed before any arithmetic.
         */
        private String num;
        private List<ListBean> list;

        public static TjjListBean objectFromData(String str) {

            return new Gson().fromJson(str, TjjListBean.class);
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

        public List<ListBean> getList() {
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable as well, so a filled tjj_list can be serialized.
         */
        public static class ListBean implements Serializable {

            private String type;
            private String china_name;
            private List<String> biaoji;

            /**
             * Parses one item object; if biaoji arrives as a single string instead of an array,
             * Gson throws JsonSyntaxException.
             */
            public static ListBean objectFromData(String str) {

                return new Gson().fromJson(str, ListBean.class);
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
