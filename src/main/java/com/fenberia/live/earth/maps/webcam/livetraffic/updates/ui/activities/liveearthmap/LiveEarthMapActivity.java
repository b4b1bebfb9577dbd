package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.liveearthmap;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akhgupta.easylocation.EasyLocationAppCompatActivity;
import com.akhgupta.easylocation.EasyLocationRequest;
import com.akhgupta.easylocation.EasyLocationRequestBuilder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.preference.PowerPreference;
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads;
import com.fenberia.livestreetview.R;

/**
 * Map screen that centres on one location fix. The map and the fix arrive asynchronously and in
 * either order, so every map call checks mMap first.
 */
public class LiveEarthMapActivity extends EasyLocationAppCompatActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    Ads mAds;
    LinearLayout mAdsLayout;
    InterstitialAd mFacebookInterstitialAds;
    private Location location;
    /**
     * True means the camera is tilted to 90 degrees (3D). toggle_map_mode flips it after
     * animating, the 2D and 3D buttons set it, and changeMarkerPosition reads it to choose the tilt.
     */
    boolean map_mode= true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_earth_map);


        // Ads load only when this preference is true, and it counts as true when unset. When it is
        // false, mFacebookInterstitialAds stays null and onBackPressed finishes at once.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)) {
            mAds=new Ads();
            mAdsLayout=findViewById(R.id.ad_layout);
            mAds.loadMediationBanner(this,mAdsLayout);
            mFacebookInterstitialAds=mAds.loadFacebookInterstitial(this);
        }

        ImageView back_button=findViewById(R.id.back_button);
        TextView title=findViewById(R.id.title);

        title.setText("Live Earth Map");
        back_button.setImageResource(R.drawable.livestreetview_ic_back);

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady may run before or after onLocationReceived, which is why mMap can still be
        // null in the location callbacks.
        mapFragment.getMapAsync(this);

        // request fresh location
        LocationRequest locationRequest = new LocationRequest()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(500)
                .setFastestInterval(1000);

        EasyLocationRequest easyLocationRequest = new EasyLocationRequestBuilder()
                .setLocationRequest(locationRequest)
                .setFallBackToLastLocationTime(3000)
                .setLocationPermissionDialogTitle("Permission Request")
                .setLocationPermissionDialogMessage("This Application is requesting Location because of crucial demand of its core Location Access Utility. Please  Allow to enjoy uninterrupted Services")
                .setLocationPermissionDialogNegativeButtonText("Later")
                .setLocationPermissionDialogPositiveButtonText("Okay")
                .setLocationSettingsDialogTitle("Location Settings")
                .setLocationSettingsDialogMessage("Please enabled Location to access Uninterrupted Services")
                .setLocationSettingsDialogNegativeButtonText("Later")
                .setLocationSettingsDialogPositiveButtonText("Okay")
                .build();

        // Asks for one fix. The stored location then stays fixed, and the 2D, 3D and toggle
        // buttons all centre on it.
        requestSingleLocationFix(easyLocationRequest);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Sets up map UI here. The camera position and marker come from onLocationReceived, run
        // again here for a fix that arrived before the map.
        mMap = googleMap;
        mMap.getUiSettings().setCompassEnabled(false);

        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.setBuildingsEnabled(true);
        if (location != null) {
            onLocationReceived(location);
        }

    }

    //moves the camera to the current position of the user
    public void changeMarkerPosition(LatLng location) {
        // Zoom is 18 here but 17 in the button handlers. Tilt is 90 only while map_mode is true;
        // otherwise the builder's default tilt is used.
        if (map_mode) {
            if(mMap!=null){
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(location)      // Sets the center of the map to current location
                        .zoom(18)                   // Sets the zoom
                        .tilt(90)                   // Sets the tilt of the camera to 90 degrees
                        .build()));
            }
        } else {
            if(mMap!=null){
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                        .target(location)      // Sets the center of the map to current location
                        .zoom(18)                   // Sets the zoom
                        .build()));
            }
        }


    }

    //loadthree d
    public void loadthreeD(View v) {
        // Needs both the map and a stored fix. map_mode records the 3D view for a later toggle.
        if (mMap != null && location != null) {
            map_mode = true;
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))      // Sets the center of the map to current location
                    .zoom(17)                   // Sets the zoom
                    .tilt(90)                   // Sets the tilt of the camera to 90 degrees
                    .build()));
        }
    }

    //loadtwo D
    public void loadtwoD(View v) {
        if (mMap != null && location != null) {
            map_mode = false;
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .tilt(0)
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))      // Sets the center of the map to current location
                    .zoom(17)                   // Sets the zoom
                    .build()));
        }
    }

    /**
     * The guard is required because toggle_map_mode dereferences mMap and location without
     * checking them.
     */
    public void toggleThreeDMap(View v) {

        // nothing to toggle before the map and a location are available
        if (mMap == null || location == null) {
            return;
        }
        // Passes the current flag. toggle_map_mode animates to the opposite view and then inverts
        // the field.
        toggle_map_mode(map_mode);

    }

    /**
     * Precondition: mMap and location are non-null. The parameter shadows the field; true means
     * the view is currently 3D, so this goes flat, and vice versa.
     */
    public void toggle_map_mode(boolean map_mode) {
        if (map_mode) {

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .tilt(0)
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))      // Sets the center of the map to current location
                    .zoom(17)                   // Sets the zoom
                    .build()));
            this.map_mode = false;
        } else {

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))      // Sets the center of the map to current location
                    .zoom(17)                   // Sets the zoom
                    .tilt(90)                   // Sets the tilt of the camera to 90 degrees
                    .build()));
            this.map_mode = true;
        }

    }

    //adds a marker to the google maps
    public void addMarkerToMap(LatLng location) {

        if(mMap!=null){
            // The title is set on the Marker that addMarker returns, not through MarkerOptions.
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(location.latitude, location.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker()))
                    .setTitle("You are here");
        }

    }

    @Override
    public void onLocationPermissionGranted() {

    }

    @Override
    public void onLocationPermissionDenied() {

    }

    @Override
    public void onLocationReceived(Location newlocation) {
        // This local LatLng shadows the Location field. The raw Location is stored for the button
        // handlers.
        LatLng location = new LatLng(newlocation.getLatitude(), newlocation.getLongitude());
        this.location = newlocation;
        if (mMap != null) {
            // Clearing first keeps a single "You are here" marker on the map.
            mMap.clear();
        }
        // The camera moves before the marker is added. Both steps do nothing while the map is not
        // ready.
        changeMarkerPosition(location);
        addMarkerToMap(location);
    }

    @Override
    public void onLocationProviderEnabled() {

    }

    @Override
    public void onLocationProviderDisabled() {

    }

    //load satellite
    public void loadSattelite(View v) {

        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    //loads hybrid
    public void loadHybrid(View v) {

        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
    }

    //loads terrain
    public void loadTerrain(View v) {

        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    //loads normal
    public void loadNormal(View v) {

        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when it has loaded; otherwise the activity finishes
        // immediately.
        if (mFacebookInterstitialAds!=null&&mFacebookInterstitialAds.isAdLoaded()){
            mFacebookInterstitialAds.show();
            mFacebookInterstitialAds.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                // Dismissal, or a failure, finishes the activity. The other callbacks do nothing.
                finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A shown ad that fails is never dismissed.
                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }

        else
        finish();
    }
}
