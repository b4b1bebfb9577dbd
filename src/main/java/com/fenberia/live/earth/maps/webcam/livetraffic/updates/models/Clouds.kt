/*
 * Holds the Gson-mapped "all" value of a clouds object, null when absent.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

data class Clouds(
    @SerializedName("all") val all: Int? = null
)
