/*
 * Starts the manifest's Application under Robolectric and checks the static context and handler
 * that App exposes. It also checks resource ids shared by two R classes and the app name string.
 */
package com.hb.tbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.dalbenor.lib_base.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The manifest's Application starts, and aapt's resources keep the ids that the code was written with. */
    @Test
    public void applicationStartsOnTheAaptResources() {
        Context context = RuntimeEnvironment.getApplication();
        // assertSame requires the very Application that Robolectric created.
        assertSame(context, App.getAppContext());
        assertNotNull(App.handler);
        assertEquals(2131493080, com.dalbenor.weather.R.layout.dialog_privacy);
        // Both packages' R classes must give dialog_privacy the same id.
        assertEquals(com.hb.tbm.R.layout.dialog_privacy, com.dalbenor.weather.R.layout.dialog_privacy);
        assertEquals("天惠农", context.getString(R.string.app_name));
    }
}
