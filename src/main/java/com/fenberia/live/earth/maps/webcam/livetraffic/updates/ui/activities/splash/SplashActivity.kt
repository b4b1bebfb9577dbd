/*
 * Runs the launch screen that leads to the main screen. onCreate starts a remote config fetch,
 * builds the permission dialog, optionally preloads an interstitial and hands the database to a
 * SplashPresenter. Tapping continue hides the button and calls loadAds after three seconds.
 * loadAds shows the interstitial if one is ready; closing it, a load failure or having no ad leads
 * to the permission dialog. Confirming the dialog opens MainActivity and finishes this screen. The
 * getSize callback decides whether six bundled JSON assets are passed to the presenter.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.preference.PowerPreference
import com.skydoves.needs.Needs
import com.skydoves.needs.NeedsItem
import com.skydoves.needs.NeedsItemTheme
import com.skydoves.needs.OnConfirmListener
import com.skydoves.needs.TextForm
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.AppDatabase
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.MainActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.userutilities.PrivacyPolicyActivity
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.Ads.Ads
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils.App
import com.fenberia.livestreetview.R

/**
 * Implementing SplashContract.SplashView gives the presenter getSize and getResponseData as
 * callbacks into this screen.
 */
class SplashActivity : AppCompatActivity(), SplashContract.SplashView {
    var mRootView: View? = null
    var mGoogleInterstitialAd: InterstitialAd? = null
    var mContinueButton: Button? = null
    var mAds: Ads? = null
    var mPrivacyPolicyText: TextView? = null
    var needs: Needs? = null
    var presenter: SplashPresenter? = null
    var appDatabase: AppDatabase? = null
    /**
     * Assigned in ApiChanger, which onCreate calls first, so the completion listener can read it.
     */
    lateinit var fbRemoteConfig: FirebaseRemoteConfig
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ApiChanger()
        // Built here so that showPermissions can display it later; mRootView, which it attaches
        // to, is looked up on the next line.
        needs = setupPermissionsDialog(this)
        mRootView = findViewById(android.R.id.content)
        mPrivacyPolicyText = findViewById(R.id.text2)
        mContinueButton = findViewById(R.id.continue_button)
        // Hiding the button stops repeated taps from scheduling loadAds more than once; loadAds
        // runs 3000 ms later.
        mContinueButton!!.setOnClickListener {
            mContinueButton!!.visibility = View.GONE
            Handler().postDelayed({ loadAds() }, 3000)
        }

        mPrivacyPolicyText!!.setOnClickListener {
            val intent = Intent(this, PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }

        // The flag defaults to true when unset; when false, mGoogleInterstitialAd stays null and
        // loadAds goes straight to the permission dialog.
        if (PowerPreference.getDefaultFile().getBoolean(getString(R.string.shared_preferences_street_view_ads), true)) {
            mAds = Ads()
            mGoogleInterstitialAd = mAds!!.loadAdmobInterstitial(this)
        }

        appDatabase = AppDatabase.getDatabaseInstance(App.applicationContext())
        presenter = SplashPresenter(this, appDatabase!!)
        presenter?.showSampleDatafromDatabase()
    }

    /**
     * With no dialog, or when the window token is rejected with BadTokenException, navigation goes
     * straight to MainActivity; any other exception is only printed, and no navigation follows.
     */
    fun showPermissions(needs: Needs?) {
        if (needs != null) {
            try {
                needs.show(mRootView!!)
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
                loadNextModule()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadNextModule()
        }
    }

    fun setupPermissionsDialog(contexts: Context): Needs {
        val needs = Needs.Builder(contexts)
            .setTitle("Permission instructions for using this Android app.")
            .addNeedsItem(NeedsItem(null, "\u00b7 Internet", "(Required)", "Access Internet for Loading Google map"))
            .addNeedsItem(NeedsItem(null, "\u00b7 Location", "(Required)", "Access this device's location."))
            .addNeedsItem(NeedsItem(null, "\u00b7 Camera for AR Compass", "(Required)", "Show Camera view behind Compass"))
            .setDescription("The above accesses are used to better serve you.")
            .setConfirm("Confirm")
            .setNeedsItemTheme(NeedsItemTheme.Builder(this).setRequireTextForm(TextForm.Builder(this).setTextColor(resources.getColor(R.color.black)).build()).build())
            .setLifecycleOwner(this)
            .build()
        // Confirming is the only route from the dialog to MainActivity.
        needs.setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm() {
                loadNextModule()
            }
        })
        return needs
    }

    fun loadAds() {
        // An ad that has not finished loading by the time of the tap is skipped, and the dialog is
        // shown at once.
        if (mGoogleInterstitialAd != null && mGoogleInterstitialAd!!.isLoaded) {
            mGoogleInterstitialAd!!.show()
            // Closing the ad and a failed load both continue to the permission dialog; onAdLoaded
            // does nothing extra.
            mGoogleInterstitialAd!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(i: Int) {
                    super.onAdFailedToLoad(i)
                    showPermissions(needs)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    showPermissions(needs)
                }
            }
        } else {
            showPermissions(needs)
        }
    }

    /**
     * finish removes the splash screen, so pressing Back in MainActivity does not return here.
     */
    fun loadNextModule() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun getSize(size: Int) {
        Log.e("size", "list:  $size")
        // Seeds only when fewer than 300 items are reported. For example, size 0 passes all six
        // files and size 300 passes none. Each file is paired with its type number, 1 to 6.
        if (size < 300) {
            presenter?.getAllDataFromJSON(assets.open("all.json"), 1)
            presenter?.getAllDataFromJSON(assets.open("beach.json"), 2)
            presenter?.getAllDataFromJSON(assets.open("city.json"), 3)
            presenter?.getAllDataFromJSON(assets.open("highway.json"), 4)
            presenter?.getAllDataFromJSON(assets.open("nature.json"), 5)
            presenter?.getAllDataFromJSON(assets.open("street.json"), 6)
        }
    }

    /**
     * Nothing is done with response data on this screen.
     */
    override fun getResponseData(data: String, type: Int) {}

    /**
     * fetch(0) sets a cache expiration of zero, so each launch asks for fresh values. On success
     * the fetched values are activated, and FacebookID is stored under "facebook". On failure the
     * bundled official_facebook_interstitial_ad_id string is stored under the same key.
     */
    fun ApiChanger() {
        fbRemoteConfig = FirebaseRemoteConfig.getInstance()
        fbRemoteConfig.setDefaults(R.xml.remoteapp)
        fbRemoteConfig.setConfigSettings(FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(true).build())
        fbRemoteConfig.fetch(0)
            .addOnCompleteListener(this, object : OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    if (task.isSuccessful) {
                        FirebaseRemoteConfig.getInstance().activateFetched()
                        fbRemoteConfig.activateFetched()
                        PowerPreference.getDefaultFile().putString("facebook", fbRemoteConfig.getString("FacebookID"))
                    } else {
                        PowerPreference.getDefaultFile().putString("facebook", this@SplashActivity.getString(R.string.official_facebook_interstitial_ad_id))
                    }
                }
            })
    }
}
