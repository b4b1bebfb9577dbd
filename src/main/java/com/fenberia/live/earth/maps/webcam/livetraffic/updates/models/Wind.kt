package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

/**
 * Wind speed, in metres per second for "metric".
 */
data class Wind(
    @SerializedName("speed") val speed: Double? = null
)
