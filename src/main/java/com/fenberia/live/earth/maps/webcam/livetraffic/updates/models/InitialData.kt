/*
 * Plain holder for one entry's country, city, name, ids, MJPEG URL and thumbnail; every field
 * defaults to null, and lat and lon stay strings.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.models

data class InitialData(
    val country: String? = null,
    val ImageId: Int? = null,
    val city: String? = null,
    val name: String? = null,
    val id: Int? = null,
    val urlMjpeg: String? = null,
    val lat: String? = null,
    val lon: String? = null,
    val thumbnail: String? = null
)
