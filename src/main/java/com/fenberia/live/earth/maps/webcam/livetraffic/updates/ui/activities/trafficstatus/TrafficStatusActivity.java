/*
 * Shows the device's current position on a map with traffic turned on, plus an optional banner ad.
 * onCreate starts the map load and a single location request side by side. Whichever of onMapReady
 * and onLocationReceived runs second finds both the map and the stored mLatLng, then centers the
 * camera at zoom 18 and adds one marker. mLatLng is the only state the two callbacks share, and
 * changeMarkerPosition and addMarkerToMap do nothing while mGoogleMap is still null.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.trafficstatus;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akhgupta.easylocation.EasyLocationAppCompatActivity;
import com.akhgupta.easylocation.EasyLocationRequest;
import com.akhgupta.easylocation.EasyLocationRequestBuilder;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

public class TrafficStatusActivity extends EasyLocationAppCompatActivity implements OnMapReadyCallback {


    SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs, so every map call checks it first.
     */
    GoogleMap mGoogleMap;
    Ads mAds;
    LinearLayout mAdsLayout;
    /**
     * Last received position, kept so that onMapReady can still place the marker when the fix
     * arrives before the map.
     */
    LatLng mLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_status);


        // The ad flag defaults to true, so ads load unless the preference has been stored as
        // false.
        boolean showAds = PowerPreference.getDefaultFile()
                .getBoolean(getString(R.string.shared_preferences_street_view_ads), true);

        if (showAds) {
            mAds = new Ads();
            mAdsLayout = findViewById(R.id.ad_layout);
            mAds.loadMediationBanner(this, mAdsLayout);
        }


        ImageView back = findViewById(R.id.btnBack);
        TextView title = findViewById(R.id.txtTitle);
        title.setText("Traffic Status");
        back.setImageResource(R.drawable.livestreetview_ic_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The cast needs the layout's map view to be a SupportMapFragment. getMapAsync returns at
        // once and hands over the map later through onMapReady.
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        LocationRequest locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(500)
                .setFastestInterval(1000);

        // Wraps the high-accuracy request together with the texts of the permission and
        // location-settings dialogs that the location library may show before it delivers a fix.
        EasyLocationRequest easyLocationRequest = new EasyLocationRequestBuilder()
                .setLocationRequest(locationRequest)
                .setFallBackToLastLocationTime(3000)
                .setLocationPermissionDialogTitle("Permission Request")
                .setLocationPermissionDialogMessage("This Application is requesting Location because of crucial demand of its core Location Access Utility. Please Allow to enjoy uninterrupted Services")
                .setLocationPermissionDialogNegativeButtonText("Later")
                .setLocationPermissionDialogPositiveButtonText("Okay")
                .setLocationSettingsDialogTitle("Location Settings")
                .setLocationSettingsDialogMessage("Please enabled Location to access Uninterrupted Services")
                .setLocationSettingsDialogNegativeButtonText("Later")
                .setLocationSettingsDialogPositiveButtonText("Okay")
                .build();
        // Only one fix is requested, so the marker is placed once and does not follow later
        // movement; the result arrives in onLocationReceived.
        requestSingleLocationFix(easyLocationRequest);
    }


    /**
     * These permission and provider callbacks are empty, so nothing on screen changes when
     * permission or provider state changes.
     */
    @Override
    public void onLocationPermissionGranted() {
    }

    @Override
    public void onLocationPermissionDenied() {
    }

    @Override
    public void onLocationReceived(Location location) {
        // Clearing first leaves only the newest marker on the map. If the map is not ready yet,
        // the clear, the camera move and the marker wait for onMapReady.
        mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (mGoogleMap != null) {
            mGoogleMap.clear();
        }
        changeMarkerPosition(mLatLng);
        addMarkerToMap(mLatLng);
    }

    @Override
    public void onLocationProviderEnabled() {
    }

    @Override
    public void onLocationProviderDisabled() {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Traffic is turned on as soon as the map exists, before any marker, so it shows even if
        // no location ever arrives.
        mGoogleMap.setTrafficEnabled(true);
        // Covers the case where the fix came before the map: onLocationReceived stored mLatLng but
        // could not draw, so the drawing happens here.
        if (mLatLng != null) {
            changeMarkerPosition(mLatLng);
            addMarkerToMap(mLatLng);
        }
    }

    /**
     * Moves the camera to the given point at zoom 18 without animation. The parameter shadows the
     * field of the same name, so this uses whatever the caller passes.
     */
    public void changeMarkerPosition(LatLng mLatLng) {
        if (mGoogleMap != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition.Builder()
                            .target(mLatLng)
                            .zoom(18)
                            .build()));

        }
    }

    /**
     * Adds a marker with the default icon and the title "You are here". Earlier markers stay
     * unless the caller clears the map first, as onLocationReceived does.
     */
    public void addMarkerToMap(LatLng mLatLng) {
        if (mGoogleMap != null) {
            Marker mCurrentMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mLatLng.latitude, mLatLng.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker()));
            mCurrentMarker.setTitle("You are here");
        }
    }
}
