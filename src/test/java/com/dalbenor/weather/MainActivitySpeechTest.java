/*
 * Builds MainActivity under Robolectric and checks its speech synthesizer in two ways. First it
 * reads the synthesizer's engine, voice, audio format and output path parameters. Then a
 * ClickDispatcher toggles speech: the first click starts speaking, the second stops it, and after
 * a third click speaking has ended within one second of looper time.
 */
package com.dalbenor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import app.citypicker.ClickDispatcher;
import com.hb.tbm.BackendTest;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's synthesizer, set up for the cloud voice, reads advice aloud and stops on a second tap. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySpeechTest extends BackendTest {

    @Test
    public void synthesizerIsSetUpForTheCloudVoice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during setup run before the parameters are read.
        ShadowLooper.idleMainLooper();

        assertEquals("cloud", main.synthesizer.getParameter("engine_type"));
        assertEquals("xiaoyan", main.synthesizer.getParameter("voice_name"));
        assertEquals("pcm", main.synthesizer.getParameter("audio_format"));
        // Only the end of the path is fixed, so only the trailing directory and file name are
        // checked.
        assertTrue(main.synthesizer.getParameter("tts_audio_path").endsWith("/msc/tts.pcm"));
    }

    @Test
    public void voiceButtonReadsTheAdviceAndASecondTapStopsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The view is never added to the activity's layout; the ClickDispatcher carrying the
        // advice text is what changes isSpeaking.
        ImageView voice = new ImageView(main);
        voice.setOnClickListener(new ClickDispatcher("近期气温回升，注意防治条锈病。", 27));

        voice.performClick();
        assertTrue(main.isSpeaking());
        voice.performClick();
        assertFalse(main.isSpeaking());

        voice.performClick();
        // A third click starts speech again, and one second of main-looper time later it is no
        // longer reported as speaking.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(main.isSpeaking());
    }
}
