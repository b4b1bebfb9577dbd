/*
 * Stores and lists rows of the street table: insertStreet inserts synchronously, and getAllStreet
 * returns a Single that runs the full select on subscription.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Street

import io.reactivex.Single

@Dao
interface StreetDao {
    @Insert
    fun insertStreet(streetModel: Street)

    @Query("SELECT * FROM street")
    fun getAllStreet(): Single<List<Street>>
}
