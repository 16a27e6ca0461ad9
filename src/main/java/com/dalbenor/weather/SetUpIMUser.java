/*
 * Sends a fixed nickname and avatar URL to the current user's profile through the Tencent IM SDK,
 * then registers an SDK listener for later profile changes. The result callbacks and the listener
 * body are empty, so success, failure and updates are all ignored. Each call to setUser adds one
 * more listener.
 */
package com.dalbenor.weather;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class SetUpIMUser {
    public static void setUser() {
        V2TIMUserFullInfo userInfo = new V2TIMUserFullInfo();
        userInfo.setNickname("我是昵称");
        // 设置该用户的头像。
        userInfo.setFaceUrl("http://i.ce.cn/ce/360tj/hezuo/202301/13/W020230113366284954513.jpg");
        V2TIMManager.getInstance().setSelfInfo(userInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // 设置个人资料成功。
            }
            @Override
            public void onError(int code, String desc) {
                // 设置个人资料失败，code 是错误码，desc 是错误描述。
            }
        });

        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                // SDK 监听到本人信息发生了变更，info 是最新的个人信息。
            }
        });

    }
}
