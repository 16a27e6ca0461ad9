/*
 * Robolectric test of CityMapSelectLinkageDialog shown in a bare FragmentActivity. The location
 * property supplies the fix. The @After clears the property and resets LocationHelper's static
 * client and location, so later tests start with no client and no fix.
 */
package com.dalbenor.weather.CitySelect;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.location2.LocationHelper;
import app.location2.LocationInfo;
import app.location2.SettingLocationClientKt;
import com.hb.tbm.Await;
import com.hb.tbm.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map version of the place dialog: its locate button centres the map on the fix; close dismisses it. */
@RunWith(RobolectricTestRunner.class)
public class CityMapSelectLinkageDialogTest {

    @After
    public void clearSetting() {
        System.clearProperty(SettingLocationClientKt.LOCATION_PROPERTY);
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
    }

    @Test
    public void locateCentresTheMapOnTheFixAndCloseDismisses() {
        // Starts from an empty stored location, so a nonzero latitude later means the locate
        // button's fix has arrived.
        LocationHelper.locationClient = null;
        LocationHelper.location = new LocationInfo();
        System.setProperty(SettingLocationClientKt.LOCATION_PROPERTY, "30.21,112.64");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityMapSelectLinkageDialog dialog = new CityMapSelectLinkageDialog();
        dialog.showNow(host.getSupportFragmentManager(), "map");

        MapView map = dialog.requireView().findViewById(R.id.mapView);
        dialog.requireView().findViewById(R.id.refresh_location).performClick();
        // Waiting for a latitude other than 0.0 waits for the fix, since the fresh LocationInfo
        // set above is read as having 0.0.
        Await.until(() -> LocationHelper.location.latitude != 0.0);
        // The map is measured and laid out at a fixed 480 by 640 before its centre is read.
        map.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 480, 640);
        IGeoPoint center = map.getMapCenter();
        // A tolerance of 1e-3 degrees allows for rounding in the map's centre.
        assertEquals(30.21, center.getLatitude(), 1e-3);
        assertEquals(112.64, center.getLongitude(), 1e-3);

        dialog.requireView().findViewById(R.id.close).performClick();
        // Dismissal does not take effect at once, so the test waits until the fragment is no
        // longer added.
        Await.until(() -> !dialog.isAdded());
    }
}
