// Stand-in for Tencent IM SDK (not the real SDK): SDK event listener; never called here.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
