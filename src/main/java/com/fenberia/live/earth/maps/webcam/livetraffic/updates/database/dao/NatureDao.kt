/*
 * Room access to the nature table: insertNature writes a single row at once, while the Single from
 * getAllNature fetches the whole table when subscribed.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.Nature

import io.reactivex.Single

@Dao
interface NatureDao {
    @Insert
    fun insertNature(natureModel: Nature)

    @Query("SELECT * FROM nature")
    fun getAllNature(): Single<List<Nature>>
}
