/*
 * Maps a JSON object's "lon" and "lat" numbers to nullable doubles through Gson.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

data class Coord(
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("lat") val lat: Double? = null
)
