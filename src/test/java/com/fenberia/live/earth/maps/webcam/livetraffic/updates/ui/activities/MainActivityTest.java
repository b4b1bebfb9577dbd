/*
 * Tests MainActivity, the home screen, under Robolectric. Each test builds a fresh home through
 * home() and open(). It clicks views found by their visible text through StartApp.clickText, then
 * checks four things: the intent that was started, the last analytics event, dialogs, and how many
 * ad views the screen tree holds. setUp clears state that lives across tests, so lastEvent() and
 * the event count see only the current test's events. Whether ads are on is read from
 * PowerPreference's default file under the shared_preferences_street_view_ads key, which counts as
 * true when absent.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.LoadedInterstitial;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.StartApp;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.addressfinder.AFMapActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.airports.AirportsActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.compass.CompassActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces.FamousPlacesActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.liveearthmap.LiveEarthMapActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview.LiveStreetViewActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.NearByPlaces;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.trafficstatus.TrafficStatusActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.userutilities.PrivacyPolicyActivity;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.worldwonder.WorldWondersActivity;
import com.fenberia.livestreetview.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.preference.PowerPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * TILES and SCREENS are parallel arrays: index i is a home tile's text and the activity it
     * must open, and tile i logs "CustomEvent" + (i + 1). For example, index 0 "Live Street View"
     * logs CustomEvent1 and index 9 "Traffic Status" logs CustomEvent10, so reordering one array
     * means reordering the other.
     */
    private static final String[] TILES = {"Live Street View", "Live Web Cams", "World Wonders", "Nearby Places",
            "Famous Places", "Compass", "Airports", "Live Earth Map", "Address Finder", "Traffic Status"};
    private static final Class<?>[] SCREENS = {LiveStreetViewActivity.class, LiveWebCamActivity.class,
            WorldWondersActivity.class, NearByPlaces.class, FamousPlacesActivity.class, CompassActivity.class,
            AirportsActivity.class, LiveEarthMapActivity.class, AFMapActivity.class, TrafficStatusActivity.class};
    /**
     * RatingActivity builds this URL from packageName, so the equality checks against it hold only
     * while the app's package is com.fenberia.livestreetview.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.fenberia.livestreetview";

    @Before
    public void setUp() throws Exception {
        // AppDatabase.INSTANCE would otherwise keep a database bound to the previous test's
        // application, and the logged-events list would keep earlier tests' events.
        StartApp.reset();
        FirebaseAnalytics.getLoggedEvents().clear();
    }

    @Test
    public void eachTileOpensItsScreenAndLogsItsEvent() {
        Activity home = home();
        // The started intent is only inspected, never launched, so home stays in front and every
        // tile is clicked on the same screen.
        for (int i = 0; i < TILES.length; i++) {
            Intent next = click(home, TILES[i]);
            assertEquals(TILES[i], SCREENS[i].getName(), next.getComponent().getClassName());
            assertEquals("CustomEvent" + (i + 1), lastEvent());
        }
        // Exactly one event per tile: ten clicks must log ten events, with nothing extra from
        // building home.
        assertEquals(TILES.length, FirebaseAnalytics.getLoggedEvents().size());
    }

    /** A loaded interstitial first: the tile's screen opens when the user closes it, once, though the reload fails. */
    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void aTileAfterItsInterstitialOpensItsScreenOnce() {
        Activity home = home();
        // startedOnce asserts that the tap itself starts nothing, that closing the ad starts
        // exactly one activity, and that the failed reload starts none.
        Intent next = LoadedInterstitial.startedOnce(home, () -> click(home, "Airports"));
        assertEquals(AirportsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backShowsExitDialogWhereCancelKeepsTheAppAndExitFinishesIt() {
        Activity home = home();
        // The first Back opens the exit dialog, and Cancel must dismiss it without finishing home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StartApp.clickText(dialog.getWindow().getDecorView(), "Cancel");
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // A second Back must build a new dialog rather than reshow the dismissed one.
        assertNotSame(dialog, again);
        StartApp.clickText(again.getWindow().getDecorView(), "Exit");
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent share = click(home(), "Share");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Download this great app at: " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        // Share logs CustomEvent14, outside the 1–10 range used by tiles.
        assertEquals("CustomEvent14", lastEvent());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        Activity home = home();
        Intent view = click(home, "More Apps");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(home.getString(R.string.more_app_link)), view.getData());
    }

    @Test
    public void rateOpensRatingWhoseSubmitOpensTheStorePage() {
        Intent rate = click(home(), "Rate");
        assertEquals("CustomEvent15", lastEvent());
        Activity rating = open(rate);
        assertEquals(RatingActivity.class, rating.getClass());
        ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(5);
        Intent store = click(rating, "Submit");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE_PAGE), store.getData());
        // Submit calls finish() after starting the store intent.
        assertTrue(rating.isFinishing());
    }

    @Test
    public void privacyPolicyOpensThePolicy() {
        Activity policy = open(click(home(), "Privacy Policy"));
        assertEquals(PrivacyPolicyActivity.class, policy.getClass());
        assertEquals("CustomEvent11", lastEvent());
        assertEquals(policy.getString(R.string.privacy_policy_text),
                ((TextView) policy.findViewById(R.id.privacy_policy_text)).getText().toString());
    }

    @Test
    public void unpaidRemoveAdsKeepsTheAds() {
        Activity home = home();
        // Without a completed purchase, Remove Ads starts no activity, so click returns null.
        assertNull(click(home, "Remove Ads"));
        assertEquals("CustomEvent12", lastEvent());
        assertTrue(adsOn());
        assertFalse(home.isFinishing());
        // A second home is built to check what a newly created screen shows under the stored
        // preference.
        assertTrue(adViews(home().getWindow().getDecorView()) > 0);
    }

    @Test
    public void paidRemoveAdsStoresAdsOffAndFinishesTheTask() {
        Activity home = home();
        click(home, "Remove Ads");
        // As the billing library would after a completed purchase: home is the handler it was given.
        ((BillingProcessor.IBillingHandler) home).onProductPurchased(home.getString(R.string.adspurchaseid), null);
        assertEquals("CustomEvent13", lastEvent());
        assertFalse(adsOn());
        // After the purchase, ads are stored as off and home finishes, and a newly built home has
        // no ad views.
        assertTrue(home.isFinishing());
        assertEquals(0, adViews(home().getWindow().getDecorView()));
    }

    /** Ads on (default): home, every tile's screen and the exit dialog get their stand-in banners. */
    @Test
    public void adsOnEveryBannerSlotGetsItsStandInView() {
        // banners[i] is the ad-view count on tile i's screen. For example, index 4 (Famous Places)
        // has 3, while indexes 1 and 3 (Live Web Cams, Nearby Places) have 0.
        int[] banners = {1, 0, 1, 0, 3, 1, 1, 1, 1, 1};
        Activity home = home();
        assertEquals(2, adViews(home.getWindow().getDecorView()));
        for (int i = 0; i < TILES.length; i++) {
            assertEquals(TILES[i], banners[i], adViews(open(click(home, TILES[i])).getWindow().getDecorView()));
        }
        // A non-null last request means the exit dialog's AdView asked for an ad. The ads-off test
        // expects null.
        assertNotNull(exitDialogBanner(home).getLastRequest());
    }

    /** Ads off: no screen makes an ad view, every tile navigates directly and the exit dialog asks for no ad. */
    @Test
    public void adsOffNoScreenMakesAnAdView() {
        // The preference is written before home() so that every screen reads false when it is
        // created.
        PowerPreference.getDefaultFile().put(RuntimeEnvironment.getApplication().getString(R.string.shared_preferences_street_view_ads), false);
        Activity home = home();
        assertEquals(0, adViews(home.getWindow().getDecorView()));
        for (int i = 0; i < TILES.length; i++) {
            assertEquals(TILES[i], 0, adViews(open(click(home, TILES[i])).getWindow().getDecorView()));
        }
        assertNull(exitDialogBanner(home).getLastRequest());
    }

    private static Activity home() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static Activity open(Intent intent) {
        try {
            // setup() runs the activity through create, start and resume, and idling the main
            // looper then runs work those steps posted. A missing class becomes an AssertionError,
            // so callers need no checked exception.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the shown view with that text: the intent it started, or null. */
    private static Intent click(Activity activity, String text) {
        // A missing text fails with that text as the message. getNextStartedActivity also removes
        // the intent from the queue, so a later call sees only newer starts.
        assertTrue(text, StartApp.clickText(activity.getWindow().getDecorView(), text));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String lastEvent() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getLoggedEvents();
        // Fails with an index error when nothing was logged, and fails the assertion when the last
        // event is not SELECT_CONTENT. The item id carries the CustomEvent name.
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, last.first);
        return last.second.getString(FirebaseAnalytics.Param.ITEM_ID);
    }

    private static AdView exitDialogBanner(Activity home) {
        home.onBackPressed();
        // Back leaves the exit dialog showing, and the AdView is looked up inside that dialog's
        // layout.
        return ShadowDialog.getLatestDialog().findViewById(R.id.mAdViews);
    }

    private static boolean adsOn() {
        return PowerPreference.getDefaultFile().getBoolean(
                RuntimeEnvironment.getApplication().getString(R.string.shared_preferences_street_view_ads), true);
    }

    /** AdMob and Facebook ad views in the tree. */
    private static int adViews(View view) {
        // Counts recursively, so a ViewGroup that is itself an ad view still has its children
        // counted.
        int count = view instanceof AdView || view instanceof com.facebook.ads.AdView ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += adViews(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
