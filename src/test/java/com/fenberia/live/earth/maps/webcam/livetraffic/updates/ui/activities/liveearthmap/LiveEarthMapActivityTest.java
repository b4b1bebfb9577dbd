/*
 * Tests how the live earth map screen reacts to location fixes, and its tilt and map-type buttons.
 * setUp builds the screen fully and registers a getMapAsync callback that stores the map in a
 * field. That way the tests read the camera and markers from the same GoogleMap the screen uses.
 * assertCamera compares target, zoom and tilt with no tolerance, and click finds a button by its
 * text anywhere in the window.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.liveearthmap;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.Locations;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.livestreetview.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveEarthMapActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private LiveEarthMapActivity screen;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        screen = Robolectric.buildActivity(LiveEarthMapActivity.class, new Intent(app, LiveEarthMapActivity.class)).setup().get();
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
    }

    @Test
    public void centresOnTheFixWithOneMarkerAndTheButtonsChangeTiltAndMapType() {
        Locations.answerPermission(screen, true);
        Locations.sendFix(48.8584, 2.2945);

        LatLng here = new LatLng(48.8584, 2.2945);
        // The fix is expected to give zoom 18, tilt 90 and one "You are here" marker placed
        // exactly on it.
        assertCamera(here, 18, 90);
        assertEquals(1, map.getMarkers().size());
        assertEquals("You are here", map.getMarkers().get(0).getTitle());
        assertEquals(here, map.getMarkers().get(0).getPosition());

        // Each tilt button moves to zoom 17 from the fix's 18: "2D" sets tilt 0 and "3D" sets 90.
        click("2D");
        assertCamera(here, 17, 0);
        click("3D");
        assertCamera(here, 17, 90);
        // "2D/3D" flips the current tilt: from 90 it gives 0, then 90 again.
        click("2D/3D");
        assertCamera(here, 17, 0);
        click("2D/3D");
        assertCamera(here, 17, 90);

        // Each label sets the map type of the same name, including the last one back to normal.
        click("Satellite");
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        click("Hybrid");
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        click("Terrain");
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        click("Normal");
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** The one fix comes while the map is still loading: once ready, the map centres on it with its marker. */
    @Test
    public void aFixBeforeTheMapIsReadyIsShownOnceItIs() {
        // Permission is granted up front rather than answered through Locations, because the fix
        // has to arrive while the activity has only been created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LiveEarthMapActivity> early = Robolectric.buildActivity(LiveEarthMapActivity.class,
                new Intent(app, LiveEarthMapActivity.class)).create();
        // The fix comes after create() but before start(), resume() and the map callback; the
        // screen is expected to hold it and apply it once the map is ready.
        Locations.sendFix(48.8584, 2.2945);
        ((SupportMapFragment) early.get().getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        early.start().resume().visible();

        assertCamera(new LatLng(48.8584, 2.2945), 18, 90);
        assertEquals("You are here", map.getMarkers().get(0).getTitle());
    }

    @Test
    public void permissionDeniedGivesNoFixAndTheButtonsLeaveTheMapAsItIs() {
        Locations.answerPermission(screen, false);
        Locations.sendFix(48.8584, 2.2945);

        click("2D");
        click("3D");
        click("2D/3D");
        // The camera keeps the default position of target 0,0, zoom 0 and tilt 0, so without a fix
        // none of the buttons moves it.
        assertCamera(new LatLng(0, 0), 0, 0);
        assertTrue(map.getMarkers().isEmpty());
    }

    private void click(String text) {
        // The button text is the message, so a missing button is named on failure.
        assertTrue(text, StartApp.clickText(screen.getWindow().getDecorView(), text));
    }

    private void assertCamera(LatLng target, float zoom, float tilt) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(target, camera.target);
        assertEquals(zoom, camera.zoom, 0f);
        assertEquals(tilt, camera.tilt, 0f);
    }
}
