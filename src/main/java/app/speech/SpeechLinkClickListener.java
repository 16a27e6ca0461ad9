/*
 * Handles a click by shutting down the voice controller and then opening a web page that carries
 * the encoded speech-service app id.
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.msc.util.log.DebugLog;

import codec.ParamEncoder;

import recognizer.VoiceController;

public final class SpeechLinkClickListener implements View.OnClickListener {

  public final Context context;
  public final VoiceController controller;

  public SpeechLinkClickListener(VoiceController controller, Context context) {
    this.controller = controller;
    this.context = context;
  }

  @Override
  public final void onClick(View unused) {
    try {
      Uri uri = Uri.parse("http://www.xunfei.cn/?appid=" + ParamEncoder.encode(
          SpeechUtility.getUtility().getParameter("appid")));
      DebugLog.LogD(uri.toString());
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // Needed because the activity is started from the application context rather than from an
      // activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The controller is stopped and closed before the launch, so recognition has ended by the
      // time the browser opens.
      controller.status = 1;
      controller.stop();
      controller.recognizer.stopListening();
      controller.close();
      context.getApplicationContext().startActivity(intent);
    } catch (Exception e) {
      DebugLog.LogW("failed");
    }
  }
}
