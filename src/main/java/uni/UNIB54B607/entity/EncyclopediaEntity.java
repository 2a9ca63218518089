/*
 * Holds a summary encyclopedia entry (id, type, china_name, gn and a label list) and is
 * Serializable, so Java serialization of an instance also needs the label list's implementation to
 * be serializable.
 */
package uni.UNIB54B607.entity;

import java.io.Serializable;
import java.util.List;

public class EncyclopediaEntity implements Serializable {

    private String id;
    private String type;
    private String china_name;
    private String gn;
    private List<String> label;

    /**
     * This is the only constructor, so all five values must be supplied together; null arguments
     * are stored as given.
     */
    public EncyclopediaEntity(String id, String type, String china_name, String gn, List<String> label) {
        this.id = id;
        this.type = type;
        this.china_name = china_name;
        this.gn = gn;
        this.label = label;
    }

    public String getChina_name() {
        return china_name;
    }

    public String getGn() {
        return gn;
    }

    public String getId() {
        return id;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public void setChina_name(String china_name) {
        this.china_name = china_name;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }

    public void setType(String type) {
        this.type = type;
    }
}
