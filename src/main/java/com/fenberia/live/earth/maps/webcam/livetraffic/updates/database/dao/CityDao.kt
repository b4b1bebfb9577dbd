/*
 * Room access to the city table: a one-row insert on the caller's thread, plus a Single that reads
 * all rows when subscribed.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.City

import io.reactivex.Single

@Dao
interface CityDao {

    @Insert
    fun insertCity(cityModel: City)

    @Query("SELECT * FROM city")
    fun getAllCity(): Single<List<City>>
}
