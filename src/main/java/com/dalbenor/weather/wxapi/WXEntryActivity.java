/*
 * Receives callbacks from the WeChat Open SDK. On creation and on each new intent, it hands the
 * intent to an IWXAPI instance, which calls back onReq or onResp. Both callbacks only close the
 * activity and do not act on the request or response.
 */
package com.dalbenor.weather.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    public static final class ActivityHandler extends Handler {
        public ActivityHandler(WXEntryActivity baseActivity) {
            new WeakReference<>(baseActivity);
        }
        @Override
        public final void handleMessage(Message msg) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off signature checking in createWXAPI.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        new ActivityHandler(this);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one; unlike in onCreate,
        // exceptions from handleIntent here are not caught.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        req.getType();
        finish();
    }

    @Override
    public final void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        finish();
    }
}
