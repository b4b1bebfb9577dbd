package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

/**
 * One weather condition; icon is the code such as "01d" or "10n".
 */
data class WeatherItem(
    @SerializedName("icon") val icon: String? = null
)
