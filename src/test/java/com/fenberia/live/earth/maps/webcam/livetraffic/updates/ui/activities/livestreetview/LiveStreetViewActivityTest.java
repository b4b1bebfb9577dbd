/*
 * Tests the live Street View screen's place search and its panorama picker. A server from
 * SearchServer is started once for the class, and its address is published through the
 * geonames.url system property. NamedGeocoder replaces the platform Geocoder's name lookup with a
 * map that each test fills. openPlaces and assertStreetViewHandedOff share the request field: the
 * first records the intent PlacesActivity was started with for a result. The second feeds
 * PlacesActivity's result back to the live screen and checks the Street View intent it then starts
 * for the Maps app.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.LoadedInterstitial;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.livestreetview.R;
import com.gjiazhe.panoramaimageview.PanoramaImageView;
import com.sun.net.httpserver.HttpServer;

import org.geonames.SearchServer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveStreetViewActivityTest.NamedGeocoder.class)
public class LiveStreetViewActivityTest {

    private static HttpServer geoNames;
    private LiveStreetViewActivity live;
    private ShadowActivity.IntentForResult request;

    @BeforeClass
    public static void startGeoNames() throws Exception {
        geoNames = SearchServer.start(0);
        // Port 0 lets the system choose a free port, so the URL is built from the port the server
        // actually bound.
        System.setProperty("geonames.url", "http://127.0.0.1:" + geoNames.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopGeoNames() {
        // Stops at once and removes the property, so later test classes do not see this server's
        // URL.
        geoNames.stop(0);
        System.clearProperty("geonames.url");
    }

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        // NamedGeocoder's fields are static and outlive each test, so both are reset before the
        // screen is built.
        NamedGeocoder.places.clear();
        NamedGeocoder.askedOnTheMainThread = false;
        live = Robolectric.buildActivity(LiveStreetViewActivity.class).setup().get();
    }

    @Test
    public void typingListsGeoNamesPlacesAndATappedOneOpensStreetView() throws Exception {
        PlacesActivity places = openPlaces();
        ((EditText) places.findViewById(R.id.searchView)).setText("Lon");
        RecyclerView list = places.findViewById(R.id.rv_places);
        // waitFor keeps checking until the list has an adapter, which is set only once results
        // have arrived.
        StartApp.waitFor(() -> list.getAdapter() != null);
        assertEquals(6, list.getAdapter().getItemCount()); // seven places match "Lon"; the app asks for 6
        // Measures and lays out the list at 480 by 800 so that view holders exist for the visible
        // rows; without a layout, findViewHolderForAdapterPosition has no holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Each part is preceded by " ,", which gives the spacing seen here and the empty part in
        // the description.
        assertEquals("London ,England ,GB", ((TextView) first.itemView.findViewById(R.id.tv_place)).getText().toString());
        assertEquals("London ,city, village,... , ,United Kingdom",
                ((TextView) first.itemView.findViewById(R.id.tv_discription)).getText().toString());
        first.itemView.performClick();
        assertStreetViewHandedOff(places, "51.50853,-0.12574");
    }

    @Test
    public void searchButtonUsesTheGeocodersFirstMatchOrSaysWhatIsWrong() throws Exception {
        PlacesActivity places = openPlaces();
        EditText field = places.findViewById(R.id.searchView);
        // An empty field is expected to give a toast at once, with no lookup.
        places.findViewById(R.id.btn_srch).performClick();
        assertEquals("Enter Something", ShadowToast.getTextOfLatestToast());

        field.setText("Nowhere at all");
        places.findViewById(R.id.btn_srch).performClick();
        // The no-match toast can come after the click returns, so the test waits for it.
        StartApp.waitFor(() -> "Please try another keyword ...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Please try another keyword ...", ShadowToast.getTextOfLatestToast());
        // A failed search must leave the places screen open.
        assertFalse(places.isFinishing());

        // Two matches are stored, and the first, 48.85826, must be the one handed to Street View.
        NamedGeocoder.places.put("Eiffel Tower", List.of(address(48.85826, 2.2945), address(48.8584, 2.2945)));
        field.setText("Eiffel Tower");
        places.findViewById(R.id.btn_srch).performClick();
        StartApp.waitFor(places::isFinishing);
        assertStreetViewHandedOff(places, "48.85826,2.2945");
        assertFalse("the lookup blocks: the main thread must not wait for it", NamedGeocoder.askedOnTheMainThread);
    }

    @Test
    public void panoramaLandmarksOpenTheirImagesWhichPanWithTheGyroscope() {
        StartApp.clickText(live.getWindow().getDecorView(), "Panorama");
        PanoramaStreetView picker = Robolectric.buildActivity(PanoramaStreetView.class,
                shadowOf(live).getNextStartedActivity()).setup().get();
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        SensorManager sensors = (SensorManager) picker.getSystemService(Context.SENSOR_SERVICE);
        // The gyroscope is added after the picker is built but before any detail screen, so each
        // detail screen can find it when it is created.
        shadowOf(sensors).addSensor(gyroscope);
        String[] landmarks = {"Taj Mahal", "Eiffel Tower", "Burj Khalifa", "Statue of Liberty", "Tower of London", "Kaaba"};
        int[] images = {R.drawable.livestreetview_panorama4, R.drawable.livestreetview_panorama1,
                R.drawable.livestreetview_panorama2, R.drawable.livestreetview_panorama5,
                R.drawable.livestreetview_panorama6, R.drawable.livestreetview_panorama3};
        // Left holding the last detail screen's image (Kaaba), which the gyroscope events below
        // reach.
        PanoramaImageView image = null;
        for (int i = 0; i < landmarks.length; i++) {
            assertTrue(StartApp.clickText(picker.getWindow().getDecorView(), landmarks[i]));
            PanoramicDetailActivity detail = Robolectric.buildActivity(PanoramicDetailActivity.class,
                    shadowOf(picker).getNextStartedActivity()).setup().get();
            image = detail.findViewById(R.id.panorama_image_view);
            // The landmark is the message; the image numbers do not follow the button order, so
            // each pair is fixed by index.
            assertEquals(landmarks[i], images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // turning at 1 rad/s for half a second, of the screen's quarter turn (pi/2) at most
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setTimestamp(1_000_000_000L).setValues(new float[]{0, 0, 0}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                .setTimestamp(1_500_000_000L).setValues(new float[]{0, 1, 0}).build());
        // Timestamps are in nanoseconds, so the events are 0.5 s apart; a y rate of 1 gives 0.5
        // rad, and progress is 0.5 / (pi/2), about 0.3183.
        assertEquals(0.5 / (Math.PI / 2), image.getProgress(), 1e-4);
    }

    /** Loaded interstitials: Panorama, and then a landmark there, each open once the ad is closed, once. */
    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void panoramaAndALandmarkBehindInterstitialsOpenOnce() {
        // Runs the main-looper work the live screen posted during setup before the click is made.
        ShadowLooper.idleMainLooper();
        Intent panorama = LoadedInterstitial.startedOnce(live,
                () -> assertTrue(StartApp.clickText(live.getWindow().getDecorView(), "Panorama")));
        assertEquals(PanoramaStreetView.class.getName(), panorama.getComponent().getClassName());

        PanoramaStreetView picker = Robolectric.buildActivity(PanoramaStreetView.class, panorama).setup().get();
        Intent landmark = LoadedInterstitial.startedOnce(picker,
                () -> assertTrue(StartApp.clickText(picker.getWindow().getDecorView(), "Kaaba")));
        // Kaaba, the last landmark, is expected to pass id 6; the default 0 stands apart from any
        // landmark that sends an id.
        assertEquals(6, landmark.getIntExtra("panoramic_view_id", 0));
    }

    /** The search button, as a user taps it: PlacesActivity opened for a result. */
    private PlacesActivity openPlaces() {
        live.findViewById(R.id.lsvBtn).performClick();
        // Takes the for-result request off the queue and keeps it for assertStreetViewHandedOff.
        request = shadowOf(live).getNextStartedActivityForResult();
        assertEquals(PlacesActivity.class.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlacesActivity.class, request.intent).setup().get();
    }

    /** PlacesActivity closed with a place; its result makes the caller hand Street View there to Maps. */
    private void assertStreetViewHandedOff(PlacesActivity places, String latLon) {
        assertTrue(places.isFinishing());
        // receiveResult delivers the places screen's result code and intent to the live screen as
        // the reply to the saved request.
        shadowOf(live).receiveResult(request.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        Intent maps = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // The cbp part is fixed, and only the cbll coordinates change with the chosen place.
        assertEquals("google.streetview:cbll=" + latLon + "&cbp=0,30,0,0,-15", maps.getDataString());
    }

    private static Address address(double latitude, double longitude) {
        // Only latitude and longitude are set, the fields the hand-off uses.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /** The platform Geocoder by name (Robolectric's own answers only the listener form): the places a test sets. */
    @Implements(Geocoder.class)
    public static class NamedGeocoder {
        /**
         * Maps a searched name to its addresses. It is static so that tests can fill it while the
         * shadow instances are created by Robolectric.
         */
        static final Map<String, List<Address>> places = new HashMap<>();
        static boolean askedOnTheMainThread;

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // |= keeps the flag true once any call has run on the main looper.
            askedOnTheMainThread |= Looper.myLooper() == Looper.getMainLooper();
            List<Address> found = places.getOrDefault(name, Collections.emptyList());
            // Copies a prefix of at most maxResults, so an unknown name gives an empty list and a
            // caller changing the result cannot alter the stored list.
            return new ArrayList<>(found.subList(0, Math.min(maxResults, found.size())));
        }
    }
}
