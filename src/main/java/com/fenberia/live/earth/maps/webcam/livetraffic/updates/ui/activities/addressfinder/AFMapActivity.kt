/*
 * Shows a map centred on the device's single location fix and hands a tapped point on to the
 * address screen. onCreate starts two asynchronous paths at once: getMapAsync, which ends in
 * onMapReady, and requestSingleLocationFix, which ends in onLocationReceived. The fix is kept in
 * mLatLng and the map in mMap, so whichever callback arrives second moves the camera.
 * changeMarkerPosition does nothing while mMap is null. A tap on the map starts
 * AddressFinderActivity with the tapped LatLng in the "latlng" extra.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.addressfinder

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.akhgupta.easylocation.EasyLocationAppCompatActivity
import com.akhgupta.easylocation.EasyLocationRequestBuilder
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.livestreetview.R

/**
 * Serves as its own map-ready, map-click and location callback target, so the fields below are the
 * state those callbacks share.
 */
class AFMapActivity : EasyLocationAppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener {

    var mAds: Ads? = null
    var mMap: GoogleMap? = null
    private var mMapFragment: SupportMapFragment? = null
    var mLinearLayout: LinearLayout? = null
    /**
     * Last location fix. It stays null until onLocationReceived runs, and onMapReady reads it to
     * catch up on a fix that arrived earlier.
     */
    var mLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_afmap)

        // The banner loads only when the ads preference is true, and a missing key counts as true.
        // Otherwise mAds and mLinearLayout stay null.
        if(PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            mLinearLayout = findViewById(R.id.ad_layout)
            mAds = Ads()
            mAds!!.loadMediationBanner(this,mLinearLayout)
        }

        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back_arrow)
        findViewById<ImageView>(R.id.menu).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.screen_title).text = "Find Address"


        // The cast expects the layout to hold a SupportMapFragment under this id. getMapAsync
        // calls onMapReady later, not during onCreate.
        mMapFragment = supportFragmentManager.findFragmentById(R.id.googlemapFragment) as SupportMapFragment
        mMapFragment?.getMapAsync(this)

        val locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(500L)
            .setFastestInterval(1000L)

        // Asks for one fix, showing the permission and settings dialogs with these texts when
        // needed, with a 3000 ms fallback time to the last known location. The result arrives in
        // onLocationReceived.
        requestSingleLocationFix(
            EasyLocationRequestBuilder().setLocationRequest(locationRequest)
                .setFallBackToLastLocationTime(3000L)
                .setLocationPermissionDialogTitle("Permission Request")
                .setLocationPermissionDialogMessage("This Application is requesting Location because of crucial demand of its core Location Access Utility. Please  Allow to enjoy uninterrupted Services")
                .setLocationPermissionDialogNegativeButtonText("Later")
                .setLocationPermissionDialogPositiveButtonText("Okay")
                .setLocationSettingsDialogTitle("Location Settings")
                .setLocationSettingsDialogMessage("Please enabled Location to access Uninterrupted Services")
                .setLocationSettingsDialogNegativeButtonText("Later")
                .setLocationSettingsDialogPositiveButtonText("Okay")
                .build()
        )
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        mMap?.setOnMapClickListener(this)
        // A fix that came before the map is shown now.
        mLatLng?.let { changeMarkerPosition(it) }
    }

    /**
     * Each tap opens a new AddressFinderActivity. LatLng is Parcelable, so it travels as the
     * "latlng" extra that AddressFinderActivity reads in onCreate. The map itself is left as it
     * is.
     */
    override fun onMapClick(latLng: LatLng?) {
        val intent = Intent(this,AddressFinderActivity::class.java)
        intent.putExtra("latlng",latLng)
        startActivity(intent)
    }



    /**
     * The provider and permission callbacks are required overrides and do nothing here. Of the
     * location callbacks, only onLocationReceived reacts.
     */
    override fun onLocationProviderEnabled() {

    }

    override fun onLocationProviderDisabled() {
    }

    override fun onLocationPermissionGranted() {

    }

    override fun onLocationPermissionDenied() {
    }

    /**
     * If the fix arrives before onMapReady, mMap is still null: it is kept for onMapReady.
     */
    override fun onLocationReceived(location: Location?) {
        val currentLat = location!!.latitude
        val currentLng = location.longitude
        val currentLatLng = LatLng(currentLat, currentLng)
        mLatLng = currentLatLng

        if (mMap != null) {
            // Removes anything drawn on the map before the camera moves. This is skipped while the
            // map is not ready.
            mMap!!.clear()
        }
        changeMarkerPosition(currentLatLng)
    }

    /**
     * Despite its name, this only moves the camera, without animation, to latLng at zoom 18. It
     * adds no marker, and it does nothing while mMap is null.
     */
    fun changeMarkerPosition(latLng : LatLng){

        if (mMap != null) {
            mMap!!.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(latLng)
                        .zoom(18f)
                        .build()
                )
            )
        }
    }

}
