/*
 * Exit confirmation dialog. It loads its layout and requests a banner when the ads preference is
 * on, which counts as on if it was never set. Cancel dismisses the dialog, and exit finishes the
 * host activity.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.preference.PowerPreference
import com.fenberia.livestreetview.R

class CustomDialogue(internal var _activity: Activity) : Dialog(_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null state bundle is replaced with an empty Bundle before it reaches the superclass.
        super.onCreate(savedInstanceState ?: Bundle())
        setContentView(R.layout.custom_exit_dialogue)



        // The banner is requested only while the ads preference is on, so billed users get no ad.
        if (PowerPreference.getDefaultFile().getBoolean(_activity.getString(R.string.shared_preferences_street_view_ads), true)) {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.mAdViews).loadAd(adRequest)
        }



        findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        // Finishing the activity also removes this dialog, since it is attached to that activity's
        // window.
        findViewById<Button>(R.id.exit).setOnClickListener { _activity.finish() }

    }

}
