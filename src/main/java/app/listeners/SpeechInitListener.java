/*
 * Acts for MainActivity as the speech engine's init callback and as the click handler of a notice
 * dialog. When the engine reports success, onInit configures the activity's synthesizer. It sets
 * engine and voice settings first, then the stream, audio-focus, format and output-file parameters
 * that both engine modes share. enter dismisses the dialog and opens the system notification
 * settings for this app.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.dalbenor.weather.MainActivity;
import com.luck.picture.lib.utils.ToastUtils;
import com.dalbenor.lib_base.App;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import com.dalbenor.lib_base.dialog.NoticeDialog;
import com.dalbenor.lib_base.dialog.BaseDialog;

public final class SpeechInitListener implements InitListener, NoticeDialog.ClickListener {
    /**
     * onInit reads the synthesizer and engineType fields of this activity on each call rather than
     * keeping copies of its own.
     */
    public final MainActivity activity;

    public SpeechInitListener(MainActivity activity) {
        this.activity = activity;
    }

    // Opens the system notification settings of this app
    @Override // NoticeDialog.ClickListener
    public final void enter(BaseDialog dialog) {
        Context context = this.activity;
        dialog.dismiss();
        Intent intent = new Intent();
        // From API 26 the package goes in the platform's APP_PACKAGE extra. Older releases get
        // app_package and app_uid extras under the same action string.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // setFlags replaces any flags already on the intent with only FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override // com.iflytek.cloud.InitListener
    public final void onInit(int i) {
        MainActivity activity = this.activity;
        // Any nonzero init code counts as failure: a toast shows on the application context and no
        // parameter is set.
        if (i != 0) {
            ToastUtils.showToast(App.appContext, "语音播报模块-设备不支持");
            return;
        }
        // Each step re-reads activity.synthesizer and skips its call when that field is null, so
        // with no synthesizer the method sets nothing.
        SpeechSynthesizer synthesizer = activity.synthesizer;
        if (synthesizer != null) {
            synthesizer.setParameter("params", null);
        }
        // areEqual compares null-safely, so a null engineType, or any value other than cloud,
        // takes the local branch, which sets only the engine type and an empty voice name.
        if (Intrinsics.areEqual(activity.engineType, "cloud")) {
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("engine_type", "cloud");
            }
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("tts_data_notify", "1");
            }
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("voice_name", "xiaoyan");
            }
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("speed", "50");
            }
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("pitch", "50");
            }
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("volume", "50");
            }
        } else {
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("engine_type", "local");
            }
            synthesizer = activity.synthesizer;
            if (synthesizer != null) {
                synthesizer.setParameter("voice_name", "");
            }
        }
        // From here on, the settings apply whichever engine branch ran.
        synthesizer = activity.synthesizer;
        if (synthesizer != null) {
            synthesizer.setParameter("stream_type", "3");
        }
        synthesizer = activity.synthesizer;
        if (synthesizer != null) {
            synthesizer.setParameter("request_audio_focus", "false");
        }
        synthesizer = activity.synthesizer;
        if (synthesizer != null) {
            synthesizer.setParameter("audio_format", "pcm");
        }
        synthesizer = activity.synthesizer;
        if (synthesizer != null) {
            // For a folder path /x/files/msc the value is /x/files/msc/tts.pcm, and checkNotNull
            // throws when getExternalFilesDir returns null.
            File externalFilesDir = activity.getExternalFilesDir("msc");
            Intrinsics.checkNotNull(externalFilesDir);
            synthesizer.setParameter("tts_audio_path", externalFilesDir.getAbsolutePath() + "/tts.pcm");
        }
    }
}
