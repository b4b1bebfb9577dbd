package com.fenberia.live.earth.maps.webcam.livetraffic.updates;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The location side of a try: the user's answer to the permission request, and the fixes the device gets. */
public final class Locations {

    private Locations() {}

    /** Answers the screen's location permission request as the user does in the system's dialog. */
    public static void answerPermission(Activity screen, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** A fresh GPS fix, delivered to the listeners on the main looper. */
    public static void sendFix(double lat, double lon) {
        manager().simulateLocation(fix(lat, lon));
        ShadowLooper.idleMainLooper();
    }

    public static void setLastKnown(double lat, double lon) {
        manager().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lon));
    }

    private static ShadowLocationManager manager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE));
    }

    private static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
