/*
 * Reads and writes the highway table: insertHighway stores one row immediately, and getAllHighway
 * returns a Single that queries every row on subscription.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Highway

import io.reactivex.Single

@Dao
interface HighwayDao {
    @Insert
    fun insertHighway(highwayModel: Highway)

    @Query("SELECT * FROM highway")
    fun getAllHighway(): Single<List<Highway>>
}
