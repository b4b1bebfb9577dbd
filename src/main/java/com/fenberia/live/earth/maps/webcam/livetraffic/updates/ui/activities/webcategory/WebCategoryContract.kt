/*
 * Links the category screen and its presenter: the presenter side starts a read for one category,
 * View receives that category's database rows, and ClickListner reports the position of a tapped
 * row.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.ui.activities.webcategory

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature
import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street

interface WebCategoryContract {
    interface presenter {
        fun retrieveBeachData()
        fun retrieveCityData()
        fun retrieveHighwayData()
        fun retrieveNatureData()
        fun retrieveStreetdata()
    }

    interface View {
        fun getBeachData(beachData: List<Beach>)
        fun getCityData(cityData: List<City>)
        fun getHighwayData(highWayData: List<Highway>)
        fun getNatureData(natureData: List<Nature>)
        fun getStreetData(streetData: List<Street>)
    }

    /**
     * The position is an index into the list the view last showed.
     */
    interface ClickListner {
        fun onClick(position: Int)
    }
}
