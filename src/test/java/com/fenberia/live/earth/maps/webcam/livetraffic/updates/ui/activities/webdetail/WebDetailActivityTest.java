/*
 * Robolectric tests of the camera detail screen, which each test reaches as a user would: it
 * builds the category list with the "type" extra 2, taps a row, and builds WebDetailActivity from
 * the intent that tap started. The assertions take cities.get(i), read in setUp, to be the camera
 * behind list row i. The tests check what the screen shows, its list of the other cameras, and the
 * intents its rows and buttons start. They also check, under the LoadedInterstitial shadow, that
 * each tapped camera opens once.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.LoadedInterstitial;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.weather.WeatherActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivity;
import com.fenberia.livestreetview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.importCameras;
import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.read;
import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.rows;
import static com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebDetailActivityTest {

    private List<City> cities;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        // Expected values for every test: the city rows of the freshly imported camera database,
        // indexed in the same order as the rows of the city list.
        cities = read(importCameras().cityDao().getAllCity());
    }

    @Test
    public void detailShowsTheCameraAndTheOthersAndOpensASecondOne() throws Exception {
        Activity detail = detail(2);
        assertEquals(cities.get(2).getName(), ((TextView) detail.findViewById(R.id.name_desc)).getText().toString());
        // loaded whole: a page handed over as a data URL ends at its first '#' (the body colour)
        String page = shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        // Here the stream URL sits unquoted between src= and a space; the full-screen page checked
        // below wraps it in single quotes instead.
        assertTrue(page, page.contains("src=" + cities.get(2).getMpegUrl() + " "));
        List<View> rows = rows(detail, R.id.web_rv);
        // The other-camera list is every city but the open one, in the same order: with index 2
        // removed, each later city moves up one row.
        assertEquals(namesWithout(2), names(rows));

        // Row 3 of that list is therefore cities.get(4), which the second screen must show.
        rows.get(3).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Opening another camera finishes this screen rather than stacking a second detail on top
        // of it.
        assertTrue(detail.isFinishing());
        // The second screen is built only from the started intent, so everything it shows must
        // travel in that intent's extras.
        Activity second = Robolectric.buildActivity(WebDetailActivity.class, next).setup().get();
        assertEquals(cities.get(4).getName(), ((TextView) second.findViewById(R.id.name_desc)).getText().toString());
        assertEquals(namesWithout(4), names(rows(second, R.id.web_rv)));
    }

    /** Loaded interstitials: a tap in the list, then one on the detail screen, each opens its camera once the ad is closed, once. */
    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aCameraTappedBehindAnInterstitialOpensOnceItCloses() throws Exception {
        Activity category = Robolectric.buildActivity(WebCategoryActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        List<View> categoryRows = rows(category, R.id.cat_rv);
        // startedOnce runs the tap and gives back the started intent; row 2 of the city list must
        // hand over the name of cities.get(2).
        Intent next = LoadedInterstitial.startedOnce(category, () -> categoryRows.get(2).performClick());
        assertEquals(cities.get(2).getName(), next.getStringExtra("name"));

        Activity detail = Robolectric.buildActivity(WebDetailActivity.class, next).setup().get();
        List<View> detailRows = rows(detail, R.id.web_rv);
        assertEquals(cities.get(4).getName(),
                LoadedInterstitial.startedOnce(detail, () -> detailRows.get(3).performClick()).getStringExtra("name"));
    }

    @Test
    public void eachOtherCameraOpensWithItsOwnIndexToRemove() throws Exception {
        Activity detail = detail(2);
        // Each started intent is read right after its own tap, so every check sees the intent of
        // the row just clicked.
        for (View row : rows(detail, R.id.web_rv)) {
            row.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            int position = next.getIntExtra("position", -1);
            // The "position" extra must be the city's index in the full list, not the row index:
            // with city 2 open, row 2 stands for cities.get(3), so its position is 3; a missing
            // extra gives -1 and cities.get throws.
            assertEquals(cities.get(position).getName(), next.getStringExtra("name"));
        }
    }

    @Test
    public void buttonsHandTheCameraOn() throws Exception {
        Activity detail = detail(2);
        City c = cities.get(2);
        detail.findViewById(R.id.fullscreen).performClick();
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebFullScreenActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(c.getMpegUrl(), full.getStringExtra("url"));
        WebView page = Robolectric.buildActivity(WebFullScreenActivity.class, full).setup().get().findViewById(R.id.webview);
        // The full-screen page loads the same URL in single quotes, src='...', unlike the unquoted
        // form on the detail page.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("src='" + c.getMpegUrl() + "'"));

        detail.findViewById(R.id.streetviewImg).performClick();
        // Street View first asks for confirmation: nothing starts until the dialog's positive
        // button is pressed.
        assertNull(shadowOf(detail).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main thread by the button before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent street = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, street.getAction());
        // Latitude then longitude follow cbll=, joined by a comma with no space, and the intent is
        // addressed to the Google Maps package.
        assertEquals("google.streetview:cbll=" + c.getLat() + "," + c.getLon(), street.getDataString());
        assertEquals("com.google.android.apps.maps", street.getPackage());

        ConnectivityManager cm = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline: the weather button then only shows a toast and
        // starts nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        detail.findViewById(R.id.weatherImg).performClick();
        assertEquals("Check internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        detail.findViewById(R.id.weatherImg).performClick();
        Intent weather = shadowOf(detail).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), weather.getComponent().getClassName());
        // City, country and camera name are joined with | so all three extras are checked in one
        // assertion.
        assertEquals(c.getCity() + "|" + c.getCountry() + "|" + c.getName(),
                weather.getStringExtra("city") + "|" + weather.getStringExtra("country") + "|" + weather.getStringExtra("name"));
    }

    /** The detail screen of the city camera at index, opened by a tap in the city list. */
    private static Activity detail(int index) throws Exception {
        // The category list is built with the "type" extra 2, the list these tests take to hold
        // the cities read in setUp.
        Activity category = Robolectric.buildActivity(WebCategoryActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        rows(category, R.id.cat_rv).get(index).performClick();
        return Robolectric.buildActivity(WebDetailActivity.class, shadowOf(category).getNextStartedActivity()).setup().get();
    }

    /**
     * Expected other-camera names: every city name in order, minus the one at index; remove(int)
     * drops by position, so [a, b, c, d] with index 2 gives [a, b, d].
     */
    private List<String> namesWithout(int index) {
        List<String> names = new ArrayList<>();
        for (City c : cities) names.add(c.getName());
        names.remove(index);
        return names;
    }

    private static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) names.add(text(row, R.id.name));
        return names;
    }
}
