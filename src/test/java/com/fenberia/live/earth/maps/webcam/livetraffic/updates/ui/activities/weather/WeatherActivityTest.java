/*
 * Runs the weather screen against a local HTTP server started once per class, whose address is
 * published through the openweathermap.url system property. open() starts the screen with city,
 * country and name extras. It then waits until the progress bar is hidden, which marks that the
 * response, good or bad, has been handled. Tests read the header texts, the seven list rows and
 * the drawables chosen for the header and icon. assertIcon calls setWeatherListLayoutData
 * directly, so the icon-code mapping is checked without a request.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.weather;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Clouds;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Main;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Sys;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherItem;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.Wind;
import com.fenberia.livestreetview.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openweathermap.WeatherServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
    /**
     * Shared by every test in the class: started before the first and stopped after the last.
     */
    private static HttpServer server;

    /** The replacement weather service, which the app reaches through WeatherApi's BASE_URL property. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The port actually bound is read back from the server's address rather than assumed.
        server = WeatherServer.start(0);
        System.setProperty("openweathermap.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Stops with no delay and clears the property, so later test classes are not pointed at a
        // stopped server.
        server.stop(0);
        System.clearProperty("openweathermap.url");
    }

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void knownCityShowsItsWeatherInCelsiusWithTheSevenRows() throws Exception {
        WeatherActivity activity = open("London", "United Kingdom", "Trafalgar Square");
        View screen = activity.getWindow().getDecorView();

        assertEquals("London", text(screen, R.id.city));
        assertEquals("United Kingdom", text(screen, R.id.country));
        assertEquals("Trafalgar Square", text(screen, R.id.name));
        assertEquals("16°C", text(screen, R.id.temperature));
        // The header's rain and wind values match the Rain and Wind rows checked in the list
        // below.
        assertEquals("75%", text(screen, R.id.rain));
        assertEquals("4.1mps", text(screen, R.id.wind));
        assertEquals(R.drawable.livestreetview_weather_wind_bg, image(activity, R.id.main_iv));
        assertEquals(R.drawable.livestreetview_wind_cloud, image(activity, R.id.icon));
        assertEquals(View.GONE, activity.findViewById(R.id.notfound).getVisibility());

        RecyclerView list = activity.findViewById(R.id.weather_Rv);
        // The list is measured and laid out by hand at 1000 by 5000 pixels, so all seven rows are
        // attached as children. Without a layout pass, getChildCount can be zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.textview) + " " + text(row, R.id.textviewtwo));
        }
        // Sunrise and sunset use %tR, 24-hour hours and minutes in the JVM's default time zone.
        // The expected strings are built the same way, so they hold in any zone.
        assertEquals(Arrays.asList("Min Temperature 14°C", "Max Temperature 17°C", "Rain 75%", "Humidity 72%",
                "Wind 4.1mps", "Sun Rise " + String.format("%tR", 1718595780000L),
                "Sun Set " + String.format("%tR", 1718655660000L)), rows);
    }

    @Test
    public void unknownCityHidesTheProgressShowsNotFoundAndSaysSo() throws Exception {
        // A city the local server has no answer for. open() still returns only once the progress
        // bar is hidden, so this failure path must hide it too.
        WeatherActivity activity = open("Bled", "Slovenia", "Lake Bled");

        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notfound).getVisibility());
        assertEquals("Could not load weather.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theIconCodePicksTheHeaderImageAndIcon() throws Exception {
        WeatherActivity activity = open("London", "United Kingdom", "Trafalgar Square");
        int sunBg = R.drawable.livestreetview_weather_sun_bg, sun = R.drawable.livestreetview_sun_cloud;
        int windBg = R.drawable.livestreetview_weather_wind_bg, wind = R.drawable.livestreetview_wind_cloud;
        int rainBg = R.drawable.livestreetview_weather_rain_bg, rain = R.drawable.livestreetview_rain_cloud;

        // Both d and n suffixes are covered: 01 and 02 map to sun, 03 and 04 to wind, and 09, 10,
        // 11, 13 and 50 to rain.
        assertIcon(activity, "01n", sunBg, sun);
        assertIcon(activity, "02d", sunBg, sun);
        assertIcon(activity, "03n", windBg, wind);
        assertIcon(activity, "04d", windBg, wind);
        assertIcon(activity, "09d", rainBg, rain);
        assertIcon(activity, "10n", rainBg, rain);
        assertIcon(activity, "02n", sunBg, sun);
        assertIcon(activity, "11d", rainBg, rain);
        assertIcon(activity, "13n", rainBg, rain);
        assertIcon(activity, "01d", sunBg, sun);
        // 50d runs just before "unknown", so the rain pair expected there is what 50d left.
        assertIcon(activity, "50d", rainBg, rain);
        assertIcon(activity, "unknown", rainBg, rain); // no branch: the images stay
    }

    /** Starts the screen with the intent WebDetailActivity's weather button builds; waits for the answer. */
    private static WeatherActivity open(String city, String country, String name) throws Exception {
        // city, country and name are shown as given in the header texts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherActivity.class)
                .putExtra("city", city).putExtra("country", country).putExtra("name", name);
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        View progress = activity.findViewById(R.id.progress_bar);
        // Waiting on visibility, not on a fixed delay, covers both the found and the not-found
        // answer.
        StartApp.waitFor(() -> progress.getVisibility() == View.GONE);
        return activity;
    }

    private static void assertIcon(WeatherActivity activity, String code, int background, int icon) {
        // Wind, Main and Clouds are empty and Sys is built from zeros, so only the WeatherItem's
        // icon code drives the images.
        activity.setWeatherListLayoutData(new Wind(), new Main(), new Sys(0, 0), new WeatherItem(code), new Clouds());
        // The code is the assertion message, so a failure names the icon code that went wrong.
        assertEquals(code, background, image(activity, R.id.main_iv));
        assertEquals(code, icon, image(activity, R.id.icon));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int image(WeatherActivity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images are
        // compared by id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
