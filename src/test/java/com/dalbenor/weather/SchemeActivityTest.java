package com.dalbenor.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.RouterHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** A scheme link opens the main screen, without handing its values on. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        // Must run before SchemeActivity starts its route to the main screen.
        RouterHost.useCurrentApplication();
    }

    @Test
    public void schemeLinkOpensTheMainScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tbm://app/main?tab=2&articleId=7"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY, together with the BROWSABLE category, matches only activities that a
        // browser link could open.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(SchemeActivity.class.getName(), target.name);
        assertTrue(target.exported);
        // setClassName makes the link explicit to the resolved component before the activity is
        // built from it.
        Robolectric.buildActivity(SchemeActivity.class, link.setClassName(target.packageName, target.name)).setup();

        Intent main = SplashConsentTest.awaitStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The query values stop here; MainActivity receives no deepLink bundle.
        assertNull(main.getBundleExtra("deepLink"));
    }
}
