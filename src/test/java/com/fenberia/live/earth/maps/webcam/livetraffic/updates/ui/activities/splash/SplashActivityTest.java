/*
 * Exercises the splash screen on launch. The bundled camera lists are imported into the database
 * on an io thread, AppUtils save-data flags record each finished list, and the continue button,
 * permissions dialog and privacy link lead onward. setUp routes every io scheduler request to a
 * single thread. settle() can therefore wait behind queued work by scheduling an empty Completable
 * after it and then draining the main looper. tearDown settles before resetting RxJava, so work a
 * launch queued finishes while the scheduler hook is still in place.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.All;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.MainActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.userutilities.PrivacyPolicyActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.AppUtils;
import com.fenberia.livestreetview.R;
import com.preference.PowerPreference;

import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        // One io thread, so a test can wait for the background work a launch queued (settle).
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
    }

    @After
    public void tearDown() {
        // Drains any leftover launch work first, then removes the scheduler hook installed in
        // setUp.
        settle();
        RxJavaPlugins.reset();
    }

    @Test
    public void firstLaunchImportsTheSixListsThenContinueAndConfirmOpenHome() throws Exception {
        Activity splash = StartApp.launch();
        // Waits until all six save-data flags are true, so the table reads below see finished
        // imports.
        StartApp.waitFor(() -> AppUtils.Companion.getALLSaveDataCheck() && AppUtils.Companion.getBeachSaveDataCheck()
                && AppUtils.Companion.getCitySaveDataCheck() && AppUtils.Companion.getHighwaySaveDataCheck()
                && AppUtils.Companion.getNatureSaveDataCheck() && AppUtils.Companion.getStreetSaveDataCheck());

        AppDatabase db = AppDatabase.Companion.getDatabaseInstance(App.Companion.applicationContext());
        // The all table needs at least 300 rows. In the second test, 300 rows already present
        // means the launch imports nothing.
        assertTrue(db.allDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size() >= 300);
        // Each of the other five tables only needs more than one row.
        assertTrue(db.beachDao().getAllBeach().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.cityDao().getAllCity().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.highwayDao().getAllHighway().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.natureDao().getAllNature().subscribeOn(Schedulers.io()).blockingGet().size() > 1);
        assertTrue(db.streetdao().getAllStreet().subscribeOn(Schedulers.io()).blockingGet().size() > 1);

        // The splash hands off to MainActivity and is finishing afterwards.
        Activity home = StartApp.continueToHome(splash, false);
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithThreeHundredRowsImportsNothing() throws Exception {
        AppDatabase db = AppDatabase.Companion.getDatabaseInstance(App.Companion.applicationContext());
        // Seeds exactly 300 empty All rows on the io thread and blocks until they are written, all
        // before the launch.
        Completable.fromAction(() -> {
            for (int i = 0; i < 300; i++) db.allDao().insert(new All());
        }).subscribeOn(Schedulers.io()).blockingAwait();

        StartApp.launch();
        // Lets the launch's queued reads, writes and main-thread posts run, so the counts below
        // are final.
        settle();

        // Still 300 rows, an empty beach table and an unset all flag: with 300 rows present the
        // launch neither imports nor flags anything.
        assertEquals(300, db.allDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
        assertEquals(0, db.beachDao().getAllBeach().subscribeOn(Schedulers.io()).blockingGet().size());
        assertFalse(AppUtils.Companion.getALLSaveDataCheck());
    }

    @Test
    public void remoteConfigFetchStoresTheFacebookId() throws Exception {
        StartApp.launch();
        // Runs the callbacks posted to the main thread before the stored value is read.
        ShadowLooper.idleMainLooper();
        // The FacebookID default of res/xml/remoteapp.xml.
        assertEquals("YOUR_INTERSTITIAL_PLACEMENT_ID", PowerPreference.getDefaultFile().getString("facebook"));
    }

    @Test
    public void continueHidesItselfThenShowsThePermissionsDialog() throws Exception {
        Activity splash = StartApp.launch();
        View button = splash.findViewById(R.id.continue_button);
        button.performClick();
        // The button is hidden at once on click, before any looper time passes.
        assertEquals(View.GONE, button.getVisibility());

        // Advances the main looper's clock by three seconds so the delayed dialog gets shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // texts() collects every TextView in layout order, so this list pins both the wording and
        // the order of the dialog's lines.
        assertEquals(Arrays.asList("Permission instructions for using this Android app.",
                "\u00b7 Internet", "(Required)", "Access Internet for Loading Google map",
                "\u00b7 Location", "(Required)", "Access this device's location.",
                "\u00b7 Camera for AR Compass", "(Required)", "Show Camera view behind Compass",
                "The above accesses are used to better serve you.", "Confirm"), texts(dialog.getWindow().getDecorView()));
    }

    @Test
    public void privacyTextOpensThePrivacyPolicy() throws Exception {
        Activity splash = StartApp.launch();
        // The click has to succeed on the Privacy Policy text. The next started intent must then
        // target PrivacyPolicyActivity.
        assertTrue(StartApp.clickText(splash.getWindow().getDecorView(), "Privacy Policy"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Runs the io work queued so far and what it posts to the main thread: read, save, then flag. */
    private static void settle() {
        // Each round queues an empty Completable on the single io thread, which completes only
        // after the work queued before it, then idles the main looper for what that work posted.
        // Three rounds cover a chain of three such hand-offs.
        for (int i = 0; i < 3; i++) {
            Completable.complete().subscribeOn(Schedulers.io()).blockingAwait();
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Pre-order, depth first: a view's own text comes before its children's, so the result follows
     * the layout's order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
