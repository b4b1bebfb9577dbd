/*
 * Tests the camera path from the category list to the map: row 2 of category type 2 opens its
 * detail screen, and Location opens WebMapActivity carrying the camera's thumbnail. The map must
 * be satellite, with exactly one marker at the camera's coordinates whose info window shows the
 * address from PlaceGeocoder. That shadow replaces Geocoder for every test in the class.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail.WebDetailActivity;
import com.fenberia.livestreetview.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.importCameras;
import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.read;
import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebMapActivityTest.PlaceGeocoder.class)
public class WebMapActivityTest {

    /** The device's geocoder: for any point, one address that names the point. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Returning true lets code that checks Geocoder.isPresent() go on to call
            // getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            // maxResults is ignored. The line joins the doubles' string forms; for example, 51.5
            // and -0.12 give "Street at 51.5, -0.12". The test builds its expected text the same
            // way from the parsed coordinates.
            address.setAddressLine(0, "Street at " + latitude + ", " + longitude);
            return Collections.singletonList(address);
        }
    }

    private City camera;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        // Reads the imported cameras and keeps the third city. The thumbnail check below confirms
        // that row 2 of the type-2 list is this same city.
        camera = read(importCameras().cityDao().getAllCity()).get(2);
    }

    @Test
    public void locationShowsTheCameraOnASatelliteMapWithItsAddress() throws Exception {
        Activity category = Robolectric.buildActivity(WebCategoryActivity.class, new Intent().putExtra("type", 2)).setup().get();
        rows(category, R.id.cat_rv).get(2).performClick();
        Activity detail = Robolectric.buildActivity(WebDetailActivity.class, shadowOf(category).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.location).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(camera.getThumbnail(), map.getStringExtra("thumbnail"));

        // The cameras' thumbnails are on the web, out of reach here: the map gets a local picture.
        map.putExtra("thumbnail", "android.resource://" + detail.getPackageName() + "/" + R.drawable.livestreetview_img_not_available);
        GoogleMap googleMap = Robolectric.buildActivity(WebMapActivity.class, map).setup().get().getMMap();
        // The marker is added after background work posts back, so the main looper is polled for
        // up to about ten seconds, 400 rounds of 25 ms.
        StartApp.waitFor(() -> !googleMap.getMarkers().isEmpty());

        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, googleMap.getMapType());
        List<Marker> markers = googleMap.getMarkers();
        assertEquals(1, markers.size());
        double lat = Double.parseDouble(camera.getLat()), lon = Double.parseDouble(camera.getLon());
        // A delta of 0 demands exact equality with the parsed coordinates.
        assertEquals(lat, markers.get(0).getPosition().latitude, 0);
        assertEquals(lon, markers.get(0).getPosition().longitude, 0);
        assertEquals("Street at " + lat + ", " + lon,
                ((TextView) markers.get(0).getInfoWindowView().findViewById(R.id.city)).getText().toString());
    }
}
