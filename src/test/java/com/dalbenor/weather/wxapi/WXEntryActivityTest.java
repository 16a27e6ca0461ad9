/*
 * Runs the WeChat SDK's own send path for a successful SendAuth answer and captures the Activity
 * start it asks for, which Robolectric records instead of delivering. One test starts
 * WXEntryActivity with that intent and expects it to finish. The other starts it with an empty
 * intent and expects it to stay open.
 */
package com.dalbenor.weather.wxapi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WeChat callback screen handles a WeChat answer and closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Builds the intent with MMessageActV2.send rather than by hand, so its extras are whatever
     * the SDK writes.
     */
    private static Intent answerFromWeChat() {
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code";
        Bundle bundle = new Bundle();
        // toBundle copies errCode and code into the bundle that becomes the intent's extras.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Takes the start that send recorded off Robolectric's queue of started activities.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // putExtra returns the same intent, so the returned answer also carries this token extra.
        return sent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void weChatAnswerClosesTheCallbackScreen() {
        Intent answer = answerFromWeChat();
        assertNotNull(answer);
        // setup() runs create, start and resume, so the activity has to call finish within those
        // steps.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void startWithoutAWeChatMessageStaysOpen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertFalse(entry.isFinishing());
    }
}
