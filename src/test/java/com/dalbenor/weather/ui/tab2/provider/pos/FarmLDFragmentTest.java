/*
 * Hosts the radar fragment in a bare activity with an "ldUrl" argument and checks the address its
 * WebView loads.
 */
package com.dalbenor.weather.ui.tab2.provider.pos;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import com.tencent.smtt.sdk.WebView;
import androidx.appcompat.app.AppCompatActivity;
import com.dalbenor.weather.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The radar page loads the farm's radar address. */
@RunWith(RobolectricTestRunner.class)
public class FarmLDFragmentTest {

    /** An address without a scheme is loaded over http. */
    @Test
    public void loadsTheRadarAddress() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FarmLDFragment page = new FarmLDFragment();
        Bundle args = new Bundle();
        args.putString("ldUrl", "radar.example/static/radar-1.png");
        page.setArguments(args);
        // commitNow creates the view synchronously, so the WebView lookup below finds the page's
        // view already built.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        WebView web = page.getView().findViewById(R.id.wbLD);
        assertEquals("http://radar.example/static/radar-1.png", web.getUrl());
    }
}
