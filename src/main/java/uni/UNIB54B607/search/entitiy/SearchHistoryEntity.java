package uni.UNIB54B607.search.entitiy;

/**
 * One search history entry; content is the searched text.
 */
public class SearchHistoryEntity {
    /**
     * There is no equals override, so two entries with the same text are still distinct objects.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
