// Stand-in for AdMob's MobileAds: there is no ad network here; initialize only records that it ran.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {}

    public static void initialize(Context context) { initialized = true; }

    public static boolean isInitialized() { return initialized; }
}
