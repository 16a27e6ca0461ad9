// Stand-in for MobTech ShareSDK (not the real SDK): the Wechat platform; see Platform for behaviour.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
