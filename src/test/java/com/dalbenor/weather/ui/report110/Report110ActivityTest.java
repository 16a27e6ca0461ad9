/*
 * Opens Report110Activity only through the ARouter path /act/report/110, builds it from the intent
 * the router started, types a report into etContent and sends it with the head bar's right text,
 * then waits for the screen to finish and checks the thank-you toast.
 */
package com.dalbenor.weather.ui.report110;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The police report screen (reached only through its route) sends the typed report. */
@RunWith(RobolectricTestRunner.class)
public class Report110ActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        SignedIn.farmer();
    }

    /** The typed report goes to the stand-in; on its answer the screen thanks and closes. */
    @Test
    public void typedReportIsSentAndScreenCloses() throws Exception {
        // navigation starts the screen by itself, so the started intent is taken back through
        // awaitStarted, and the class check shows the route leads to this activity.
        ARouter.getInstance().build("/act/report/110").navigation();
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(Report110Activity.class.getName(), open.getComponent().getClassName());
        Report110Activity page = Robolectric.buildActivity(Report110Activity.class, open).setup().get();

        ((EditText) page.findViewById(R.id.etContent)).setText("村口有人偷农机");
        // Sending is bound to the head bar's right text view, clicked directly here.
        page.getHeadBar().rightText.performClick();
        // The screen finishes only after the report is answered, so the toast is checked after the
        // wait.
        Await.until(page::isFinishing);
        assertEquals("举报成功", Screens.toastText());
    }
}
