// Stand-in for iFlytek MSC speech (not the real SDK). There is no TTS engine here and no audio is
// produced: startSpeaking() runs the listener callbacks in order (onSpeakBegin, onSpeakProgress,
// onCompleted(null)) on the main looper, one step per message, so pauseSpeaking()/resumeSpeaking()/
// stopSpeaking() and isSpeaking() behave as a session state machine. Parameters are only kept.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SynthesizerListener listener;
    private String text;
    private int step;
    private int session;
    private boolean paused;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            SynthesizerListener l = listener;
            if (l == null || paused) return;
            int current = session;
            int s = step++;
            if (s == 0) {
                l.onSpeakBegin();
            } else if (s == 1) {
                int len = text == null ? 0 : text.length();
                l.onSpeakProgress(100, 0, len);
            } else {
                listener = null;
                text = null;
                l.onCompleted(null);
                return;
            }
            if (session == current && listener == l && !paused) main.post(this);
        }
    };

    /** The application the instance belongs to: one synthesizer per application, as per process on a device. */
    private final Context app;

    private SpeechSynthesizer(Context context) {
        app = context.getApplicationContext();
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        if (instance == null || instance.app != context.getApplicationContext()) instance = new SpeechSynthesizer(context);
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return instance;
    }

    /** A null value for "params" clears every parameter set before. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Starts a new session, silently dropping the one in progress. Returns ErrorCode.SUCCESS. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        main.removeCallbacks(advance);
        session++;
        this.text = text;
        this.listener = listener;
        this.step = 0;
        this.paused = false;
        if (listener != null) main.post(advance);
        return ErrorCode.SUCCESS;
    }

    public void pauseSpeaking() {
        final SynthesizerListener l = listener;
        if (l == null || paused) return;
        paused = true;
        main.removeCallbacks(advance);
        main.post(l::onSpeakPaused);
    }

    public void resumeSpeaking() {
        final SynthesizerListener l = listener;
        if (l == null || !paused) return;
        paused = false;
        main.post(l::onSpeakResumed);
        main.post(advance);
    }

    public void stopSpeaking() {
        main.removeCallbacks(advance);
        session++;
        listener = null;
        text = null;
        paused = false;
    }

    /** True while a session is active, paused or not. */
    public boolean isSpeaking() {
        return listener != null;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) instance = null;
        }
        return true;
    }
}
