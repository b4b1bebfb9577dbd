package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

/**
 * Temperatures are in the units asked for ("metric" gives Celsius); humidity is a percentage.
 */
data class Main(
    @SerializedName("temp") val temp: Double? = null,
    @SerializedName("temp_min") val tempMin: Double? = null,
    @SerializedName("temp_max") val tempMax: Double? = null,
    @SerializedName("humidity") val humidity: Int? = null
)
