/*
 * Drives the nearby-places screen under Robolectric. It grants the location permission through
 * Locations, then checks the category headers and item titles in the list. Tapping a place before
 * any location has arrived only shows a toast. Once a location is delivered, the confirmation
 * dialog's positive button starts a view intent whose geo URI combines that latitude and longitude
 * with the item's search term. row() scrolls the list first, so rows far down have bound view
 * holders before they are read.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.Locations;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.livestreetview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NearByPlacesTest {

    /**
     * Application context, used only to build the launch intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned inside the test rather than in setUp, and read by row() to reach the list of the
     * activity under test.
     */
    private NearByPlaces screen;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
    }

    @Test
    public void listsTheFourGroupsAndAfterTheFixAPlaceOpensAGeoSearchThere() {
        screen = Robolectric.buildActivity(NearByPlaces.class, new Intent(app, NearByPlaces.class)).setup().get();
        // Answers the location permission request with a grant before any place is tapped.
        Locations.answerPermission(screen, true);

        // Headers sit at adapter positions 0, 5, 20 and 27, so the first three groups hold 4, 14
        // and 6 items.
        assertEquals("Food & Drink", text(row(0), R.id.category_title));
        assertEquals("Services", text(row(5), R.id.category_title));
        assertEquals("Shopping", text(row(20), R.id.category_title));
        assertEquals("Things to Do", text(row(27), R.id.category_title));

        View restaurants = row(1);
        assertEquals("Restaurents", text(restaurants, R.id.item_title));
        // No location has been delivered yet, so the tap only toasts and no dialog is checked
        // here.
        restaurants.performClick();
        assertEquals("Fetching Location...", ShadowToast.getTextOfLatestToast());

        Locations.sendFix(35.6586, 139.7454);

        // Looked up again through row() instead of reusing the earlier view, so the click reaches
        // the holder bound at position 1 now.
        row(1).performClick();
        AlertDialog caution = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Let's Go", caution.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        caution.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted to the main thread before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The URI carries the delivered coordinates as given, a zoom of 10 and the item's query
        // term.
        assertEquals("geo:35.6586,139.7454?z=10&q=restaurant", search.getData().toString());

        // Position 29 is the second item under Things to Do, whose header is at 27.
        View museum = row(29);
        assertEquals("museum", text(museum, R.id.item_title));
        museum.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("geo:35.6586,139.7454?z=10&q=museum", shadowOf(screen).getNextStartedActivity().getData().toString());
    }

    /** The list's row at the position, scrolled onto the screen. */
    private View row(int position) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // scrollToPosition only takes effect on a layout pass, which idling the main looper runs.
        // Without it, findViewHolderForAdapterPosition can return null for a row that was off
        // screen.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the text of one TextView inside a row, looked up by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
