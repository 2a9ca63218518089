/*
 * Holds one comment row (avatar value, member label, nickname and text), set either through the
 * four-argument constructor or through the no-arg constructor followed by setters.
 */
package uni.UNIB54B607.entity;

public class CommentListBean {

    /**
     * Held as an int, so it carries a number rather than a text address; the no-arg constructor
     * leaves it at 0.
     */
    private int avatarUrl;
    private String memberLabel;
    private String nickname;
    private String content;

    public CommentListBean(int avatarUrl, String memberLabel, String nickname, String content) {
        this.avatarUrl = avatarUrl;
        this.memberLabel = memberLabel;
        this.nickname = nickname;
        this.content = content;
    }

    public CommentListBean() {
    }

    public int getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getMemberLabel() {
        return memberLabel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatarUrl(int avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMemberLabel(String memberLabel) {
        this.memberLabel = memberLabel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
