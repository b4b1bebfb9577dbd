/*
 * Home screen that opens each feature screen behind an optional interstitial ad and sells an
 * in-app product that switches ads off. Each button handler stores a numeric code in clickedButton
 * and calls loadAds. If an interstitial is ready, loadAds shows it and holds navigation until the
 * ad closes; otherwise it calls loadRequiredModuleAfterAd at once. That method switches on
 * clickedButton, logs an analytics event and starts the matching activity. The back key follows
 * the same path with code 11, which shows an exit dialog. A stored preference decides in onCreate
 * whether ads are set up, and a completed purchase sets it to false and finishes the activity
 * stack.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.preference.PowerPreference
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.addressfinder.AFMapActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.airports.AirportsActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.compass.CompassActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.famousplaces.FamousPlacesActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.liveearthmap.LiveEarthMapActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.livestreetview.LiveStreetViewActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.nearbyplaces.NearByPlaces
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.trafficstatus.TrafficStatusActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.userutilities.PrivacyPolicyActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.worldwonder.WorldWondersActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.CustomDialogue
import com.fenberia.livestreetview.R
import com.streetviewlive.fcmnotification.mainservices.StreetViewID

/**
 * Implements the billing library's handler interface, so this activity receives the callbacks from
 * the processor built in onCreate.
 */
class MainActivity : AppCompatActivity(),
    BillingProcessor.IBillingHandler {

    /**
     * Created in onCreate whether or not ads are enabled. loadBillingModule and onActivityResult
     * dereference it with !!, so both rely on onCreate having run first.
     */
    var billinghandler: BillingProcessor? = null
    var mAds: Ads? = null
    var mAdsLayout1: LinearLayout? = null
    var mAdsLayout3: LinearLayout? = null
    /**
     * Stays null when the ad preference is false, and loadAds then skips straight to navigation.
     */
    var mGoogleInterstitialAd: InterstitialAd? = null
    /**
     * -1 means nothing has been chosen yet. Codes 1 to 10 select a screen and 11 selects the exit
     * dialog. The value is read only after an ad closes or fails, so every caller must set it
     * before calling loadAds.
     */
    var clickedButton = -1
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StreetViewID.subscribeToTopic()

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Defaults to true, so ads load until a purchase writes false under this same resource key
        // in onProductPurchased.
        val showAds = PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)
        if (showAds) {
            mAds = Ads()
            // The layout fields are assigned only inside this branch, so they remain null when ads
            // are disabled.
            mAdsLayout1 = findViewById(R.id.ad_layout1)
            mAdsLayout3 = findViewById(R.id.ad_layout3)
            mAds!!.loadMediationRectangle(this, mAdsLayout3)
            mAds!!.loadGoogleRectangle(this, mAdsLayout1)
            // Only the returned interstitial is kept. The two rectangle ads are handed their
            // containers and are not referenced again in this class.
            mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
        }
        // The purchase flow needs this processor even after ads are off, so it is created outside
        // the showAds branch.
        billinghandler = BillingProcessor.newBillingProcessor(this, getString(R.string.billingkey), this)
        billinghandler!!.initialize()
        // The menu image from the layout is hidden every time the screen is created.
        val view = findViewById<ImageView>(R.id.menu)
        view.visibility = View.GONE
    }

    /**
     * Initialization, history restore and billing errors trigger no action here, so a failed
     * purchase leaves the user on this screen unchanged.
     */
    override fun onBillingInitialized() {
    }

    /**
     * productId is not compared against anything, so any completed purchase reported to this
     * handler turns ads off.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent13")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "ProductPurchased")
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

        // The next onCreate reads this false value and skips all ad loading.
        PowerPreference.getDefaultFile().put(getString(R.string.shared_preferences_street_view_ads), false)
        // Ads already loaded in this instance would otherwise keep showing. Finishing the activity
        // stack means the new setting takes effect on the next launch.
        finishAffinity()
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    /**
     * Dispatches on the clickedButton field, not on clickedModule. Every caller passes
     * clickedButton, so the two agree. Each case from 1 to 10 logs SELECT_CONTENT with its own
     * CustomEvent id and name and then opens its screen. The initial -1, or any other unmapped
     * code, falls into the empty else and does nothing.
     */
    fun loadRequiredModuleAfterAd(clickedModule: Int) {
        when (clickedButton) {
            1 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent1")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "LiveStreetView")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)


                // Code 1 comes only from openLiveStreetView.
                startActivity(Intent(this@MainActivity, LiveStreetViewActivity::class.java))
            }
            2 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent2")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "LiveWebCam")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                // Code 2 comes from openLiveWebCam.
                startActivity(Intent(this@MainActivity, LiveWebCamActivity::class.java))

            }
            3 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent3")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "WorldWonderActivity")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                startActivity(Intent(this@MainActivity, WorldWondersActivity::class.java))
            }
            4 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent4")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "NearByPlaces")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                // Code 4 comes from openNearBy. This ordering is why the handler numbering does
                // not follow button order.
                startActivity(Intent(this@MainActivity, NearByPlaces::class.java))
            }
            5 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent5")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "FamousPlacesActivity")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)


                startActivity(Intent(this@MainActivity, FamousPlacesActivity::class.java))
            }
            6 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent6")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CompassActivity")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                startActivity(Intent(this@MainActivity, CompassActivity::class.java))
            }
            7 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent7")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "AirportActivity")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                // Code 7 comes from openAirports.
                startActivity(Intent(this@MainActivity, AirportsActivity::class.java))
            }
            8 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent8")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "LiveEarthMapActivity")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)


                startActivity(Intent(this@MainActivity, LiveEarthMapActivity::class.java))
            }
            9 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent9")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "AddressFinderActivity")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                ///Find Address
                startActivity(Intent(this@MainActivity, AFMapActivity::class.java))
            }
            ///Traffic Status
            10 -> {

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent10")
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "TrafficStatus")
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

                // Code 10 comes from openTrafficStatus. Code 11, handled next, is set only by
                // onBackPressed.
                startActivity(Intent(this@MainActivity, TrafficStatusActivity::class.java))
            }
            // back pressed
            11 -> show_backPressed_dialog()
            else -> {
            }
        }
    }

    /**
     * Each open handler takes a View so the layout can bind it as an onClick method. The View
     * itself is ignored, and only the code stored before loadAds matters.
     */
    fun openLiveWebCam(v: View) {
        clickedButton = 2
        loadAds()
    }

    fun openCompass(v: View) {
        clickedButton = 6
        loadAds()
    }

    fun openFinAddress(v: View) {
        clickedButton = 9
        loadAds()
    }

    fun openTrafficStatus(v: View) {
        clickedButton = 10
        loadAds()
    }

    fun openNearBy(v: View) {
        clickedButton = 4
        loadAds()
    }

    fun openLiveEarthMap(v: View) {
        clickedButton = 8
        loadAds()
    }

    fun openLiveStreetView(v: View) {
        clickedButton = 1
        loadAds()
    }

    fun openAirports(v: View) {
        clickedButton = 7
        loadAds()
    }

    fun openWorldWonders(v: View) {
        clickedButton = 3
        loadAds()
    }

    fun openFamousPlaces(v: View) {
        clickedButton = 5
        loadAds()
    }

    /**
     * Decides whether navigation waits for an ad. For example, tapping the compass sets code 6. If
     * an interstitial is loaded, it is shown and CompassActivity starts from onAdClosed. If the
     * interstitial is not loaded, or is null because ads are disabled, CompassActivity starts
     * immediately.
     */
    fun loadAds() {
        if (mGoogleInterstitialAd != null) {
            if (mGoogleInterstitialAd!!.isLoaded) {
                mGoogleInterstitialAd!!.show()
                // The listener is replaced on every show, so it always reports back to this
                // activity with whatever clickedButton holds when the callback fires.
                mGoogleInterstitialAd!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                    }

                    // Fires only for a load that fails while this listener is still attached. The
                    // user is then sent to the pending destination without an ad.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        loadRequiredModuleAfterAd(clickedButton)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Starts loading the next interstitial before navigating. The next tap
                        // finds it ready only if this load has finished by then. This listener is
                        // detached first, so that load's failure does not run the action again.
                        mGoogleInterstitialAd!!.adListener = null
                        mGoogleInterstitialAd!!.loadAd(AdRequest.Builder().build())
                        loadRequiredModuleAfterAd(clickedButton)
                    }
                }
            } else {
                // The interstitial exists but has not finished loading, so the user is not kept
                // waiting. No new load request is made on this path.
                loadRequiredModuleAfterAd(clickedButton)
            }
        } else {
            // Null here means the ad preference was false in onCreate.
            loadRequiredModuleAfterAd(clickedButton)
        }
    }

    /**
     * Opens without going through loadAds, so no interstitial ever precedes the privacy policy.
     * Its event id CustomEvent11 is unrelated to navigation code 11.
     */
    fun openPrivacyPolicy(v: View) {

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent11")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "PrivacyPolicy")
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)


        startActivity(Intent(this@MainActivity, PrivacyPolicyActivity::class.java))
    }

    /**
     * Starts the purchase for the product id held in a string resource. The outcome returns
     * through onActivityResult and, on success, reaches onProductPurchased.
     */
    fun loadBillingModule(v: View) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent12")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "BillingClickRemoveAds")
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

        billinghandler!!.purchase(this, getString(R.string.adspurchaseid))
    }

    /**
     * The billing processor must see the result of the purchase screen, or onProductPurchased
     * would never be called. It is handed the result before the default handling runs.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        billinghandler!!.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun openShare(v: View) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent14")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "ShareApplication")
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

        // Sharing needs no ad gate and starts immediately after the event is logged.
        shareApp()
    }

    fun openRating(v: View) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "CustomEvent15")
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "RatingActivity")
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "click")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)

        // Rating is also opened directly, without going through loadAds.
        startActivity(Intent(this@MainActivity, RatingActivity::class.java))
    }

    fun openMoreApp(v: View) {
        more_apps()
    }

    fun shareApp() {
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.action = Intent.ACTION_SEND
            // The new-task flag lets the share chooser start as its own task.
            sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The store link is built from this app's packageName, so it always points at the
            // installed app's own listing.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download this great app at: https://play.google.com/store/apps/details?id=" + packageName)
            sharingIntent.type = "text/plain"
            // If no app handles plain-text sharing, startActivity throws. The catch below only
            // prints the error, so the tap silently does nothing.
            startActivity(sharingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun more_apps() {
        try {
            // The link comes from a string resource. ActivityNotFoundException is thrown when
            // nothing can open it, and a malformed value surfaces through the general catch. Both
            // only print, so the user sees no response.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app_link))))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super is not called, so back never closes the screen directly. It sets code 11 and passes
     * through loadAds, so a ready interstitial appears first and the exit dialog opens after the
     * ad closes.
     */
    override fun onBackPressed() {
        clickedButton = 11
        loadAds()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Touching outside cannot dismiss this dialog. Whatever it offers for leaving or staying is
     * defined inside CustomDialogue.
     */
    fun show_backPressed_dialog() {
        val dialog = CustomDialogue(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
