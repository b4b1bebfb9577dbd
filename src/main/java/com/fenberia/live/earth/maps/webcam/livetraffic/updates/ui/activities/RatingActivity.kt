package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.fenberia.livestreetview.R

/**
 * Asks for a star rating; Submit opens this app's store page, where the rating is given, and
 * closes the screen.
 */
class RatingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating)
        findViewById<Button>(R.id.submit_button).setOnClickListener {
            val storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            startActivity(Intent(Intent.ACTION_VIEW, storePage))
            finish()
        }
    }
}
