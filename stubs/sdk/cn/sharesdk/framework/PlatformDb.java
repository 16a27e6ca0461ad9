// Stand-in for MobTech ShareSDK (not the real SDK): a platform's stored account data. No sign-in
// ever succeeds in this stand-in, so every value stays null.
package cn.sharesdk.framework;

public class PlatformDb {
    private String token;
    private String userId;
    private String userName;
    private String userIcon;

    public String getToken() { return token; }

    public String getUserId() { return userId; }

    public String getUserName() { return userName; }

    public String getUserIcon() { return userIcon; }

    void clear() {
        token = null;
        userId = null;
        userName = null;
        userIcon = null;
    }
}
