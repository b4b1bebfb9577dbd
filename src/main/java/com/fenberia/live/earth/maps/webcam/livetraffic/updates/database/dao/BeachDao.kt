/*
 * Room access to beach_table: insertBeach writes one row synchronously, and getAllBeach defers the
 * full-table read until its Single is subscribed.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Beach

import io.reactivex.Single

@Dao
interface BeachDao {
    @Insert
    fun insertBeach(beachModel: Beach)

    @Query("SELECT * FROM beach_table")
    fun getAllBeach(): Single<List<Beach>>
}
