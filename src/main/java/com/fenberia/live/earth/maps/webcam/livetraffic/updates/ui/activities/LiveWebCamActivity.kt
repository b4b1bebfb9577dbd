/*
 * Shows a menu of five webcam categories. Each button logs a Firebase SELECT_CONTENT event, then
 * opens WebCategoryActivity with an integer "type" extra from 1 to 5. The back icon closes the
 * screen. Two native ad slots are filled only while the street-view ads preference is on, and it
 * defaults to true.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory.WebCategoryActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.NativeRectangle
import com.fenberia.livestreetview.R

class LiveWebCamActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate before any listener exists, so the click handlers can use
     * it without a null check.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_web_cam)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // The shared header's menu icon is swapped for a back arrow and made to finish this
        // activity, returning to the previous screen.
        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back)
        findViewById<ImageView>(R.id.menu).setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.screen_title)
        title.text = "Live Web Cam"

        // Button to "type" mapping: city 2, beach 1, nature 4, highway 3, street view 5. The
        // numbers do not follow button order, so keep them matched to what WebCategoryActivity
        // reads.
        findViewById<Button>(R.id.cityBtn).setOnClickListener {
            // Each button sends a distinct ITEM_ID (CustomEvent18 to CustomEvent22) and ITEM_NAME
            // with content type click, so analytics separate the buttons only by these params.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent18")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "CityButtonClick")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            val intent = Intent(this, WebCategoryActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
        findViewById<Button>(R.id.beachBtn).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent19")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "BeachClick")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            val intent = Intent(this,WebCategoryActivity::class.java)
            intent.putExtra("type",1)
            startActivity(intent)
        }
        findViewById<Button>(R.id.natureBtn).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent20")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NatureClick")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            val intent = Intent(this,WebCategoryActivity::class.java)
            intent.putExtra("type",4)
            startActivity(intent)
        }
        findViewById<Button>(R.id.highwayBtn).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent21")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "HighwayClick")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            val intent = Intent(this,WebCategoryActivity::class.java)
            intent.putExtra("type",3)
            startActivity(intent)
        }
        findViewById<Button>(R.id.streetviewBtn).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent22")
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "StreetViewClick")
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

            val intent = Intent(this,WebCategoryActivity::class.java)
            intent.putExtra("type",5)
            startActivity(intent)
        }

        // The preference key comes from a string resource and is read with a default of true, so
        // ads show until something stores false; NativeRectangle gets this activity as both its
        // first and third argument.
        val ad_layout = findViewById<FrameLayout>(R.id.native_ad_layout)
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            NativeRectangle(this, ad_layout, this)
        }
        else {
            // When ads are disabled, only a debug line under the tag myads is written and the
            // frame stays as laid out.
            Log.d("myads","not loaded")
        }
        // The second slot repeats the same check by reading the preference again, so both slots
        // follow the same stored value.
        val ad_layout_3 = findViewById<FrameLayout>(R.id.native_ad_layout_3)
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads),true)){
            NativeRectangle(this, ad_layout_3, this)
        }
        else {
            Log.d("myads","not loaded")
        }

    }
}
