/*
 * Checks the airports grid and its detail screen under Robolectric. The first test builds the grid
 * and compares each of its twelve cells' images with DataServer.generateAirports. It then taps the
 * first cell, builds the detail activity from the intent the grid started, and checks its fields,
 * the Street View hand-off, the shared text and both back buttons. The second test repeats the tap
 * with the LoadedInterstitial shadow applied to the ads package and counts the Street View dialogs
 * the detail screen opens.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.airports;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.LoadedInterstitial;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListExModelAirPort;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator.DataServer;
import com.fenberia.livestreetview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AirportsActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void theGridShowsTwelveAirportsAndOneOpensItsDetailHandsOffToStreetViewAndShares() {
        Activity grid = grid();
        RecyclerView cells = cells(grid);
        // The list the grid is expected to show, in order: cell i must show the drawable resource
        // that airports.get(i) names.
        List<ListExModelAirPort> airports = DataServer.generateAirports();
        // getChildCount counts only laid-out child views, so twelve relies on cells() making the
        // grid tall enough for every cell.
        assertEquals(12, cells.getChildCount());
        for (int i = 0; i < 12; i++) {
            ImageView image = cells.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.airport_drawable);
            // getCreatedFromResId gives the resource id the drawable was inflated from, so this
            // compares resource ids rather than bitmaps.
            assertEquals(airports.get(i).getImagestreetview(), shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // The first cell is expected to open Heathrow, whose fields are checked below.
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(AirportDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(AirportDetailActivity.class, open).setup().get();
        assertEquals("Heathrow Airport", text(detail, R.id.airport_name));
        assertEquals("LHR", text(detail, R.id.airport_code));
        assertEquals("Longford TW6, UK", text(detail, R.id.airport_address));
        assertEquals("73,187,198", text(detail, R.id.airport_passenger));
        assertEquals("475,783", text(detail, R.id.airport_flight));
        assertEquals("www.heatrow.com", text(detail, R.id.airport_website));
        assertEquals("25 m", text(detail, R.id.airport_height));
        ImageView picture = detail.findViewById(R.id.airport_pic);
        assertEquals(R.drawable.livestreetview_heathrow_uk_image_minify, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // StartApp.streetView returns the detail screen's Street View intent; its data must be a
        // google.streetview URI with cbll=latitude,longitude.
        assertEquals("google.streetview:cbll=51.469534,-0.451747", StartApp.streetView(detail).getDataString());

        String body = StartApp.sharedText(detail);
        // The checks use contains, so label spacing matters: "Code:LHR" has no space after the
        // colon, unlike "Name: " and "Address: ".
        assertTrue(body, body.contains("Address: Longford TW6, UK") && body.contains("Name: Heathrow Airport")
                && body.contains("Code:LHR") && body.contains("Website: www.heatrow.com"));

        // Each screen's own back button must finish it, the detail screen first and then the grid.
        detail.findViewById(R.id.back_button).performClick();
        assertTrue(detail.isFinishing());
        grid.findViewById(R.id.back_button).performClick();
        assertTrue(grid.isFinishing());
    }

    /** A loaded interstitial: Street View asks once, once the ad is closed. */
    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void streetViewBehindAnInterstitialAsksOnce() {
        // The @Config above instruments the ads package so that the LoadedInterstitial shadow
        // takes the place of its classes in this test.
        Activity grid = grid();
        cells(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Robolectric.buildActivity(AirportDetailActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        // Exactly one Street View dialog is expected, so closing the ad must not add a second
        // question.
        assertEquals(1, LoadedInterstitial.dialogsOpenedBy(detail, "Street View"));
    }

    private static Activity grid() {
        // setup() runs the grid through create, start, resume and visible before it is returned.
        return Robolectric.buildActivity(AirportsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirportsActivity.class)).setup().get();
    }

    /** The grid, laid out tall enough to show every cell. */
    private static RecyclerView cells(Activity grid) {
        return StartApp.laidOut(grid.findViewById(R.id.recycler_view));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
