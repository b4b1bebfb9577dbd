/*
 * Lazily builds and caches one Gson-backed Retrofit instance whose base URL comes from the
 * "geonames.url" system property when set.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClintRetrofit {
    /**
     * Read once when the object initializes, and the cached client keeps using this value.
     */
    var BASE_URL = System.getProperty("geonames.url", "http://api.geonames.org/")
        private set

    private val TIME_OUT = 30
    private var retrofit: Retrofit? = null
    val client: Retrofit?
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder().baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create()).build()
            }
            return retrofit
        }
}
