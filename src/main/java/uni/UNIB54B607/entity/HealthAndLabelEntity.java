/*
 * Pairs a list of HealthEntity content items with a list of LabelEntity types; with no
 * constructor, both lists stay null until set, so callers need a null check before iterating.
 */
package uni.UNIB54B607.entity;

import java.util.List;

public class HealthAndLabelEntity {
    private List<HealthEntity> contentList;
    private List<LabelEntity> typeList;

    public List<HealthEntity> getContentList() {
        return contentList;
    }

    public List<LabelEntity> getTypeList() {
        return typeList;
    }

    public void setContentList(List<HealthEntity> contentList) {
        this.contentList = contentList;
    }

    public void setTypeList(List<LabelEntity> typeList) {
        this.typeList = typeList;
    }
}
