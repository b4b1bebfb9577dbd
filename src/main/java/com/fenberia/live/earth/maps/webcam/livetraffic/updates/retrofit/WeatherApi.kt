/*
 * Holds a lazily created, cached Retrofit client for the OpenWeatherMap base URL. It uses Gson for
 * bodies and the RxJava2 call adapter, so service methods can return Observables like the one in
 * WeatherInterface.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WeatherApi {

    companion object {

        // -Dopenweathermap.url=http://127.0.0.1:PORT/ points it at the replacement in stubs/org/openweathermap
        var BASE_URL = System.getProperty("openweathermap.url", "http://api.openweathermap.org/")
            private set
        /**
         * Built on the first getClient call and returned for every later call, so the base URL is
         * fixed at that first build.
         */
        private var retrofit: Retrofit? = null

        fun getClient(): Retrofit? {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(BASE_URL)
                    .build()
            }
            return retrofit
        }

    }
}
