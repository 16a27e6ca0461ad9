/*
 * Robolectric tests of LocationHelper, driven by the system property that the setting location
 * client reads. The property holds latitude and longitude with an optional address.
 * LocationHelper's client, stored location and callback are static, so each test resets them
 * before and after it runs. The lambdas passed to start return null to fit its function type.
 */
package app.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.tbm.Await;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** LocationHelper takes a fix from the location setting, stores it and tells its callers. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    /**
     * Without this reset, a client, a stored fix or a callback left by an earlier test would carry
     * into the next one.
     */
    @Before
    public void freshHelper() {
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
        LocationHelper.callback = null;
    }

    @After
    public void clearSetting() {
        System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
    }

    @Test
    public void fixOfTheSettingIsStoredAndReported() {
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "30.52,112.31,青禾省麦田市东坡县");
        AtomicBoolean called = new AtomicBoolean();
        AtomicBoolean finished = new AtomicBoolean();
        // The static callback is the signal that the fix has finished, and the test waits on it
        // rather than on the lambda passed to start.
        LocationHelper.callback = () -> finished.set(true);

        LocationHelper.INSTANCE.start(() -> {
            called.set(true);
            return null;
        });
        Await.until(finished::get);

        assertTrue(called.get());
        assertEquals(30.52, LocationHelper.location.getLatitude(), 1e-9);
        assertEquals(112.31, LocationHelper.location.getLongitude(), 1e-9);
        assertEquals("青禾省麦田市东坡县", LocationHelper.location.address);
    }

    @Test
    public void failedFixKeepsTheLastPlaceAndTellsTheUser() {
        // The first run stores a fix with no address, so the second run has a known place that it
        // must keep.
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "30.52,112.31");
        AtomicBoolean first = new AtomicBoolean();
        LocationHelper.INSTANCE.start(() -> {
            first.set(true);
            return null;
        });
        Await.until(first::get);

        // A value that cannot be read makes the fix fail. The helper still calls the lambda and
        // shows the failure toast, and the stored latitude stays 30.52.
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "unreadable");
        AtomicBoolean called = new AtomicBoolean();
        LocationHelper.INSTANCE.start(() -> {
            called.set(true);
            return null;
        });
        Await.until(() -> "定位失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(called.get());
        assertEquals(30.52, LocationHelper.location.latitude, 1e-9);
    }
}
