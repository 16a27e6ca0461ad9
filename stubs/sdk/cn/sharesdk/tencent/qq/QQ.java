// Stand-in for MobTech ShareSDK (not the real SDK): the QQ platform; see Platform for behaviour.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
