/*
 * Checks the webcam category screens against the rows the first launch imports. setUp launches the
 * app and waits for the five category import flags. Each test then reads a table through its DAO
 * and compares it, in order, with the list shown after the matching hub button is clicked. open()
 * starts WebCategoryActivity with the exact intent the hub sent. rows() binds every adapter
 * position into a fresh holder, so every item is compared, not only those on screen.
 * importCameras, rows, text and read are public static and can be called from other test classes.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.LiveWebCamActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail.WebDetailActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.AppUtils;
import com.fenberia.livestreetview.R;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebCategoryActivityTest {

    /**
     * Database handle, obtained after the import in setUp.
     */
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        db = importCameras();
    }

    /** Launches the app: the splash screen imports the bundled cameras into the database. */
    public static AppDatabase importCameras() throws Exception {
        StartApp.launch();
        // Waits for the beach, city, highway, nature and street flags; the all-table flag is not
        // awaited here.
        StartApp.waitFor(() -> AppUtils.Companion.getBeachSaveDataCheck() && AppUtils.Companion.getCitySaveDataCheck()
                && AppUtils.Companion.getHighwaySaveDataCheck() && AppUtils.Companion.getNatureSaveDataCheck()
                && AppUtils.Companion.getStreetSaveDataCheck());
        return AppDatabase.Companion.getDatabaseInstance(App.Companion.applicationContext());
    }

    @Test
    public void cityListShowsTheCityCamerasAndATapOpensThatCamera() throws Exception {
        // Read before the screen opens; the expected list keeps the DAO's order.
        List<City> cities = read(db.cityDao().getAllCity());
        Activity category = open(R.id.cityBtn);
        List<View> rows = rows(category, R.id.cat_rv);

        List<String> shown = new ArrayList<>();
        for (View row : rows) shown.add(text(row, R.id.name) + "|" + text(row, R.id.cityName) + "|" + text(row, R.id.countryName));
        List<String> expected = new ArrayList<>();
        // The city column is expected to show the city name followed by a comma.
        for (City c : cities) expected.add(c.getName() + "|" + c.getCity() + ",|" + c.getCountry());
        assertEquals(expected, shown);
        assertEquals(R.drawable.livestreetview_city_banner,
                shadowOf(((ImageView) category.findViewById(R.id.banner)).getDrawable()).getCreatedFromResId());

        // Clicks the third row, index 2, and compares the intent against the third entity.
        rows.get(2).performClick();
        Intent detail = shadowOf(category).getNextStartedActivity();
        City c = cities.get(2);
        assertEquals(WebDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The type extra for this list is 2, and position is the clicked index. Defaults of 0 and
        // -1 keep a missing extra from passing.
        assertEquals(2, detail.getIntExtra("type", 0));
        assertEquals(2, detail.getIntExtra("position", -1));
        assertEquals(c.getName(), detail.getStringExtra("name"));
        assertEquals(c.getMpegUrl(), detail.getStringExtra("url"));
        // Latitude and longitude are compared as text joined by a comma, so the intent's strings
        // must equal the entity's values once concatenated.
        assertEquals(c.getLat() + "," + c.getLon(), detail.getStringExtra("lat") + "," + detail.getStringExtra("lon"));
        assertEquals(c.getCity() + "," + c.getCountry(), detail.getStringExtra("city") + "," + detail.getStringExtra("country"));
        assertEquals(c.getThumbnail(), detail.getStringExtra("thumbnail"));
    }

    @Test
    public void eachButtonListsItsOwnTableUnderItsBanner() throws Exception {
        List<String> beach = new ArrayList<>(), highway = new ArrayList<>(), nature = new ArrayList<>(), street = new ArrayList<>();
        read(db.beachDao().getAllBeach()).forEach(c -> beach.add(c.getName()));
        read(db.highwayDao().getAllHighway()).forEach(c -> highway.add(c.getName()));
        read(db.natureDao().getAllNature()).forEach(c -> nature.add(c.getName()));
        read(db.streetdao().getAllStreet()).forEach(c -> street.add(c.getName()));
        assertList(R.id.beachBtn, beach, R.drawable.livestreetview_beach_banner);
        assertList(R.id.highwayBtn, highway, R.drawable.livestreetview_highway_banner);
        assertList(R.id.natureBtn, nature, R.drawable.livestreetview_nature_banner);
        assertList(R.id.streetviewBtn, street, R.drawable.livestreetview_street_banner);
    }

    private void assertList(int button, List<String> names, int banner) throws Exception {
        Activity category = open(button);
        List<String> shown = new ArrayList<>();
        for (View row : rows(category, R.id.cat_rv)) shown.add(text(row, R.id.name));
        // Guards against an empty or single-row table making the comparison trivially equal.
        assertTrue(names.size() > 1);
        assertEquals(names, shown);
        assertEquals(banner, shadowOf(((ImageView) category.findViewById(R.id.banner)).getDrawable()).getCreatedFromResId());
    }

    /** Clicks the hub's button and starts the category screen with the intent it sent. */
    private static Activity open(int button) {
        // A fresh hub for each call, so the next started intent is the one this button sent.
        Activity hub = Robolectric.buildActivity(LiveWebCamActivity.class).setup().get();
        hub.findViewById(button).performClick();
        return Robolectric.buildActivity(WebCategoryActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /** Waits for the list to show, then binds each of its rows as the list does when it scrolls to it. */
    @SuppressWarnings("unchecked")
    public static List<View> rows(Activity activity, int listId) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        // Waits until an adapter is set and a row is attached. The assert gives a clear message if
        // waiting ended without that.
        StartApp.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertTrue("the list is on screen", list.getChildCount() > 0);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound straight from the adapter, outside the RecyclerView's
            // layout, so rows past the visible area are covered. They are never attached to the
            // list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static <T> T read(Single<T> query) {
        // Runs the query on the io scheduler and blocks the test thread until its single result
        // arrives.
        return query.subscribeOn(Schedulers.io()).blockingGet();
    }
}
