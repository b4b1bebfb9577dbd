/*
 * Shows a live camera preview with a compass dial over it and turns the dial to follow the device
 * heading. onCreate sets up the header, optional ads, the camera-permission request and the sensor
 * manager. onResume and onPause start and stop this activity as a sensor listener. Each reading in
 * onSensorChanged animates the dial, starting from the angle kept in currentDegree. Back
 * navigation goes through loadAds, which finishes the activity either at once or after an
 * interstitial ad closes.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.compass

import android.Manifest
import android.annotation.SuppressLint
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.preference.PowerPreference
import com.obvonex.android.cameraviewex.CameraView
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.livestreetview.R

class CamCompassActivity : AppCompatActivity(), SensorEventListener {

    lateinit var sensorManager: SensorManager
    private val gravity = FloatArray(3)
    private val magnetic = FloatArray(3)
    /**
     * Smoothing weight for the gravity array: each update keeps 80% of the old value and adds 20%
     * of the new reading.
     */
    private val alpha = 0.8f

    /**
     * Angle the dial was last turned to, so the next animation starts here instead of snapping
     * back to zero.
     */
    var currentDegree = 0f

    var mAds: Ads? = null
    var mGoogleInterstitialAd: InterstitialAd? = null
    var mLinearLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cam_compass)


        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back_arrow)
        findViewById<ImageView>(R.id.menu).setOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.screen_title).text = "AR Compass"

        // Ads are on when the preference has never been written, because the default passed here
        // is true.
        if (PowerPreference.getDefaultFile()
                .getBoolean(getString(R.string.shared_preferences_street_view_ads), true)
        ) {
            mAds = Ads()
            mLinearLayout = findViewById(R.id.ad_layout)
            mAds!!.loadMediationBanner(this, mLinearLayout)
            mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
        }

        // The camera preview starts only in the onGranted callback, so nothing starts until camera
        // permission is granted.
        Permissions.check(
            this,
            Manifest.permission.CAMERA,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    findViewById<CameraView>(R.id.camera).start()
                }
            })
        // Assigned here so it is set before onResume registers the listener and onPause
        // unregisters it.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    }

    /**
     * Finishes the activity right away when no interstitial exists or it has not loaded. Otherwise
     * it shows the ad and finishes once the ad closes, after requesting a fresh ad.
     */
    fun loadAds() {
        if (mGoogleInterstitialAd != null) {
            if(mGoogleInterstitialAd!!.isLoaded){
                mGoogleInterstitialAd!!.show()
                mGoogleInterstitialAd!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        finish()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        mGoogleInterstitialAd!!.loadAd(AdRequest.Builder().build())
                        finish()
                    }
                }
            }else{
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Back navigation does not finish directly; loadAds decides whether an ad is shown first.
     */
    override fun onBackPressed() {
        loadAds()
    }

    /**
     * Stops the camera preview and sensor updates while the screen is not in the foreground.
     */
    override fun onPause() {
        findViewById<CameraView>(R.id.camera).stop()
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Listens to the orientation sensor at game rate, whose values[0] carries the heading used
        // below.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_GAME
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event?.sensor

        gravity[0] = alpha * gravity[0] + (1 - alpha) * event!!.values[0]
        gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
        gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
        when (sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> {
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
            }
        }

        magnetic[0] = event.values[0]
        magnetic[1] = event.values[1]
        magnetic[2] = event.values[2]
        val rotationMatrix = FloatArray(9)
        val inclinationMatrix = FloatArray(9)
        SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, magnetic)

        // The heading is rounded and negated so the dial turns against the device, keeping its
        // north fixed. For example, 89.6 rounds to 90 and becomes -90.
        val degree: Float = Math.round(event.values[0]) * (-1F)

        // Rotates about the image centre (0.5, 0.5 relative to itself) from the previous angle to
        // the new one.
        val ra =
            RotateAnimation(
                currentDegree, degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )

        ra.duration = 210
        // Keeps the dial at the end angle after the 210 ms animation instead of resetting it.
        ra.fillAfter = true

        findViewById<ImageView>(R.id.imageViewCompass).startAnimation(ra)
        currentDegree = degree
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }
}
