/*
 * Callback that reports a tapped view together with its list position.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.utils

import android.view.View

interface PlacesClickListener {
    fun onClick(view: View, position: Int)
}
