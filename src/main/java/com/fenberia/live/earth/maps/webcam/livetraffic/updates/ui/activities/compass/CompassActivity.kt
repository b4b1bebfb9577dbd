/*
 * Hub screen for the compass features. It shows a back arrow, a title and two buttons that open
 * the map compass and the camera compass, plus a banner ad and a native ad. Both ad placements
 * read the same preference, which is on by default, and each one checks it separately.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.compass

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.NativeRectangle
import com.fenberia.livestreetview.R

class CompassActivity : AppCompatActivity() {

    var mAds: Ads? = null
    var mLinearLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass)

        // Ads are on when the preference is missing, because the default is true.
        if (PowerPreference.getDefaultFile()
                .getBoolean(getString(R.string.shared_preferences_street_view_ads), true)
        ) {
            mAds = Ads()
            mLinearLayout = findViewById(R.id.ad_layout)
            mAds!!.loadMediationBanner(this, mLinearLayout)
        }

        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back_arrow)
        // Here the back arrow finishes at once, with no interstitial step like the camera compass
        // has.
        findViewById<ImageView>(R.id.menu).setOnClickListener { finish() }

        findViewById<TextView>(R.id.screen_title).text = "Compass"

        findViewById<Button>(R.id.mapCompassBtn).setOnClickListener {
            startActivity(Intent(this, MapCompassActivity::class.java))
        }

        findViewById<Button>(R.id.arCompassBtn).setOnClickListener {
            startActivity(Intent(this, CamCompassActivity::class.java))
        }

        val frameLayout: FrameLayout = findViewById(R.id.native_ad_layout)
        // Reads the same ads preference again; when it is off, only a debug log line is written.
        if (PowerPreference.getDefaultFile()
                .getBoolean(getString(R.string.shared_preferences_street_view_ads), true)
        ) {
            NativeRectangle(this, frameLayout, this)
        }else{
            Log.d("myads", "not loaded")
        }

    }
}
