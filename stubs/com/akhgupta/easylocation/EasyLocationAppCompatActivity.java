// Stand-in for EasyLocation's EasyLocationAppCompatActivity: asks for the fine location permission,
// then takes one fix from Android's LocationManager, or the last known one after the fallback time.
package com.akhgupta.easylocation;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class EasyLocationAppCompatActivity extends AppCompatActivity {

    private static final int LOCATION_PERMISSION_REQUEST = 0x1A7;
    private static final String PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EasyLocationRequest pendingRequest;
    private LocationManager locationManager;
    private LocationListener listener;
    private Runnable fallBack;

    public abstract void onLocationPermissionGranted();

    public abstract void onLocationPermissionDenied();

    public abstract void onLocationReceived(Location location);

    public abstract void onLocationProviderEnabled();

    public abstract void onLocationProviderDisabled();

    protected void requestSingleLocationFix(EasyLocationRequest request) {
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            fetchLocation(request);
            return;
        }
        pendingRequest = request;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION)) {
            // Asked before and refused: explain with the request's texts before asking again.
            ask(request.permissionDialogTitle, request.permissionDialogMessage,
                    request.permissionDialogPositiveButtonText, (d, w) -> askPermission(),
                    request.permissionDialogNegativeButtonText, (d, w) -> onLocationPermissionDenied());
        } else {
            askPermission();
        }
    }

    private void askPermission() {
        ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, LOCATION_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST || pendingRequest == null) {
            return;
        }
        EasyLocationRequest request = pendingRequest;
        pendingRequest = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionGranted();
            fetchLocation(request);
        } else {
            onLocationPermissionDenied();
        }
    }

    private void fetchLocation(EasyLocationRequest request) {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        final String provider;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            onLocationProviderDisabled();
            ask(request.settingsDialogTitle, request.settingsDialogMessage,
                    request.settingsDialogPositiveButtonText,
                    (d, w) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
                    request.settingsDialogNegativeButtonText, null);
            return;
        }
        onLocationProviderEnabled();
        listener = location -> {
            stopLocation();
            onLocationReceived(location);
        };
        // This stub takes only the interval from the LocationRequest and asks LocationManager for
        // GPS or network fixes; the library instead hands the whole request, priority included, to
        // Google Play services' fused location provider.
        locationManager.requestLocationUpdates(provider, request.locationRequest.getInterval(), 0f,
                listener, Looper.getMainLooper());
        // No fresh fix in time: hand over the last known one, if there is one, else keep waiting.
        fallBack = () -> {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                stopLocation();
                onLocationReceived(last);
            }
        };
        handler.postDelayed(fallBack, request.fallBackToLastLocationTime);
    }

    private void stopLocation() {
        if (listener != null) {
            locationManager.removeUpdates(listener);
            listener = null;
        }
        handler.removeCallbacks(fallBack);
    }

    private void ask(String title, String message, String positive, DialogInterface.OnClickListener onPositive,
                     String negative, DialogInterface.OnClickListener onNegative) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .show();
    }

    @Override
    protected void onDestroy() {
        stopLocation();
        super.onDestroy();
    }
}
