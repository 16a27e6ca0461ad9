/*
 * Tests the weather report screen, opened from the me tab and ready once its six report types have
 * loaded. A report is filled in a fixed order: a type row, then the time picker's confirm button,
 * a place returned by the in-app web picker, a remark and a photo. Sending succeeds when the
 * screen finishes and shows its success toast.
 */
package com.dalbenor.weather.ui.weather;

import static com.hb.tbm.Screens.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalbenor.weather.MainActivity;
import com.dalbenor.weather.R;
import com.dalbenor.weather.ui.splash.SplashConsentTest;
import com.dalbenor.weather.ui.web.WebViewActivity;
import com.hb.tbm.Await;
import com.hb.tbm.BackendTest;
import com.hb.tbm.RouterHost;
import com.hb.tbm.Screens;
import com.hb.tbm.SignedIn;
import com.norsarel.libnetwork.vo.WebViewArguments;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A weather / disaster report with type, time, place from the web page's picker, remark and a photo. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFeedbackActivityTest extends BackendTest {

    @Before
    public void signIn() throws Exception {
        RouterHost.useCurrentApplication();
        // Same numbering scheme with prefix "132", giving each test a new account.
        SignedIn.user("132" + (10000000 + System.nanoTime() % 90000000), "农户");
    }

    private static WeatherFeedbackActivity openFromMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mLlTab5).performClick();
        Screens.tap(main, "天气反馈");
        Intent open = SplashConsentTest.awaitStarted();
        assertEquals(WeatherFeedbackActivity.class.getName(), open.getComponent().getClassName());
        WeatherFeedbackActivity page = Robolectric.buildActivity(WeatherFeedbackActivity.class, open).setup().get();
        // The type rows must exist before a test clicks one, so opening waits for all six.
        Await.until(() -> ((RecyclerView) page.findViewById(R.id.weather_disaster_rv)).getAdapter().getItemCount() == 6);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Type, time, place, remark and photo given, the report is uploaded and sent; the screen closes. */
    @Test
    public void completeReportIsSent() throws Exception {
        WeatherFeedbackActivity page = openFromMeTab();
        // The second type row selects the type checked next.
        laidOut(page.findViewById(R.id.weather_disaster_rv)).getChildAt(1).performClick();
        assertEquals("大风", page.disasterType.getType());

        View date = page.findViewById(R.id.date_time_select);
        date.performClick();
        // The picker's confirm button is found by its text within the content view, and the last
        // match is clicked.
        ArrayList<View> ok = new ArrayList<>();
        ((ViewGroup) page.findViewById(android.R.id.content)).findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
        // The chosen time is shown as a four-digit year, two-digit month and day, then hours and
        // minutes.
        assertTrue(text(date, R.id.qxzh_select_text).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        View place = page.findViewById(R.id.location_select);
        place.performClick();
        Intent web = SplashConsentTest.awaitStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The place picker opens the web view marked as a weather page.
        assertTrue(((WebViewArguments) web.getParcelableExtra("arguments")).isWeather());
        // The result carries "lat", "lon" and "address", the extras the web view returns on a
        // place pick; the address is what the field shows.
        shadowOf(page).receiveResult(web, Activity.RESULT_OK,
                new Intent().putExtra("lat", "30.21").putExtra("lon", "112.64").putExtra("address", "南岭县枫林镇"));
        assertEquals("南岭县枫林镇", text(place, R.id.qxzh_select_text));

        ((EditText) page.findViewById(R.id.remark_edit)).setText("大风吹倒玉米");
        Screens.openPicker(laidOut(page.findViewById(R.id.imageRecyclerView)).getChildAt(0).findViewById(R.id.fiv));
        Screens.pick(Screens.photo("storm"));
        // The counter shows one photo of at most four.
        assertEquals("图片/视频上传(1/4)", text(page.getWindow().getDecorView(), R.id.image_title));

        Screens.tap(page, "提交");
        // Sending is asynchronous; the screen finishes when the report has been accepted.
        Await.until(page::isFinishing);
        assertEquals("发布成功", Screens.toastText());
    }

    /** Photos are optional: a report with type, time and remark alone is sent and the screen closes. */
    @Test
    public void reportWithoutPhotoIsSent() throws Exception {
        WeatherFeedbackActivity page = openFromMeTab();
        // Type, time and remark only; place and photo are left unset.
        laidOut(page.findViewById(R.id.weather_disaster_rv)).getChildAt(1).performClick();
        View date = page.findViewById(R.id.date_time_select);
        date.performClick();
        ArrayList<View> ok = new ArrayList<>();
        ((ViewGroup) page.findViewById(android.R.id.content)).findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();
        ((EditText) page.findViewById(R.id.remark_edit)).setText("大风吹倒玉米");

        Screens.tap(page, "提交");
        Await.until(page::isFinishing);
        assertEquals("发布成功", Screens.toastText());
    }

    /** Without a remark the report is refused with the screen's message. */
    @Test
    public void reportWithoutRemarkIsRefused() throws Exception {
        WeatherFeedbackActivity page = openFromMeTab();
        // No type, place or remark is given; the message shown is the remark one and the screen
        // stays open.
        View date = page.findViewById(R.id.date_time_select);
        date.performClick();
        ArrayList<View> ok = new ArrayList<>();
        ((ViewGroup) page.findViewById(android.R.id.content)).findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(ok.size() - 1).performClick();

        Screens.tap(page, "提交");
        assertEquals("请输入备注描述", Screens.toastText());
        assertFalse(page.isFinishing());
    }
}
