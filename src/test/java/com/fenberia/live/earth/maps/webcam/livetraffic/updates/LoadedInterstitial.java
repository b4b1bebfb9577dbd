package com.fenberia.live.earth.maps.webcam.livetraffic.updates;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For tests alone: an AdMob interstitial that has loaded (the stand-in never fills), so a tap shows
 * it and the user then closes it. Its loads still fail with no fill, as the stand-in's do. Use with
 * {@code @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")}.
 */
@Implements(InterstitialAd.class)
public class LoadedInterstitial {

    private static InterstitialAd shown;

    @RealObject
    private InterstitialAd real;

    @Implementation
    protected boolean isLoaded() {
        return true;
    }

    @Implementation
    protected void show() {
        shown = real;
    }

    /** The user closes the shown ad; then the reload that closing asked for fails. */
    public static void close() {
        InterstitialAd ad = shown;
        shown = null;
        ad.getAdListener().onAdClosed();
        ShadowLooper.idleMainLooper();
    }

    /** The tap shows the ad and starts nothing; closing it starts one screen, and only one: its intent. */
    public static Intent startedOnce(Activity screen, Runnable tap) {
        tap.run();
        assertNull(shadowOf(screen).getNextStartedActivity());
        close();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertNull(shadowOf(screen).getNextStartedActivity());
        return started;
    }

    /** Taps the text, which shows the ad first, and closes the ad: how many dialogs then opened. */
    public static int dialogsOpenedBy(Activity screen, String text) {
        int before = ShadowDialog.getShownDialogs().size();
        assertTrue(text, StartApp.clickText(screen.getWindow().getDecorView(), text));
        assertEquals(before, ShadowDialog.getShownDialogs().size());
        close();
        return ShadowDialog.getShownDialogs().size() - before;
    }
}
