package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

/**
 * The parts of OpenWeatherMap's current-weather answer the screen shows. A section missing from
 * the JSON stays null.
 */
data class WeatherResponse(
    @SerializedName("main") val main: Main? = null,
    @SerializedName("sys") val sys: Sys? = null,
    @SerializedName("wind") val wind: Wind? = null,
    @SerializedName("clouds") val clouds: Clouds? = null,
    @SerializedName("weather") val weather: List<WeatherItem?>? = null
)
