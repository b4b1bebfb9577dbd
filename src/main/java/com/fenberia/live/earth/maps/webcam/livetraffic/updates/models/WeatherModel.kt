package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

/**
 * One row of the weather details list: a drawable resource id, a label and its value.
 */
data class WeatherModel(
    val imageId: Int,
    val textOne: String,
    val textTwo: String
)
