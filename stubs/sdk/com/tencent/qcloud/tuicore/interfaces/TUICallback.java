// Stand-in for Tencent TUICore (not the real SDK): result callback of TUILogin.login().
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
