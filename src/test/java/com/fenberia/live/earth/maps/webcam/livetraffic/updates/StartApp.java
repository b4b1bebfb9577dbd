package com.fenberia.live.earth.maps.webcam.livetraffic.updates;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in its host: Robolectric launches the manifest's launcher activity with the
 * manifest's application, and this prints what each screen shows while a user goes from the splash
 * screen (Continue, then Confirm in the permissions dialog) to the home screen.
 * Run: mvn -B -ntp test -Dtest=StartApp (not part of the test suite: the name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        reset();
        Activity splash = launch();
        print(splash);
        Activity home = continueToHome(splash, true);
        print(home);
    }

    /** Drops what a previous test left in static fields: the database of an application that is gone. */
    public static void reset() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Continue, the delay, then Confirm in the permissions dialog: the activity that opens. */
    public static Activity continueToHome(Activity splash, boolean show) {
        int continueId = splash.getResources().getIdentifier("continue_button", "id", splash.getPackageName());
        splash.findViewById(continueId).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (show) {
            System.out.println("== permissions dialog ==");
            print(dialog, "");
        }
        clickText(dialog, "Confirm");
        Intent next = shadowOf(splash).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Street View, then "Let's Go" in the dialog that asks first: the intent handed to Maps. */
    public static Intent streetView(Activity screen) {
        clickText(screen.getWindow().getDecorView(), "Street View");
        ShadowLooper.idleMainLooper();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Let's Go");
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
        return intent;
    }

    /** Share on a detail screen: the text of the ACTION_SEND intent it starts. */
    public static String sharedText(Activity screen) {
        assertTrue(clickText(screen.getWindow().getDecorView(), "Share"));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Lays the list out tall enough to show every row. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** Clicks the first shown view whose text is the given one; false when there is none. */
    public static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
