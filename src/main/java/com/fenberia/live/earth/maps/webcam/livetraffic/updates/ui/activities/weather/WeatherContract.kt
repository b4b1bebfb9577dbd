/*
 * Pairs the weather presenter, which fetches data by city name, with the view that receives the
 * response or an error.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.weather

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.models.WeatherResponse

/**
 * MVP
 *
 */
interface WeatherContract {

    interface Presenter {
        fun retrieveWeatherData(city: String)


    }

    interface View {

        fun getWeatherdata(weatherResponse: WeatherResponse)
        fun error()

    }
}
