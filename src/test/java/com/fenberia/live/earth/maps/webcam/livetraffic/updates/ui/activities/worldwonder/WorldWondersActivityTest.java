/*
 * Robolectric tests of the world-wonders list, its detail screen and the DataServer lookup behind
 * both. The list test clicks each button by its label and checks that the started intent names the
 * wonder whose id is the button's index plus one. It then builds the detail screen from the last
 * intent and checks its fields, Street View URI, shared text and back handling. The interstitial
 * test repeats one tap and the detail's Street View question under the LoadedInterstitial shadow,
 * and the last test probes lookup at and just outside ids 1 to 7.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.worldwonder;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.LoadedInterstitial;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.ModelOne;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorldWondersActivityTest {

    /**
     * Labels in list order: the label at index i belongs to wonder id i + 1, so "Taj Mahal" at
     * index 3 is id 4.
     */
    private static final String[] BUTTONS = {"Great Pyramids", "Great Wall of China", "Statue of Liberty",
            "Taj Mahal", "Leaning Tower of Pisa", "Machu Picchu", "Christ the Redeemer"};

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void eachButtonOpensItsWonderWhoseDetailShowsItHandsOffToStreetViewAndShares() {
        Activity list = Robolectric.buildActivity(WorldWondersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorldWondersActivity.class)).setup().get();
        // Kept after the loop, where it holds the intent for index 6, Christ the Redeemer, which
        // builds the detail screen below.
        Intent open = null;
        for (int i = 0; i < BUTTONS.length; i++) {
            assertTrue(StartApp.clickText(list.getWindow().getDecorView(), BUTTONS[i]));
            // Runs work the click posted to the main thread before the started intent is read.
            ShadowLooper.idleMainLooper();
            open = shadowOf(list).getNextStartedActivity();
            assertEquals(WorldWonderDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(DataServer.getWorldWonderByID(i + 1).getmTitle(), open.getStringExtra("worldwondername"));
        }

        // The last one, Christ the Redeemer: every field reaches the screen under the keys the list set.
        Activity detail = Robolectric.buildActivity(WorldWonderDetailActivity.class, open).setup().get();
        assertEquals("Christ the Redeemer", text(detail, R.id.wonder_name));
        assertEquals("Parque Nacional da Tijuca - Alto da Boa Vista, Rio de Janeiro - RJ, Brazil", text(detail, R.id.wonder_address));
        assertEquals("38 m", text(detail, R.id.wonder_height));
        assertEquals("April 4, 1922", text(detail, R.id.wonder_constructed));
        assertEquals("-22.9520873, -43.2104134", text(detail, R.id.wonder_location));

        // The Street View URI takes the coordinates shown above, with the space after the comma
        // dropped.
        assertEquals("google.streetview:cbll=-22.9520873,-43.2104134", StartApp.streetView(detail).getDataString());

        String body = StartApp.sharedText(detail);
        // The shared body must hold each field with its label; "Constructed:" carries no space
        // after the colon, unlike the other labels.
        assertTrue(body, body.contains("Address: Parque Nacional da Tijuca") && body.contains("Height: 38 m")
                && body.contains("Constructed:April 4, 1922") && body.contains("Name: Christ the Redeemer"));

        detail.findViewById(R.id.btnBack).performClick();
        assertTrue(detail.isFinishing());
        // Back on the list then finishes the list as well.
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    /** Loaded interstitials: a wonder, and then its Street View question, each open once the ad is closed, once. */
    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aWonderAndItsStreetViewBehindInterstitialsOpenOnce() {
        Activity list = Robolectric.buildActivity(WorldWondersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorldWondersActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Intent open = LoadedInterstitial.startedOnce(list,
                () -> assertTrue(StartApp.clickText(list.getWindow().getDecorView(), "Taj Mahal")));
        assertEquals(DataServer.getWorldWonderByID(4).getmTitle(), open.getStringExtra("worldwondername"));

        Activity detail = Robolectric.buildActivity(WorldWonderDetailActivity.class, open).setup().get();
        // Exactly one Street View dialog must open from the detail screen.
        assertEquals(1, LoadedInterstitial.dialogsOpenedBy(detail, "Street View"));
    }

    @Test
    public void wonderIdLookupFindsEachIdAndAnUnknownIdGivesAnEmptyWonder() {
        for (int id = 1; id <= 7; id++) {
            assertEquals(id, DataServer.getWorldWonderByID(id).getId());
        }
        // Ids 0 and 8 lie just outside 1 to 7; lookup then gives an empty ModelOne with id 0 and a
        // null title rather than null.
        for (int id : new int[]{0, 8}) {
            ModelOne missing = DataServer.getWorldWonderByID(id);
            assertEquals(0, missing.getId());
            assertNull(missing.getmTitle());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
