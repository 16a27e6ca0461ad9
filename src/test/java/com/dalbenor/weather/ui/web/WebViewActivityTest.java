/*
 * Tests the in-app web view without a backend, with the host property set to this machine before
 * any test. Each screen is opened through the companion start call and built from the intent it
 * starts. The SDK web view's underlying platform WebView is then read through Robolectric: what it
 * loaded, its history and its "Android" JS interface. Calling that interface directly plays the
 * role of the page's script.
 */
package com.dalbenor.weather.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import app.location2.LocationHelper;
import app.location2.LocationInfo;
import app.location2.SettingLocationClientKt;
import app.network.HostSetting;
import app.ui2.WebBrowser;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.hb.tbm.Await;
import com.hb.tbm.RouterHost;
import com.norsarel.libnetwork.vo.WebViewArguments;
import java.util.concurrent.FutureTask;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The in-app web view: the address it loads, its JS bridge (place, title, close) and the weather landing page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void pointAtThisMachine() {
        // Set before any activity starts, so every loaded address has its host replaced by this
        // value.
        System.setProperty(HostSetting.HOST_PROPERTY, "127.0.0.1");
    }

    @Before
    public void routeFromThisTestsApplication() throws Exception {
        RouterHost.useCurrentApplication();
    }

    private static WebViewActivity open(String url, WebViewArguments arguments) throws Exception {
        WebViewActivity.Companion.start(url, arguments);
        Intent intent = SplashConsentTest.awaitStarted();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /**
     * The SDK view returns the platform WebView that Robolectric shadows; the cast relies on that.
     */
    private static WebView webView(Activity activity) {
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.webView);
        return (WebView) x5.getView();
    }

    /**
     * The page's script reaches the bridge under the name "Android".
     */
    private static WebBrowser.JsBridge bridge(Activity activity) {
        return (WebBrowser.JsBridge) shadowOf(webView(activity)).getJavascriptInterface("Android");
    }

    @Test
    public void pageLoadsOnTheSetHostAndItsPlacePickGoesBackAsTheResult() throws Exception {
        WebViewActivity page = open("http://203.0.113.10:19002/page/map", new WebViewArguments("", false, "", false, true));
        // Port and path stay and only the host is swapped for the one set above.
        assertEquals("http://127.0.0.1:19002/page/map", shadowOf(webView(page)).getLastLoadedUrl());

        // With no title given, the page's own name becomes the title.
        bridge(page).pageName("选择位置");
        assertEquals("选择位置", page.getHeadBar().title.getText().toString());

        // A place pick ends the screen with RESULT_OK and the pick's lat, lon and address as
        // extras.
        bridge(page).selectLocation("30.52", "112.31", "青禾省麦田市东坡县");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Bundle place = shadowOf(page).getResultIntent().getExtras();
        assertEquals("30.52", place.getString("lat"));
        assertEquals("112.31", place.getString("lon"));
        assertEquals("青禾省麦田市东坡县", place.getString("address"));
    }

    @Test
    public void givenTitleStaysAndThePageCanCloseTheScreen() throws Exception {
        WebViewActivity page = open("http://203.0.113.10:19002/page/about", new WebViewArguments("关于我们", true, "", false, true));
        assertEquals("关于我们", page.getHeadBar().title.getText().toString());
        // A given title is kept even when the page names itself.
        bridge(page).pageName("页面标题");
        assertEquals("关于我们", page.getHeadBar().title.getText().toString());

        bridge(page).close(null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void backGoesThroughThePageHistoryExceptOnTheWeatherPage() throws Exception {
        WebViewActivity page = open("http://203.0.113.10:19002/page/a", new WebViewArguments("", false, "", false, true));
        // Two history entries, so the page can go back.
        browse(page);
        // On an ordinary page, the back icon goes back one entry and keeps the screen open.
        page.getHeadBar().leftIcon.performClick();
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());

        WebViewActivity weather = open("https://weather.example/web/new_file.html", new WebViewArguments("", false, "东坡县", true, true));
        // On the weather page the head bar's right text shows the place passed in the arguments.
        assertEquals("东坡县", weather.getHeadBar().rightText.getText().toString());
        browse(weather);
        weather.getHeadBar().leftIcon.performClick();
        // On the weather page, back closes the screen and never touches the page history.
        assertTrue(weather.isFinishing());
        assertEquals(0, shadowOf(webView(weather)).getGoBackInvocations());
    }

    private static void browse(Activity activity) {
        shadowOf(webView(activity)).pushEntryToHistory("page-1");
        shadowOf(webView(activity)).pushEntryToHistory("page-2");
    }

    @Test
    public void noAddressClosesWithATip() throws Exception {
        // An empty address shows a tip toast and closes the screen.
        WebViewActivity page = open("", new WebViewArguments("", false, "", false, true));
        assertEquals("没有传url参数", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    /** The page asks the bridge for the place (off the main thread) and gets the fix as "lon_lat". */
    @Test
    public void pageAsksForThePlaceAndGetsTheCurrentFix() throws Exception {
        // Clears the static location client and fix so no earlier test's state is used.
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
        // The property supplies a fix as "lat,lon".
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "30.52,112.31");
        try {
            LocationHelper.INSTANCE.start(null);
            WebViewActivity page = open("http://203.0.113.10:19002/page/map", new WebViewArguments("", false, "", false, true));
            // The fix is cleared after the page opens, so the bridge's answer must come from a new
            // fix.
            LocationHelper.location = new LocationInfo();

            // The bridge call runs on its own thread, as a page call would.
            FutureTask<String> ask = new FutureTask<>(() -> bridge(page).getlonlat());
            new Thread(ask).start();
            Await.until(ask::isDone);
            // The fix "30.52,112.31" comes back as lon then lat: "112.31_30.52".
            assertEquals("112.31_30.52", ask.get());
        } finally {
            // Clears the property and the static location state so later tests start without a
            // fix.
            System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
            LocationHelper.locationClient = null;
            LocationHelper.location = new LocationInfo();
        }
    }
}
