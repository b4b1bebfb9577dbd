package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.userutilities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenberia.livestreetview.R

/**
 * Shows the privacy policy text (string privacy_policy_text) in a scrolling page.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
    }
}
