/*
 * Each of the screen's two street-view entry points is gated by an interstitial ad. A click stores
 * a code in clickedButton, loadAds shows whichever interstitial is ready, and the dismissal
 * callback (or the branch with no ad) calls loadRequiredModuleAfterAd to open the chosen screen. A
 * preference flag read in onCreate decides whether any ads are created; when it is false every ad
 * field stays null, so clicks go straight through. The places screen returns coordinates to
 * onActivityResult, which builds a street-view URI for the maps app, and back navigation shows a
 * separate exit interstitial before finishing.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.NativeRectangle
import com.fenberia.livestreetview.R

class LiveStreetViewActivity : AppCompatActivity() {

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    var mAds: Ads? = null
    /**
     * Assigned only in the Facebook onError callback, so it stays null until that interstitial
     * fails to load.
     */
    var mGoogleInterstitialAd: com.google.android.gms.ads.InterstitialAd? = null
    var mFacebookInterstitialAd: InterstitialAd? = null
    /**
     * Used only by onBackPressed; loaded once in onCreate and not requested again after it is
     * shown.
     */
    var mGoogleInterstitialExitAd: com.google.android.gms.ads.InterstitialAd? = null
    var mLinearLayout: LinearLayout? = null
    /**
     * Holds the module code read by loadRequiredModuleAfterAd; the initial -1 matches no branch
     * there.
     */
    var clickedButton: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_street_view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The flag defaults to true, so ads load when the preference has never been written.
        if (PowerPreference.getDefaultFile().getBoolean(
                getString(R.string.shared_preferences_street_view_ads),
                true
            )
        ) {
            mAds = Ads()
            mLinearLayout = findViewById(R.id.ad_layout)

            mAds!!.loadMediationBanner(this, mLinearLayout)
            mGoogleInterstitialExitAd = mAds!!.loadAdmobInterstitial(this)


            NativeRectangle(this, findViewById<FrameLayout>(R.id.native_ad_layout), this)

            mFacebookInterstitialAd = mAds!!.loadFacebookInterstitial(this)

            // Dismissal is where the user continues: it opens the stored module, then requests a
            // fresh ad so a later click can show one again.
            mFacebookInterstitialAd!!.setAdListener(object : InterstitialAdListener {
                override fun onInterstitialDismissed(ad: Ad?) {
                    loadRequiredModuleAfterAd(clickedButton)
                    mFacebookInterstitialAd!!.loadAd()
                }

                override fun onError(ad: Ad?, error: AdError?) {
                    // Fall back to an AdMob interstitial when the Facebook one fails
                    mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this@LiveStreetViewActivity)
                }

                override fun onAdClicked(ad: Ad?) {
                }

                override fun onAdLoaded(ad: Ad?) {
                }

                override fun onInterstitialDisplayed(ad: Ad?) {
                }

                override fun onLoggingImpression(ad: Ad?) {
                }

            })
        }


        findViewById<ImageView>(R.id.menu).setImageResource(R.drawable.livestreetview_ic_back)
        findViewById<ImageView>(R.id.menu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })


        findViewById<Button>(R.id.lsvBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LiveStreetViewActivity.clickedButton = 1
                loadAds()
            }

        })

        // Reads the same flag as above; when ads are off this only writes a log line.
        if (!PowerPreference.getDefaultFile().getBoolean(
                getString(R.string.shared_preferences_street_view_ads),
                true
            )
        ) {
            Log.d("myads", "not loaded")


        }

    }

    // 1 = live street view, 2 = panorama, 3 = close
    fun loadRequiredModuleAfterAd(clickedModule: Int) {
        // The branch is chosen from the field, not from clickedModule, so the value set by the
        // click handler decides; for example, openPanorama sets 2, and the panorama screen opens.
        when (this.clickedButton) {

            1 -> {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent16")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LiveStreetView")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
                // Request code 1002 sends the returned coordinates to the onActivityResult branch
                // that adds camera parameters.
                startActivityForResult(
                    Intent(
                        this@LiveStreetViewActivity,
                        PlacesActivity::class.java
                    ), 1002
                )
            }

            2 -> {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent17")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PanoramaStreetView")
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

                startActivity(Intent(this@LiveStreetViewActivity, PanoramaStreetView::class.java))
            }

            3 -> {
                finish()
            }
        }
    }

    /**
     * Facebook is tried first and AdMob second; if neither has an ad loaded, the chosen screen
     * opens at once, so a click is never held up waiting for an ad.
     */
    fun loadAds() {
        if (mFacebookInterstitialAd != null && mFacebookInterstitialAd!!.isAdLoaded) {
            mFacebookInterstitialAd!!.show()
            // Returning here keeps both ads from showing; the module is then opened from
            // onInterstitialDismissed.
            return
        }
        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd!!.isLoaded) {
            mGoogleInterstitialAd!!.show()
            // The listener is attached after show(). onAdClosed detaches it, opens the chosen
            // screen and requests a new ad for the next click.
            mGoogleInterstitialAd!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()

                }

                // Opens the chosen screen if a load failure is reported while this listener is
                // still attached.
                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    loadRequiredModuleAfterAd(clickedButton)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    // Detaching before loadAd keeps the callbacks of the new request from opening
                    // the module a second time.
                    mGoogleInterstitialAd!!.adListener = null
                    mGoogleInterstitialAd!!.loadAd(AdRequest.Builder().build())


                    loadRequiredModuleAfterAd(clickedButton)
                }
            }
        } else {

            loadRequiredModuleAfterAd(clickedButton)
        }


    }

    /**
     * Follows the same ad flow as the street-view button, but with code 2.
     */
    fun openPanorama(view: View) {
        this.clickedButton = 2
        loadAds()
    }

    override fun onBackPressed() {
        // The exit ad is shown only when already loaded; otherwise the activity finishes at once,
        // so back always leaves the screen.
        if (mGoogleInterstitialExitAd != null && mGoogleInterstitialExitAd!!.isLoaded) {
            mGoogleInterstitialExitAd!!.show()
            mGoogleInterstitialExitAd!!.adListener = object : AdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    finish()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    super.onAdFailedToLoad(errorCode)
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches join the "latitude" and "longitude" string extras after cbll= as
        // "lat,lng"; for example, 48.85 and 2.29 give cbll=48.85,2.29. If data is null, nothing is
        // opened.
        if (requestCode == 1001) {
            if (data != null) {
                Log.d("mylatlng", data.getStringExtra("latitude"))
                val gmmIntentUri: Uri =
                    Uri.parse("google.streetview:cbll=" + data.getStringExtra("latitude") + "," + data.getStringExtra(
                        "longitude"
                    ))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // setPackage limits the intent to the maps app instead of letting any viewer
                // handle the URI.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                Log.d("mylatlng", data.getStringExtra("latitude"))
                val gmmIntentUri: Uri =
                    Uri.parse("google.streetview:cbll=" + data.getStringExtra("latitude") + "," + data.getStringExtra(
                        "longitude"
                    ) + "&cbp=0,30,0,0,-15")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        }
    }


    /**
     * Opens a store listing in whatever app handles the URI; the catches turn a missing handler or
     * any other launch error into a printed stack trace instead of a crash.
     */
    fun open_web_cam_ad(view: View) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.livecameras.earthonline.livestreetview.liveworldwebcams.earthcams")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


}
