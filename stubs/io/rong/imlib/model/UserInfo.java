// Stand-in for the RongCloud IM SDK (an IM service that can't be had here): the sender's info a message carries.
package io.rong.imlib.model;

public class UserInfo {
    private final String userId;
    private final String name;
    private final String portraitUri;
    private String extra;

    /**
     * The portrait is a String here; RongCloud's UserInfo uses a Uri.
     */
    public UserInfo(String userId, String name, String portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
