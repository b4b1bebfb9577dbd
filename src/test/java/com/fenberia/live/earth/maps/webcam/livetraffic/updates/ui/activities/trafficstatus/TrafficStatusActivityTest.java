/*
 * Checks the traffic map screen, created in setUp with the location permission granted. Whether
 * the position comes from a delivered location or, after a delay, from the last known location,
 * the map must have traffic on, be centred on that position at zoom 18 and carry a single "You are
 * here" marker there.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.trafficstatus;

import android.app.Application;
import android.content.Intent;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.Locations;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TrafficStatusActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TrafficStatusActivity screen;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        screen = Robolectric.buildActivity(TrafficStatusActivity.class, new Intent(app, TrafficStatusActivity.class)).setup().get();
        // Each test starts with the screen set up and the permission already granted.
        Locations.answerPermission(screen, true);
    }

    @Test
    public void trafficMapCentresOnTheFixWithOneMarker() {
        Locations.sendFix(51.5007, -0.1246);

        assertMapOn(new LatLng(51.5007, -0.1246));
    }

    @Test
    public void withoutAFreshFixTheLastKnownLocationComesAfterTheFallbackTime() {
        // Only a last known location is set and nothing is delivered, so the screen falls back to
        // it after waiting.
        Locations.setLastKnown(40.6892, -74.0445);

        // At 2900 ms no marker exists yet; the next 100 ms, reaching 3000 ms, places it.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(screen.mGoogleMap.getMarkers().isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertMapOn(new LatLng(40.6892, -74.0445));
    }

    private void assertMapOn(LatLng here) {
        GoogleMap map = screen.mGoogleMap;
        assertTrue(map.isTrafficEnabled());
        assertEquals(here, map.getCameraPosition().target);
        // Zoom is compared with zero tolerance, so it must be exactly 18.
        assertEquals(18f, map.getCameraPosition().zoom, 0f);
        // Exactly one marker: a second one added for the same position fails here.
        assertEquals(1, map.getMarkers().size());
        assertEquals("You are here", map.getMarkers().get(0).getTitle());
        assertEquals(here, map.getMarkers().get(0).getPosition());
    }
}
