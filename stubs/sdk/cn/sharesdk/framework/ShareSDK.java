// Stand-in for MobTech ShareSDK (not the real SDK): hands out one Platform object per known
// platform name (Wechat, WechatMoments, QQ); any other name gives null. No network, no client.
package cn.sharesdk.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static boolean removeCookieOnAuthorize;
    private static WeakReference<Activity> activity;

    private ShareSDK() { }

    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            if (Wechat.NAME.equals(name)) p = new Wechat();
            else if (WechatMoments.NAME.equals(name)) p = new WechatMoments();
            else if (QQ.NAME.equals(name)) p = new QQ();
            else return null;
            PLATFORMS.put(name, p);
        }
        return p;
    }

    public static void removeCookieOnAuthorize(boolean remove) {
        removeCookieOnAuthorize = remove;
    }

    public static void setActivity(Activity a) {
        activity = a == null ? null : new WeakReference<>(a);
    }
}
