package com.fenberia.live.earth.maps.webcam.livetraffic.updates;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLooper;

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
}
