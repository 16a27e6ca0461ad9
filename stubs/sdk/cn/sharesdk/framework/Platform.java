// Stand-in for MobTech ShareSDK (not the real SDK). A Platform here cannot sign in or share: there
// is no WeChat/QQ client and no MobTech server, so isClientValid() is false and authorize(),
// showUser() and share() report onError to the listener the caller set, posted on the main looper.
// It never reports a success.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    private static final int ACTION_AUTHORIZING = 1;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public PlatformDb getDb() { return db; }

    public PlatformActionListener getPlatformActionListener() { return platformActionListener; }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    /** No client app exists on this (device-less) runtime. */
    public boolean isClientValid() { return false; }

    /** Nothing is ever authorized in this stand-in. */
    public boolean isAuthValid() { return false; }

    public void removeAccount(boolean removeCookie) { db.clear(); }

    public void SSOSetting(boolean disableSSO) { }

    public void authorize() { fail(ACTION_AUTHORIZING); }

    public void showUser(String account) { fail(ACTION_USER_INFOR); }

    public void share(ShareParams params) { fail(ACTION_SHARE); }

    private void fail(final int action) {
        final PlatformActionListener l = platformActionListener;
        if (l == null) return;
        final Throwable t = new IllegalStateException(
                "ShareSDK stand-in: " + name + " is not available (no client app, no MobTech service)");
        new Handler(Looper.getMainLooper()).post(() -> l.onError(Platform.this, action, t));
    }

    /** Share content; the stand-in only keeps the values. */
    public static class ShareParams {
        private int shareType;
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String url;

        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public Bitmap getImageData() { return imageData; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
