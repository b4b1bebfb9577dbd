package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

import com.google.gson.annotations.SerializedName

/**
 * One camera of a bundled JSON list. Every field is nullable and mutable, so the screens can also
 * fill one from a database row; lat and lon stay strings, as in the tables.
 */
data class ItemsItem(
    @SerializedName("city") var city: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("flag") var flag: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("urlMjpeg") var urlMjpeg: String? = null,
    @SerializedName("lat") var lat: String? = null,
    @SerializedName("lon") var lon: String? = null
)
