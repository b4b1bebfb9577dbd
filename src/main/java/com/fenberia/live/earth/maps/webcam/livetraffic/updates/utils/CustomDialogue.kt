package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.fenberia.livestreetview.R

class CustomDialogue(internal var _activity: Activity) : Dialog(_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        setContentView(R.layout.custom_exit_dialogue)



        // The banner is requested only while the billing flag is false, so billed users get no ad.
        if (!AppUtils.getBillingStatus(_activity)) {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.mAdViews).loadAd(adRequest)
        }



        findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        // Exit finishes the owning activity rather than just dismissing the dialog.
        findViewById<Button>(R.id.exit).setOnClickListener { _activity.finish() }

    }

}
