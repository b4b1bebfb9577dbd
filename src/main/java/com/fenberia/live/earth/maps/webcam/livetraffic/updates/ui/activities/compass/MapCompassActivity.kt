/*
 * Shows a map centred on one location fix and a compass image turned by orientation sensor
 * readings, with banner and interstitial ads when a stored preference allows them. onCreate sets
 * up the views and ads, asks for the map and requests the location fix. onMapReady stores the map,
 * and onLocationReceived later moves its camera to the fix. Sensor updates arrive only between
 * onResume and onPause, and each one animates the compass from the last angle to the new one. Back
 * presses go through loadAds, which finishes the activity either at once or after the interstitial
 * closes.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.compass

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.akhgupta.easylocation.EasyLocationAppCompatActivity
import com.akhgupta.easylocation.EasyLocationRequestBuilder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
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

class MapCompassActivity : EasyLocationAppCompatActivity(), OnMapReadyCallback,
    SensorEventListener {

    private var mMapFragment: SupportMapFragment? = null
    /**
     * Stays null until onMapReady runs, so camera moves before then do nothing.
     */
    var mMap: GoogleMap? = null
    var mAds: Ads? = null
    var mLinearLayout: LinearLayout? = null
    /**
     * Stays null when the ads preference is off, which makes loadAds finish at once.
     */
    var mGoogleInterstitialAd: InterstitialAd? = null
    // low-pass filter factor for sensor values
    private val alpha = 0.8f
    private val gravity = FloatArray(3)
    private val magnetic = FloatArray(3)
    /**
     * Holds the angle of the last animation's target, so that each new animation starts where the
     * previous one ended.
     */
    var currentDegree: Float = 0f
    /**
     * Set in onCreate, which always runs before onResume registers the listener on it.
     */
    lateinit var sensorManager: SensorManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_compass)

        // Ads load unless the preference has been set to false, because the default value passed
        // is true.
        if (PowerPreference.getDefaultFile().getBoolean(
                getString(R.string.shared_preferences_street_view_ads),
                true
            )
        ) {
            mAds = Ads()
            mLinearLayout = findViewById(R.id.ad_layout)
            mAds!!.loadMediationBanner(this, mLinearLayout)
            mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
        }


        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back_arrow)
        findViewById<ImageView>(R.id.menu).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.screen_title).text = "Map Compass"

        mMapFragment =
            supportFragmentManager.findFragmentById(R.id.googlemapFragment) as SupportMapFragment
        // The map arrives later through onMapReady, so mMap may still be null when the first
        // location fix comes in.
        mMapFragment?.getMapAsync(this)

        val locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(500)
            .setFastestInterval(1000)

        // The fix is delivered through onLocationReceived; the permission and provider callbacks
        // below are left empty.
        requestSingleLocationFix(
            EasyLocationRequestBuilder()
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
                .build()
        )


        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

    }


    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        mMap!!.getUiSettings().setZoomControlsEnabled(true)


    }

    /**
     * Moves the camera straight to latLng at street-level zoom 18 with no animation; no marker is
     * drawn.
     */
    fun changeMarkerPosition(latLng: LatLng) {

        mMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(latLng)
                    .zoom(18f)
                    .build()
            )
        )
    }


    override fun onLocationReceived(location: Location?) {
        val latLngCurrentLoc = LatLng(location!!.latitude, location.longitude)

        // Clears anything drawn on the map before recentring; both calls are skipped while mMap is
        // null.
        mMap?.clear()
        changeMarkerPosition(latLngCurrentLoc)
    }

    override fun onLocationPermissionGranted() {
    }

    override fun onLocationPermissionDenied() {
    }

    override fun onLocationProviderEnabled() {
    }

    override fun onLocationProviderDisabled() {
    }


    /**
     * super is not called, so the activity only closes through the finish calls in loadAds.
     */
    override fun onBackPressed() {
        loadAds()
    }

    fun loadAds() {

        // The ad is shown only if it has finished loading; otherwise the activity closes right
        // away.
        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd!!.isLoaded) {
            mGoogleInterstitialAd!!.show()

            mGoogleInterstitialAd!!.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)

                    finish()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // Requests a fresh ad before finishing once the shown interstitial is closed.
                    mGoogleInterstitialAd!!.loadAd(AdRequest.Builder().build())
                    finish()
                }
            })
        } else {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {
        gravity[0] = (alpha * gravity[0] + (1 - alpha) * event!!.values[0])
        gravity[1] = (alpha * gravity[1] + (1 - alpha) * event.values[1])
        gravity[2] = (alpha * gravity[2] + (1 - alpha) * event.values[2])
        magnetic[0] = event.values[0]
        magnetic[1] = event.values[1]
        magnetic[2] = event.values[2]

        val rotationMatrix = FloatArray(9)
        val inclinationMatrix = FloatArray(9)

        SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, magnetic)

        // With the orientation sensor, the first value is the heading in degrees, so a reading of
        // 90.4 rounds to 90 and the image turns to -90 to counter the device's turn.
        var degree = Math.round(event.values[0])

        // Pivots the image about its own centre, animating from the previous angle to the new
        // negated heading.
        val ra = RotateAnimation(
            currentDegree,
            (-degree).toFloat(),
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        ra.duration = 210
        // Keeps the image at its final angle after the 210 ms animation, so the next one starts
        // from the same place.
        ra.fillAfter = true
        findViewById<ImageView>(R.id.imageViewCompass).startAnimation(ra)

        currentDegree = (-degree).toFloat()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while the activity is not in the foreground; onResume registers
        // them again.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registers for orientation readings at game rate, which is fast enough for the compass to
        // move smoothly.
        sensorManager.registerListener(
            this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

}
