/*
 * Tests the famous-places flow. A country picker starts FamousPlacesSubCategoryActivity with a
 * "countryid" extra, that screen lists one DataServer list, and a tapped place opens
 * FamousPlaceDetailActivity. Names on screen are compared with the data as newline-joined strings,
 * so order and count must both match. Other tests check each place's coordinates and texts
 * straight from DataServer, taps that are gated by interstitials, and which list each country id
 * gives.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.LoadedInterstitial;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ListCountriesExData;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.DataGenerator.DataServer;
import com.fenberia.livestreetview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamousPlacesActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void aCountryListsItsPlacesAndAPlaceShowsItsDetailHandsOffToStreetViewAndShares() {
        Activity countries = start(FamousPlacesActivity.class, null);
        Activity places = openCountry(countries, "America");
        RecyclerView rows = placeRows(places);
        // Both sides are built the same way, one name per line, so an extra, missing or reordered
        // row fails here.
        assertEquals(names(DataServer.generateAmericaData()), shownNames(rows));

        // Position 1 is the second row, the same index read from the data as niagara below.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(places).getNextStartedActivity();
        assertEquals(FamousPlaceDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(FamousPlaceDetailActivity.class, open).setup().get();
        ListCountriesExData niagara = DataServer.generateAmericaData().get(1);
        assertEquals("Niagara Falls, NY 14303, United States", text(detail, R.id.addressTextView));
        assertEquals("51 m\u00b2", text(detail, R.id.area));
        // The location text puts a comma and a space between latitude and longitude, while the
        // Street View URI below joins the same numbers with a bare comma.
        assertEquals("43.0828333, -79.0747545", text(detail, R.id.locationTextView));
        assertEquals(niagara.getInfo(), text(detail, R.id.DetailTextview));

        assertEquals("google.streetview:cbll=43.0828333,-79.0747545", StartApp.streetView(detail).getDataString());

        String body = StartApp.sharedText(detail);
        // Label spacing differs: "Area:" has no space after the colon, while "Address: ", "Name: "
        // and "Info: " do.
        assertTrue(body, body.contains("Address: Niagara Falls, NY 14303") && body.contains("Name: Niagara Falls")
                && body.contains("Area:51 m\u00b2") && body.contains("Info: " + niagara.getInfo()));

        // Each level closes in turn: the detail screen through its button, the place list through
        // system back, and the picker through its button.
        detail.findViewById(R.id.backButton).performClick();
        assertTrue(detail.isFinishing());
        places.onBackPressed();
        assertTrue(places.isFinishing());
        countries.findViewById(R.id.backButton).performClick();
        assertTrue(countries.isFinishing());
    }

    /** Loaded interstitials: a tapped place, and then its Street View question, each open once the ad is closed, once. */
    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aPlaceAndItsStreetViewBehindInterstitialsOpenOnce() {
        // Starts the list directly with countryid 1. The name extra of row 1 must be Niagara
        // Falls, which ties id 1 to the America list's order.
        Activity places = start(FamousPlacesSubCategoryActivity.class, 1);
        Intent open = LoadedInterstitial.startedOnce(places,
                () -> placeRows(places).findViewHolderForAdapterPosition(1).itemView.performClick());
        assertEquals("Niagara Falls", open.getStringExtra("name"));

        Activity detail = Robolectric.buildActivity(FamousPlaceDetailActivity.class, open).setup().get();
        // Runs the main-looper work posted while the detail screen was created, so its Street View
        // dialog is counted only after it has had the chance to open.
        ShadowLooper.idleMainLooper();
        assertEquals(1, LoadedInterstitial.dialogsOpenedBy(detail, "Street View"));
    }

    /** Each place stands at its own point, with its own address, area and text, not a neighbour's. */
    @Test
    public void placesStandAtTheirOwnPointsWithTheirOwnTexts() {
        // Each check allows 0.01 degrees either way on both axes, so the expected numbers only
        // need three places.
        assertAt(DataServer.generateFranceData(), "Chamonix-Mont-Blanc", 45.924, 6.869);
        assertAt(DataServer.generateUKData(), "London Eye", 51.503, -0.120);
        assertAt(DataServer.generateUKData(), "Big Ben", 51.501, -0.125);
        assertAt(DataServer.generateJapanData(), "Kiyomizu-dera", 34.995, 135.785);
        assertAt(DataServer.generateJapanData(), "Kinkaku-ji", 35.039, 135.729);
        assertAt(DataServer.generateSwitzerland(), "St. Moritz", 46.498, 9.839);
        assertAt(DataServer.generateNewzelandData(), "Marlborough", -41.513, 173.961);
        assertAt(DataServer.generateNewzelandData(), "Russell, Bay Of Islands", -35.262, 174.122);
        // The Kinkaku-ji area uses a comma as the thousands separator before the superscript two.
        assertEquals("132,000 m\u00b2", place(DataServer.generateJapanData(), "Kinkaku-ji").getArea());
        assertTrue(place(DataServer.generateNewzelandData(), "Marlborough").getInfo().contains("New Zealand"));
        assertTrue(place(DataServer.generateNewzelandData(), "Russell, Bay Of Islands").getInfo().startsWith("Russell"));
        assertTrue(place(DataServer.generateGermanyData(), "Dresden").getAddress().contains("Dresden"));
    }

    @Test
    public void eachCountryIdListsThatCountrysPlacesAndAnUnknownIdTheUaeList() {
        // buttons[i] and expected[i] are paired by index, so the two arrays must keep the same
        // order and length.
        String[] buttons = {"America", "United Kingdom", "Australia", "Germany", "France", "China", "Japan",
                "Pakistan", "Russia", "Dubai", "Switzerland", "New Zealand"};
        List<?>[] expected = {DataServer.generateAmericaData(), DataServer.generateUKData(),
                DataServer.generateAustraliaData(), DataServer.generateGermanyData(), DataServer.generateFranceData(),
                DataServer.generateChinaData(), DataServer.generateJapanData(), DataServer.generatePakistanData(),
                DataServer.generateRussainData(), DataServer.generateUAEdata(), DataServer.generateSwitzerland(),
                DataServer.generateNewzelandData()};
        Activity countries = start(FamousPlacesActivity.class, null);
        for (int i = 0; i < buttons.length; i++) {
            // The button text is the assertion message, so a failure names the country. Every pass
            // taps a button on the same picker, and openCountry takes its started intent off the
            // queue each time.
            assertEquals(buttons[i], names(expected[i]), shownNames(placeRows(openCountry(countries, buttons[i]))));
        }
        // Id 0 gives the UAE list, the same list the Dubai button is paired with above.
        assertEquals(names(DataServer.generateUAEdata()), shownNames(placeRows(start(FamousPlacesSubCategoryActivity.class, 0))));
    }

    private static Activity start(Class<? extends Activity> screen, Integer countryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null id leaves the extra out entirely, as when the picker is started; Integer rather
        // than int lets callers pass that.
        if (countryId != null) intent.putExtra("countryid", countryId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the country's button and starts the screen it asks for. */
    private static Activity openCountry(Activity countries, String button) {
        // Asserting clickText's result makes a missing button fail here instead of at the missing
        // intent below.
        assertTrue(StartApp.clickText(countries.getWindow().getDecorView(), button));
        Intent open = shadowOf(countries).getNextStartedActivity();
        assertEquals(FamousPlacesSubCategoryActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FamousPlacesSubCategoryActivity.class, open).setup().get();
    }

    /** The place list, laid out tall enough to show every row. */
    private static RecyclerView placeRows(Activity places) {
        return StartApp.laidOut(places.findViewById(R.id.country_place_recyclerview));
    }

    private static String shownNames(RecyclerView rows) {
        StringBuilder names = new StringBuilder();
        // Reads only rows attached as children, so every row is counted only because placeRows
        // lays the list out tall enough.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.country_place)).getText()).append('\n');
        }
        return names.toString();
    }

    private static String names(List<?> places) {
        StringBuilder names = new StringBuilder();
        // Takes List<?> so the mixed array above can be passed in; each item is cast to
        // ListCountriesExData, and an empty list gives an empty string, just as shownNames does
        // for no rows.
        for (Object place : places) names.append(((ListCountriesExData) place).getName()).append('\n');
        return names.toString();
    }

    private static void assertAt(List<ListCountriesExData> places, String name, double latitude, double longitude) {
        ListCountriesExData place = place(places, name);
        // The place name is the message, so a failure says which place is off.
        assertEquals(name, latitude, place.getLatitude(), 0.01);
        assertEquals(name, longitude, place.getLongitude(), 0.01);
    }

    private static ListCountriesExData place(List<ListCountriesExData> places, String name) {
        // Returns the first place with an equal name; if none matches, it throws an AssertionError
        // carrying the name.
        for (ListCountriesExData place : places) if (place.getName().equals(name)) return place;
        throw new AssertionError(name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
