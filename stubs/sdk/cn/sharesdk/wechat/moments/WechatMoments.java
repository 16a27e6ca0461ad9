// Stand-in for MobTech ShareSDK (not the real SDK): the WechatMoments platform; see Platform for behaviour.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
