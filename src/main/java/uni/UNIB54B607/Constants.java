package uni.UNIB54B607;

import uni.UNIB54B607.entity.UserInfoModel;

/** The signed-in user of this process; null while browsing as a guest. */
public class Constants {
    public static UserInfoModel userInfo;

    /** The user's id, or "" when no one is signed in. */
    public static String getUserID() {
        if (userInfo == null || userInfo.getId() == null) {
            return "";
        }
        return userInfo.getId();
    }

    public static boolean isLogin() {
        // A null from IsLogin counts as signed out, the same as having no userInfo at all.
        return userInfo != null && Boolean.TRUE.equals(userInfo.IsLogin());
    }
}
