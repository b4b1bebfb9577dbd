/*
 * Turns the LatLng passed in the "latlng" extra into a one-line address and lets the user copy or
 * share it. onCreate reads the extra and calls getLocation, which asks the platform Geocoder for
 * one address and writes it into locationTv. The copy and share buttons build the same message
 * from the app name, the package name and whatever locationTv holds at tap time. Both the back
 * arrow and the back key go through onBackPressed to loadAds. That method shows the interstitial
 * loaded in onCreate when it is ready, or otherwise finishes the activity at once.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.addressfinder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.akhgupta.easylocation.EasyLocationAppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.maps.model.LatLng
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.NativeRectangle
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App
import com.fenberia.livestreetview.R

import java.io.IOException
import java.util.Locale

class AddressFinderActivity : EasyLocationAppCompatActivity() {

    /**
     * Uses the device's default locale for the returned address text.
     */
    var geocoder: Geocoder = Geocoder(App.applicationContext(), Locale.getDefault())
    var mAds: Ads? = null
    /**
     * Holds the result of Ads.loadAdmobInterstitial. It stays null when the ads preference is off,
     * and then loadAds finishes straight away.
     */
    var mGoogleInterstitialAd: InterstitialAd? = null
    var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_finder)


        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back_arrow)
        findViewById<ImageView>(R.id.menu).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.screen_title).setText("Find Address")

        if(intent != null){
            // getParcelableExtra returns null when there is no "latlng" extra. In that case no
            // lookup runs and locationTv keeps its layout text.
            latLng = intent.getParcelableExtra("latlng")
            latLng?.let { getLocation(it) }

        }else{
            finish()
        }


        findViewById<Button>(R.id.copyBtn).setOnClickListener {

            val appName = getString(com.preference.R.string.app_name)
            val appPackageName = packageName

            // If the lookup found nothing, the address part of this message is whatever text
            // locationTv already had.
            val message = "This Address is Shared by " + appName + "\n" +
                    "\n You can find the Application here : https://play.google.com/store/apps/details?id=" +
                    "" + appPackageName + "\n" +
                    "\n Address: \n" +
                    "\n" +
                    findViewById<TextView>(R.id.locationTv).text.toString()

            // Any exception while copying is printed and swallowed, so no toast appears in that
            // case.
            try {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied text", message)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    this,
                    "Text Copied",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        findViewById<Button>(R.id.shareBtn).setOnClickListener {

            val appName = getString(com.preference.R.string.app_name)
            val appPackageName = packageName

            val message = "This Address is Shared by " + appName + "\n" +
                    "\n You can find the Application here : https://play.google.com/store/apps/details?id=" +
                    "" + appPackageName + "\n" +
                    "\n Address: \n" +
                    "\n" +
                    findViewById<TextView>(R.id.locationTv).text.toString()

            // ACTION_SEND with text/plain offers the message to any text-sharing app.
            // createChooser shows the system picker every time.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareSubject = "Subject Here"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, message)

            startActivity(Intent.createChooser(sharingIntent, "Share via"))
        }

                val nativeAdsLayout = findViewById<FrameLayout>(R.id.native_ad_layout)
                // Uses the same preference key as the map screen. With ads on, a native ad fills
                // native_ad_layout and an interstitial starts loading for later use in loadAds.
                if (PowerPreference.getDefaultFile()
                        .getBoolean(getString(R.string.shared_preferences_street_view_ads), true)
                ) {
                    NativeRectangle(this, nativeAdsLayout, this)
                    mAds = Ads()
                    mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
                } else {
                    Log.d("myads", "not loaded")
                }

    }

    /**
     * Called only from onBackPressed. If the interstitial is ready, it is shown and a listener is
     * set that requests the next ad and finishes the activity when the ad closes. Otherwise the
     * activity finishes at once.
     */
    fun loadAds() {

        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd!!.isLoaded) {

            mGoogleInterstitialAd!!.show()


                mGoogleInterstitialAd!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)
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

    }

    /**
     * Back never closes the screen directly. loadAds decides whether finish waits for the
     * interstitial to close.
     */
    override fun onBackPressed() {
        loadAds()
    }

    fun getLocation(mlatLng: LatLng){

        // Starts as an empty list, so a caught IOException or IllegalArgumentException leaves
        // nothing to show and the text stays as it is.
        var addresses: MutableList<Address>? = mutableListOf()

        try {
            // Asks for at most one result. Geocoder.getFromLocation runs synchronously on the
            // calling thread, here the one running onCreate.
            addresses = geocoder.getFromLocation(mlatLng.latitude, mlatLng.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // No address was found: the text stays unchanged.
        if (addresses.isNullOrEmpty()) {

        } else {

            // Get the first address
            val address = addresses[0]

            // A missing part is concatenated as the text null. For example, an address with no
            // subLocality gives "A , null , B , C".
            findViewById<TextView>(R.id.locationTv).text = address.featureName + " , " +
                    address.subLocality + " , " +
                    address.adminArea + " , " +
                    address.countryName

        }
    }


    /**
     * These location callbacks are required overrides and do nothing. This screen never requests a
     * location, because its point comes from the intent.
     */
    override fun onLocationProviderEnabled() {

    }

    override fun onLocationProviderDisabled() {
    }

    override fun onLocationPermissionGranted() {

    }

    override fun onLocationPermissionDenied() {
    }

    override fun onLocationReceived(location: Location?) {

    }


}
