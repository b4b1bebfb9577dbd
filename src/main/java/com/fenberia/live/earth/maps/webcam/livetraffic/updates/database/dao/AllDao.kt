/*
 * Room access to all_table: inserts run on the calling thread, while getAll yields a Single that
 * loads every row once subscribed.
 */
package com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.fenberia.live.earth.maps.webcam.livetraffic.updates.database.entities.All

import io.reactivex.Single

@Dao
interface AllDao {
    @Insert
    fun insert(all: All)

    @Insert
    fun insertAll(allModel: List<All>)

    @Query("SELECT * FROM all_table")
    fun getAll(): Single<List<All>>
}
