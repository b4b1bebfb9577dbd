package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        assertEquals(names(DataServer.generateAmericaData()), shownNames(rows));

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(places).getNextStartedActivity();
        assertEquals(FamousPlaceDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(FamousPlaceDetailActivity.class, open).setup().get();
        ListCountriesExData niagara = DataServer.generateAmericaData().get(1);
        assertEquals("Niagara Falls, NY 14303, United States", text(detail, R.id.addressTextView));
        assertEquals("51 m\u00b2", text(detail, R.id.area));
        assertEquals("43.0828333, -79.0747545", text(detail, R.id.locationTextView));
        assertEquals(niagara.getInfo(), text(detail, R.id.DetailTextview));

        assertEquals("google.streetview:cbll=43.0828333,-79.0747545", StartApp.streetView(detail).getDataString());

        String body = StartApp.sharedText(detail);
        assertTrue(body, body.contains("Address: Niagara Falls, NY 14303") && body.contains("Name: Niagara Falls")
                && body.contains("Area:51 m\u00b2") && body.contains("Info: " + niagara.getInfo()));

        detail.findViewById(R.id.backButton).performClick();
        assertTrue(detail.isFinishing());
        places.onBackPressed();
        assertTrue(places.isFinishing());
        countries.findViewById(R.id.backButton).performClick();
        assertTrue(countries.isFinishing());
    }

    @Test
    public void eachCountryIdListsThatCountrysPlacesAndAnUnknownIdTheUaeList() {
        String[] buttons = {"America", "United Kingdom", "Australia", "Germany", "France", "China", "Japan",
                "Pakistan", "Russia", "Dubai", "Switzerland", "New Zealand"};
        List<?>[] expected = {DataServer.generateAmericaData(), DataServer.generateUKData(),
                DataServer.generateAustraliaData(), DataServer.generateGermanyData(), DataServer.generateFranceData(),
                DataServer.generateChinaData(), DataServer.generateJapanData(), DataServer.generatePakistanData(),
                DataServer.generateRussainData(), DataServer.generateUAEdata(), DataServer.generateSwitzerland(),
                DataServer.generateNewzelandData()};
        Activity countries = start(FamousPlacesActivity.class, null);
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(buttons[i], names(expected[i]), shownNames(placeRows(openCountry(countries, buttons[i]))));
        }
        assertEquals(names(DataServer.generateUAEdata()), shownNames(placeRows(start(FamousPlacesSubCategoryActivity.class, 0))));
    }

    private static Activity start(Class<? extends Activity> screen, Integer countryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (countryId != null) intent.putExtra("countryid", countryId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the country's button and starts the screen it asks for. */
    private static Activity openCountry(Activity countries, String button) {
        assertTrue(StartApp.clickText(countries.getWindow().getDecorView(), button));
        Intent open = shadowOf(countries).getNextStartedActivity();
        assertEquals(FamousPlacesSubCategoryActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(FamousPlacesSubCategoryActivity.class, open).setup().get();
    }

    /** The place list, laid out tall enough to show every row. */
    private static RecyclerView placeRows(Activity places) {
        RecyclerView rows = places.findViewById(R.id.country_place_recyclerview);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 20000);
        return rows;
    }

    private static String shownNames(RecyclerView rows) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.country_place)).getText()).append('\n');
        }
        return names.toString();
    }

    private static String names(List<?> places) {
        StringBuilder names = new StringBuilder();
        for (Object place : places) names.append(((ListCountriesExData) place).getName()).append('\n');
        return names.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
