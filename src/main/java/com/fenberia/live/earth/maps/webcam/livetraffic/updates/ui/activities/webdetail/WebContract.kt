/*
 * Declares the contract between a screen and its presenter: each Presenter retrieve method
 * requests one category of stored entities, and the result comes back through the matching View
 * method.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webdetail

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street

interface WebContract {

    /**
     * The presenter calls these methods with the whole list from one query, on the main thread.
     */
    interface View{

        fun getBeachData(beachData: List<Beach>)
        fun getCityData(cityData: List<City>)
        fun getNatureData(natureData: List<Nature>)
        fun getStreetData(streetData: List<Street>)
        fun getHighwayData(highWayData: List<Highway>)
    }

    /**
     * These calls return nothing, so the data is not ready when they return; it arrives later
     * through View.
     */
    interface Presenter{
        fun retrieveBeachData()
        fun retrieveCityData()
        fun retrieveNatureData()
        fun retrieveStreetdata()
        fun retrieveHighwayData()
    }
    interface ClickListner{
        fun onClick(position: Int)
    }
}
