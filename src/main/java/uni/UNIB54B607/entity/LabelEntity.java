/*
 * Holds a label's name, an optional type and a selection flag; all three can be changed after
 * construction.
 */
package uni.UNIB54B607.entity;

public class LabelEntity {
    private boolean isSelected;
    private String labelName;
    private String labelType;

    public LabelEntity(String labelName, String labelType, boolean isSelected) {
        this.labelName = labelName;
        this.labelType = labelType;
        this.isSelected = isSelected;
    }


    public String getLabelName() {
        return this.labelName;
    }

    public String getLabelType() {
        return this.labelType;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Leaves labelType null, so code calling getLabelType on labels built this way must handle
     * null; e.g. new LabelEntity("x", true) has no type.
     */
    public LabelEntity(String labelName, boolean isSelected) {
        this.labelName = labelName;
        this.isSelected = isSelected;
    }
}
