/*
 * Holds a title, a list of labels and an optional type, all fixed at construction because the
 * class has no setters.
 */
package uni.UNIB54B607.entity;

import java.util.ArrayList;

public class TjjChildDetailsEntity {
    private ArrayList<String> label;
    private String title;
    private String type;

    /**
     * Leaves type null. The list is stored by reference, so the caller's later edits to it show
     * through getLabel.
     */
    public TjjChildDetailsEntity(String title, ArrayList<String> label) {
        this.title = title;
        this.label = label;
    }

    public ArrayList<String> getLabel() {
        return this.label;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public TjjChildDetailsEntity(String title, ArrayList<String> label, String type) {
        this.title = title;
        this.label = label;
        this.type = type;
    }
}
