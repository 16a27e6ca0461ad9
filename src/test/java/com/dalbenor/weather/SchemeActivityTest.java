package com.dalbenor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.RouterHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: a scheme link opens the main screen, without handing its values on. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
    }

    @Test
    public void schemeLinkOpensTheMainScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tbm://app/main?tab=2&articleId=7"));
        Robolectric.buildActivity(SchemeActivity.class, link).setup();

        Intent main = SplashConsentTest.awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getBundleExtra("deepLink"));
    }
}
