/*
 * Declares the current-weather GET with city, units and app id as the q, units and APPID query
 * parameters; its Observable return needs the RxJava2 adapter that WeatherApi adds.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.retrofit

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherInterface {
    //http://api.openweathermap.org/data/2.5/weather?q=Noida&units=imperial&APPID=YOUR_API_KEY
    @GET("data/2.5/weather?")
    fun getWeatherData(
        @Query("q") cityName: String,
        @Query("units") unit: String,
        @Query("APPID") appId: String
    ): Observable<WeatherResponse>
}
